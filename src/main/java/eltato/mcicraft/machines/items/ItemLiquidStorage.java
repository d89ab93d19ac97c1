/*
 * Item form of a fluid-holding block: it lists the stored amount and fluid name from the stack's
 * tag in its tooltip, and draws its inventory icon as a fluid column inside a textured cube. The
 * tag's integer "v" and string "n" feed both methods. doInvRender looks the name up in
 * FluidRegistry and scales a column by v against MCICraft_Machines.liquidstorage_MaxFluid, drawing
 * it as one quad batch. It then draws the container's six faces over the unit cube in a second
 * batch. A stack with no tag gets no tooltip lines and renders as the empty container.
 */
package eltato.mcicraft.machines.items;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

import org.lwjgl.opengl.GL11;

import eltato.mcicraft.core.client.base.render.RenderBaseItem;
import eltato.mcicraft.core.interfaces.IRenderInventoryItemInterface;
import eltato.mcicraft.machines.MCICraft_Machines;

public class ItemLiquidStorage extends ItemBlock implements IRenderInventoryItemInterface {

	/**
	 * Block passed to the constructor; its side icons texture the outer cube drawn in doInvRender.
	 */
	protected Block theBlock = null;
	/**
	 * The fluid box spans fluidsizeMin to fluidsize on X and Z, that is 0.02 to 0.98, an inset of
	 * 0.02 from each face so the fluid quads do not coincide with the shell quads drawn over them.
	 */
	public static final double fluidsize = .98;
	public static final double fluidsizeMin = 1 - fluidsize;

	public ItemLiquidStorage(Block block) {
		super(block);
		theBlock = block;
	}

	/**
	 * Adds two lines only when the stack has a tag: the raw amount with a whole-bucket count, then
	 * the fluid name. The bucket count uses integer division, so v = 2500 shows "2500 (2bkt)" and
	 * any amount under 1000 shows 0bkt.
	 */
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		NBTTagCompound tag = stack.func_77978_p();
		if (tag != null) {
			list.add(EnumChatFormatting.AQUA + "" + tag.func_74762_e("v") + " (" + (tag.func_74762_e("v") / 1000) + "bkt)");
			list.add(EnumChatFormatting.GRAY + tag.func_74779_i("n"));
		}
	}

	@Override
	public boolean doInvRender(RenderBaseItem renderBaseItem) {
		// A missing stack or a stack without an item draws nothing and returns at once.
		if (renderBaseItem.stack == null || renderBaseItem.stack.func_77973_b() == null) {
			return false;
		}

		NBTTagCompound tag = renderBaseItem.stack.func_77978_p();

		GL11.glPushMatrix();

		// Enabled before any quads are drawn, so texels of the container texture that fail the
		// current alpha test are discarded and the fluid drawn first stays visible behind them.
		GL11.glEnable(GL11.GL_ALPHA_TEST);

		Tessellator tes = Tessellator.field_78398_a;

		// Without a tag, or when the name is not a registered fluid or the fluid has no block,
		// only the container is drawn.
		if (tag != null) {

			Fluid fluid = FluidRegistry.getFluid(tag.func_74779_i("n"));
			Block block = null;

			if (fluid != null) {
				block = fluid.getBlock();
			}

			if (fluid != null && block != null) {
				// The fill fraction h is the stored amount over the configured maximum. For
				// example, with a maximum of 16000, v = 4000 gives h = 0.25 and a top face at 0.98
				// * 0.25 = 0.245. The bottom stays at fluidsizeMin, so only the upper edge of each
				// side moves with the level.
				int v = tag.func_74762_e("v");
				double h = v;
				h /= (double) MCICraft_Machines.liquidstorage_MaxFluid;

				// Each face below sets a normal, then four vertices, textured with the fluid
				// block's icon for the matching side index. The icon's full U range spans the
				// quad; upper vertices take the func_94206_g V edge and lower ones func_94210_h.
				tes.func_78382_b();
				IIcon icon = block.func_149733_h(5);
				tes.func_78375_b(1.0F, 0.0F, 0.0F);
				//East
				tes.func_78374_a(fluidsize, fluidsizeMin, fluidsizeMin, icon.func_94212_f(), icon.func_94210_h());
				tes.func_78374_a(fluidsize, fluidsize * h, fluidsizeMin, icon.func_94212_f(), icon.func_94206_g());
				tes.func_78374_a(fluidsize, fluidsize * h, fluidsize, icon.func_94209_e(), icon.func_94206_g());
				tes.func_78374_a(fluidsize, fluidsizeMin, fluidsize, icon.func_94209_e(), icon.func_94210_h());

				icon = block.func_149733_h(4);
				tes.func_78375_b(-1.0F, 0.0F, 0.0F);
				//West
				tes.func_78374_a(fluidsizeMin, fluidsizeMin, fluidsize, icon.func_94212_f(), icon.func_94210_h());
				tes.func_78374_a(fluidsizeMin, fluidsize * h, fluidsize, icon.func_94212_f(), icon.func_94206_g());
				tes.func_78374_a(fluidsizeMin, fluidsize * h, fluidsizeMin, icon.func_94209_e(), icon.func_94206_g());
				tes.func_78374_a(fluidsizeMin, fluidsizeMin, fluidsizeMin, icon.func_94209_e(), icon.func_94210_h());

				icon = block.func_149733_h(2);
				tes.func_78375_b(0.0F, 0.0F, -1.0F);
				//North
				tes.func_78374_a(fluidsizeMin, fluidsizeMin, fluidsizeMin, icon.func_94212_f(), icon.func_94210_h());
				tes.func_78374_a(fluidsizeMin, fluidsize * h, fluidsizeMin, icon.func_94212_f(), icon.func_94206_g());
				tes.func_78374_a(fluidsize, fluidsize * h, fluidsizeMin, icon.func_94209_e(), icon.func_94206_g());
				tes.func_78374_a(fluidsize, fluidsizeMin, fluidsizeMin, icon.func_94209_e(), icon.func_94210_h());

				icon = block.func_149733_h(3);
				tes.func_78375_b(0.0F, 0.0F, 1.0F);
				//South
				tes.func_78374_a(fluidsize, fluidsizeMin, fluidsize, icon.func_94212_f(), icon.func_94210_h());
				tes.func_78374_a(fluidsize, fluidsize * h, fluidsize, icon.func_94212_f(), icon.func_94206_g());
				tes.func_78374_a(fluidsizeMin, fluidsize * h, fluidsize, icon.func_94209_e(), icon.func_94206_g());
				tes.func_78374_a(fluidsizeMin, fluidsizeMin, fluidsize, icon.func_94209_e(), icon.func_94210_h());

				// The top face sits at height fluidsize * h, so its position marks the fill level
				// rather than the box's upper bound.
				icon = block.func_149733_h(1);
				tes.func_78375_b(0.0F, 1.0F, 0.0F);
				//Up
				tes.func_78374_a(fluidsize, fluidsize * h, fluidsize, icon.func_94212_f(), icon.func_94210_h());
				tes.func_78374_a(fluidsize, fluidsize * h, fluidsizeMin, icon.func_94212_f(), icon.func_94206_g());
				tes.func_78374_a(fluidsizeMin, fluidsize * h, fluidsizeMin, icon.func_94209_e(), icon.func_94206_g());
				tes.func_78374_a(fluidsizeMin, fluidsize * h, fluidsize, icon.func_94209_e(), icon.func_94210_h());

				icon = block.func_149733_h(0);
				tes.func_78375_b(0.0F, -1.0F, 0.0F);
				//Down
				tes.func_78374_a(fluidsizeMin, fluidsizeMin, fluidsize, icon.func_94212_f(), icon.func_94210_h());
				tes.func_78374_a(fluidsizeMin, fluidsizeMin, fluidsizeMin, icon.func_94212_f(), icon.func_94206_g());
				tes.func_78374_a(fluidsize, fluidsizeMin, fluidsizeMin, icon.func_94209_e(), icon.func_94206_g());
				tes.func_78374_a(fluidsize, fluidsizeMin, fluidsize, icon.func_94209_e(), icon.func_94210_h());
				// Closes the fluid batch before the container batch begins, so the two sets of
				// faces are drawn as separate batches in this order.
				tes.func_78381_a();

			}
		}

		// Container shell: the same six faces over the full unit cube from 0 to 1, textured with
		// theBlock's side icons. It is drawn after the fluid so it layers over the inset column.
		tes.func_78382_b();
		IIcon icon = theBlock.func_149733_h(5);
		tes.func_78375_b(1.0F, 0.0F, 0.0F);
		//East
		tes.func_78374_a(1.0, 0.0, 0.0, icon.func_94212_f(), icon.func_94210_h());
		tes.func_78374_a(1.0, 1.0, 0.0, icon.func_94212_f(), icon.func_94206_g());
		tes.func_78374_a(1.0, 1.0, 1.0, icon.func_94209_e(), icon.func_94206_g());
		tes.func_78374_a(1.0, 0.0, 1.0, icon.func_94209_e(), icon.func_94210_h());

		icon = theBlock.func_149733_h(4);
		tes.func_78375_b(-1.0F, 0.0F, 0.0F);
		//West
		tes.func_78374_a(0.0, 0.0, 1.0, icon.func_94212_f(), icon.func_94210_h());
		tes.func_78374_a(0.0, 1.0, 1.0, icon.func_94212_f(), icon.func_94206_g());
		tes.func_78374_a(0.0, 1.0, 0.0, icon.func_94209_e(), icon.func_94206_g());
		tes.func_78374_a(0.0, 0.0, 0.0, icon.func_94209_e(), icon.func_94210_h());

		icon = theBlock.func_149733_h(2);
		tes.func_78375_b(0.0F, 0.0F, -1.0F);
		//North
		tes.func_78374_a(0.0, 0.0, 0.0, icon.func_94212_f(), icon.func_94210_h());
		tes.func_78374_a(0.0, 1.0, 0.0, icon.func_94212_f(), icon.func_94206_g());
		tes.func_78374_a(1.0, 1.0, 0.0, icon.func_94209_e(), icon.func_94206_g());
		tes.func_78374_a(1.0, 0.0, 0.0, icon.func_94209_e(), icon.func_94210_h());

		icon = theBlock.func_149733_h(3);
		tes.func_78375_b(0.0F, 0.0F, 1.0F);
		//South
		tes.func_78374_a(1.0, 0.0, 1.0, icon.func_94212_f(), icon.func_94210_h());
		tes.func_78374_a(1.0, 1.0, 1.0, icon.func_94212_f(), icon.func_94206_g());
		tes.func_78374_a(0.0, 1.0, 1.0, icon.func_94209_e(), icon.func_94206_g());
		tes.func_78374_a(0.0, 0.0, 1.0, icon.func_94209_e(), icon.func_94210_h());

		icon = theBlock.func_149733_h(1);
		tes.func_78375_b(0.0F, 1.0F, 0.0F);
		//Up
		tes.func_78374_a(1.0, 1.0, 1.0, icon.func_94212_f(), icon.func_94210_h());
		tes.func_78374_a(1.0, 1.0, 0.0, icon.func_94212_f(), icon.func_94206_g());
		tes.func_78374_a(0.0, 1.0, 0.0, icon.func_94209_e(), icon.func_94206_g());
		tes.func_78374_a(0.0, 1.0, 1.0, icon.func_94209_e(), icon.func_94210_h());

		icon = theBlock.func_149733_h(0);
		tes.func_78375_b(0.0F, -1.0F, 0.0F);
		//Down
		tes.func_78374_a(0.0, 0.0, 1.0, icon.func_94212_f(), icon.func_94210_h());
		tes.func_78374_a(0.0, 0.0, 0.0, icon.func_94212_f(), icon.func_94206_g());
		tes.func_78374_a(1.0, 0.0, 0.0, icon.func_94209_e(), icon.func_94206_g());
		tes.func_78374_a(1.0, 0.0, 1.0, icon.func_94209_e(), icon.func_94210_h());
		tes.func_78381_a();

		// Pops the matrix pushed on entry; no transform is applied in between.
		GL11.glPopMatrix();

		// Returns false on every path, including after both batches are drawn.
		return false;
	}

}
