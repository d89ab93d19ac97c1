package eltato.mcicraft.machines.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidRegistry;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.blocks.BlockMoving;

/**
 * Liquid storage tank. Broken, it drops its item (ItemLiquidStorage) with the fluid in the tag
 * under "n" (name) and "v" (amount), the keys the item reads; placing that item puts the fluid
 * back. The tile saves its own data under other keys, so the tag is built here. Moved by the
 * block mover (swapped for a moving block and back) it keeps its fluid and drops nothing.
 */
public class BlockLiquidStorage extends BlockContainer {
	public BlockLiquidStorage() {
		super(Material.field_151592_s);
		func_149658_d("mcicraft:liquidstorage");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileLiquidStorage();
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	/**
	 * The drop is made in func_149749_a, where the tile still holds the fluid.
	 */
	@Override
	public int func_149745_a(Random random) {
		return 0;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity te = world.func_147438_o(x, y, z);
		Block now = world.func_147439_a(x, y, z);
		// Drops only on the server, and only when the block is really gone: not while this block
		// is still here, and not when the mover swapped in a moving block that carries the fluid
		// on.
		if (te instanceof TileLiquidStorage && !world.field_72995_K && now != this && !(now instanceof BlockMoving)) {
			ItemStack stack = new ItemStack(this);
			TileLiquidStorage tile = (TileLiquidStorage) te;
			// An empty tank drops a bare item with no tag, so placing it leaves a new tile's own
			// contents.
			if (tile.fluid != null && tile.value > 0) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74778_a("n", tile.fluid.getName());
				tag.func_74768_a("v", tile.value);
				stack.func_77982_d(tag);
			}
			MCICraft.dropStack(world, x, y, z, stack);
		}
		// The drop above reads the tile first, because the parent's removal takes the tile away.
		super.func_149749_a(world, x, y, z, block, meta);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
		NBTTagCompound tag = stack.func_77978_p();
		TileEntity te = world.func_147438_o(x, y, z);
		if (tag != null && te instanceof TileLiquidStorage) {
			TileLiquidStorage tile = (TileLiquidStorage) te;
			tile.fluid = FluidRegistry.getFluid(tag.func_74779_i("n"));
			// An unknown fluid name gives a null fluid and an amount of 0, so the tank never holds
			// an amount without a fluid.
			tile.value = tile.fluid == null ? 0 : tag.func_74762_e("v");
			tile.func_70296_d();
			// Sends the new contents to clients.
			world.func_147471_g(x, y, z);
		}
	}
}
