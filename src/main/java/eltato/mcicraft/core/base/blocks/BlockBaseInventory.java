/*
 * Base for blocks whose tile is an inventory with a GUI. A right click opens guiId of modInstance,
 * and removing the block scatters every stored stack as item entities in chunks, unless
 * keepInventory() returns true.
 */
package eltato.mcicraft.core.base.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A block with a tile inventory and a GUI: right-click opens guiId of modInstance, and breaking the
 * block drops the inventory unless keepInventory() says otherwise.
 */
public abstract class BlockBaseInventory extends BlockContainer {

	protected int guiId;
	protected Object modInstance;

	/**
	 * guiId and modInstance are passed unchanged to FMLNetworkHandler.openGui.
	 */
	public BlockBaseInventory(Material material, int guiId, Object modInstance) {
		super(material);
		this.guiId = guiId;
		this.modInstance = modInstance;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// The GUI is opened only when world.field_72995_K is false, but true is returned either
		// way, so the click counts as handled on both sides.
		if (!world.field_72995_K) {
			FMLNetworkHandler.openGui(player, modInstance, guiId, world, x, y, z);
		}
		return true;
	}

	/**
	 * When true, breaking the block keeps the tile's contents instead of dropping them.
	 */
	public boolean keepInventory() {
		return false;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block oldblock, int oldmeta) {
		TileEntity te = world.func_147438_o(x, y, z);

		if (te instanceof IInventory && !keepInventory()) {
			IInventory invTile = (IInventory) te;
			for (int j1 = 0; j1 < invTile.func_70302_i_(); ++j1) {
				ItemStack itemstack = invTile.func_70301_a(j1);

				if (itemstack != null) {
					// Each slot's stack lands at a random spot between 0.1 and 0.9 inside the
					// block on each axis.
					float f = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
					float f1 = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
					float f2 = world.field_73012_v.nextFloat() * 0.8F + 0.1F;

					while (itemstack.field_77994_a > 0) {
						// The stack drops in pieces of 10 to 30 items, capped by what is left; for
						// example, 64 items might fall as 25, 30 and 9.
						int k1 = world.field_73012_v.nextInt(21) + 10;

						if (k1 > itemstack.field_77994_a) {
							k1 = itemstack.field_77994_a;
						}

						itemstack.field_77994_a -= k1;
						EntityItem entityitem = new EntityItem(world, (double) ((float) x + f), (double) ((float) y + f1), (double) ((float) z + f2), new ItemStack(itemstack.func_77973_b(), k1, itemstack.func_77960_j()));

						// Each piece gets a copy of the original stack's tag, so the pieces keep
						// its NBT data.
						if (itemstack.func_77942_o()) {
							entityitem.func_92059_d().func_77982_d((NBTTagCompound) itemstack.func_77978_p().func_74737_b());
						}

						float f3 = 0.05F;
						// Small Gaussian sideways speed, plus an extra 0.2 upward.
						entityitem.field_70159_w = (double) ((float) world.field_73012_v.nextGaussian() * f3);
						entityitem.field_70181_x = (double) ((float) world.field_73012_v.nextGaussian() * f3 + 0.2F);
						entityitem.field_70179_y = (double) ((float) world.field_73012_v.nextGaussian() * f3);
						world.func_72838_d(entityitem);
					}
				}
			}
			world.func_147453_f(x, y, z, oldblock);
		}
		// The superclass call comes last, so the tile and its contents are still there while the
		// drops are made.
		super.func_149749_a(world, x, y, z, oldblock, oldmeta);
	}
}
