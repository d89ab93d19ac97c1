/*
 * Places the mega mole's tile, stores which way the placing entity faced as a direction ordinal in
 * the block's metadata, and passes filler packets from the screen to that tile. TileMegaMole reads
 * the metadata (masked to 0-7) as its tunnelling direction, so the value written here must be a
 * ForgeDirection ordinal.
 */
package eltato.mcicraft.machines.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import eltato.mcicraft.api.v4.MCIAPI;
import eltato.mcicraft.core.base.blocks.BlockBaseInventory;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler_ItemStack;
import eltato.mcicraft.machines.MCICraft_Machines;

/**
 * The mega mole. It faces (metadata, a ForgeDirection) the way the placing player looks, and its
 * screen's filler packets (extra 0-3) set the tile's fillers.
 */
public class BlockMegaMole extends BlockBaseInventory implements IMCIPacketHandler_ItemStack {

	public BlockMegaMole() {
		super(Material.field_151573_f, 8, MCICraft_Machines.instance);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileMegaMole();
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
		super.func_149689_a(world, x, y, z, entity, stack);
		// Turns the entity's yaw into a quarter turn 0-3. For example, yaw 90 gives floor(1.5) =
		// 1, and yaw 350 gives floor(4.39) = 4, which & 3 wraps to 0.
		int l = MathHelper.func_76128_c((double) (entity.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		// Flag 2 sends the new metadata to clients.
		world.func_72921_c(x, y, z, MCIAPI.DirToForgeDir(l).ordinal(), 2);
	}

	@Override
	public void HandlePacket(EntityPlayer player, int x, int y, int z, ItemStack stack, byte extra) {
		// Looks up the tile in the sender's own world; setStack ignores any extra outside 0-3.
		TileEntity tile = player.field_70170_p.func_147438_o(x, y, z);
		if (tile != null && tile instanceof TileMegaMole) {
			((TileMegaMole) tile).setStack(stack, extra);
		}
	}
}
