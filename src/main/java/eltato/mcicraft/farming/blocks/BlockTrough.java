package eltato.mcicraft.farming.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import eltato.mcicraft.core.base.blocks.BlockBaseInventory;
import eltato.mcicraft.farming.MCICraft_Farming;

/**
 * Inventory block type 0; the tile entity feeds the animals in front of it.
 */
public class BlockTrough extends BlockBaseInventory {

	public BlockTrough() {
		super(Material.field_151573_f, 0, MCICraft_Farming.instance);
	}

	@Override
	public TileEntity func_149915_a(World world, int md) {
		return new TileTrough();
	}

	/**
	 * Stores the facing 0 to 3 towards the placing player, which TileTrough reads from md&3.
	 */
	@Override
	public void func_149689_a(World w, int x, int y, int z, EntityLivingBase e, ItemStack is) {
		// Yaw in quarter turns, rounded and masked to 0 to 3, then turned half round by adding 2
		// mod 4. E.g. yaw 90 gives 1, then 3. Flag 3 updates clients and neighbours.
		w.func_72921_c(x, y, z, ((MathHelper.func_76128_c((double) (e.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3) + 2) % 4, 3);
	}
}
