/*
 * Item form of a wire block whose inventory icon is a thin upright post. doInvRender draws one
 * batch of six quads spanning wSizeMin to wSizeMax on X and Z and the full 0 to 1 height, each
 * face textured with the block's icon for its side index. The box bounds come from static fields
 * computed once at class load. A missing stack or item draws nothing.
 */
package eltato.mcicraft.machines.items;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.IIcon;

import org.lwjgl.opengl.GL11;

import eltato.mcicraft.core.client.base.render.RenderBaseItem;
import eltato.mcicraft.core.interfaces.IRenderInventoryItemInterface;

public class ItemWire extends ItemBlock implements IRenderInventoryItemInterface {

	/**
	 * Block passed to the constructor; its side icons texture every face of the post.
	 */
	Block theBlock = null;

	public ItemWire(Block block) {
		super(block);
		theBlock = block;
	}

	/**
	 * wSize is the inset from each X and Z edge: 0.375 gives bounds 0.375 and 0.625, a post 0.25
	 * wide centred in the block. The derived fields are set once when the class loads, so
	 * reassigning wSize later leaves them unchanged. wSizeCMin and wSizeCMax widen the bounds by
	 * 0.01 on each side, to 0.365 and 0.635.
	 */
	protected static float wSize = .375f;
	protected static float wSizeMin = wSize;
	protected static float wSizeMax = 1.0f - wSize;
	protected static float wSizeCMin = wSizeMin - .01f;
	protected static float wSizeCMax = wSizeMax + .01f;

	@Override
	public boolean doInvRender(RenderBaseItem renderBaseItem) {
		if (renderBaseItem.stack == null || renderBaseItem.stack.func_77973_b() == null) {
			return false;
		}

		renderBaseItem.stack.func_77978_p();

		GL11.glPushMatrix();

		Tessellator tes = Tessellator.field_78398_a;

		// Y runs the full block height while X and Z use the narrow bounds, giving a vertical
		// post.
		double minX = wSizeMin, minY = 0, minZ = wSizeMin, maxX = wSizeMax, maxY = 1.0f, maxZ = wSizeMax;

		// Each face sets its normal and four vertices, spreading the icon's full U range and its
		// two V edges across the quad with the same winding and side indices as the container
		// faces in ItemLiquidStorage.
		tes.func_78382_b();
		IIcon icon = theBlock.func_149733_h(5);
		tes.func_78375_b(1.0F, 0.0F, 0.0F);
		//East
		tes.func_78374_a(maxX, minY, minZ, icon.func_94212_f(), icon.func_94210_h());
		tes.func_78374_a(maxX, maxY, minZ, icon.func_94212_f(), icon.func_94206_g());
		tes.func_78374_a(maxX, maxY, maxZ, icon.func_94209_e(), icon.func_94206_g());
		tes.func_78374_a(maxX, minY, maxZ, icon.func_94209_e(), icon.func_94210_h());

		icon = theBlock.func_149733_h(4);
		tes.func_78375_b(-1.0F, 0.0F, 0.0F);
		//West
		tes.func_78374_a(minX, minY, maxZ, icon.func_94212_f(), icon.func_94210_h());
		tes.func_78374_a(minX, maxY, maxZ, icon.func_94212_f(), icon.func_94206_g());
		tes.func_78374_a(minX, maxY, minZ, icon.func_94209_e(), icon.func_94206_g());
		tes.func_78374_a(minX, minY, minZ, icon.func_94209_e(), icon.func_94210_h());

		icon = theBlock.func_149733_h(2);
		tes.func_78375_b(0.0F, 0.0F, -1.0F);
		//North
		tes.func_78374_a(minX, minY, minZ, icon.func_94212_f(), icon.func_94210_h());
		tes.func_78374_a(minX, maxY, minZ, icon.func_94212_f(), icon.func_94206_g());
		tes.func_78374_a(maxX, maxY, minZ, icon.func_94209_e(), icon.func_94206_g());
		tes.func_78374_a(maxX, minY, minZ, icon.func_94209_e(), icon.func_94210_h());

		icon = theBlock.func_149733_h(3);
		tes.func_78375_b(0.0F, 0.0F, 1.0F);
		//South
		tes.func_78374_a(maxX, minY, maxZ, icon.func_94212_f(), icon.func_94210_h());
		tes.func_78374_a(maxX, maxY, maxZ, icon.func_94212_f(), icon.func_94206_g());
		tes.func_78374_a(minX, maxY, maxZ, icon.func_94209_e(), icon.func_94206_g());
		tes.func_78374_a(minX, minY, maxZ, icon.func_94209_e(), icon.func_94210_h());

		icon = theBlock.func_149733_h(1);
		tes.func_78375_b(0.0F, 1.0F, 0.0F);
		//Up
		tes.func_78374_a(maxX, maxY, maxZ, icon.func_94212_f(), icon.func_94210_h());
		tes.func_78374_a(maxX, maxY, minZ, icon.func_94212_f(), icon.func_94206_g());
		tes.func_78374_a(minX, maxY, minZ, icon.func_94209_e(), icon.func_94206_g());
		tes.func_78374_a(minX, maxY, maxZ, icon.func_94209_e(), icon.func_94210_h());

		icon = theBlock.func_149733_h(0);
		tes.func_78375_b(0.0F, -1.0F, 0.0F);
		//Down
		tes.func_78374_a(minX, minY, maxZ, icon.func_94212_f(), icon.func_94210_h());
		tes.func_78374_a(minX, minY, minZ, icon.func_94212_f(), icon.func_94206_g());
		tes.func_78374_a(maxX, minY, minZ, icon.func_94209_e(), icon.func_94206_g());
		tes.func_78374_a(maxX, minY, maxZ, icon.func_94209_e(), icon.func_94210_h());
		tes.func_78381_a();

		GL11.glPopMatrix();

		// Returns false on every path, including after the batch is drawn.
		return false;
	}

}
