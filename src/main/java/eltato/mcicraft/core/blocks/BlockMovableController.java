/*
 * Routes the block mover's events to its TileMovableController. A right-click opens GUI 2, and
 * each neighbour change calls the tile's blockChange, both only on the server. Both packet kinds,
 * a short value with extra or three ints with extra, go to the tile at the packet's coordinates in
 * the sender's world.
 */
package eltato.mcicraft.core.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler_XYZ;

/**
 * Block mover board: its tile moves the blocks between corners A and B on a rising redstone edge.
 */
public class BlockMovableController extends BlockContainer implements
		IMCIPacketHandler, IMCIPacketHandler_XYZ {

	public BlockMovableController() {
		super(Material.field_151576_e);
	}

	@Override
	public TileEntity func_149915_a(World world, int md) {
		return new TileMovableController();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int p_149727_6_, float p_149727_7_,
			float p_149727_8_, float p_149727_9_) {
		// Only the server opens the screen; returning true on both sides marks the click as
		// handled.
		if (!world.field_72995_K) {
			FMLNetworkHandler.openGui(player, MCICraft.instance, 2,
					world, x, y, z);
		}
		return true;
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z,Block b) {
		// The client's copy of the world never calls blockChange, so the tile reacts only on the
		// server.
		if (world.field_72995_K) {
			return;
		}

		TileEntity te = world.func_147438_o(x, y, z);
		// instanceof is false on null, so a position with no tile is skipped.
		if (te instanceof TileMovableController)
		((TileMovableController)te).blockChange();
	}

	@Override
	public void HandlePacket(EntityPlayer player, int x, int y, int z,
			short value, byte extra) {
		World world=player.field_70170_p;
		TileEntity te=world.func_147438_o(x, y, z);
		if (te == null || !(te instanceof TileMovableController)) return;
		((TileMovableController)te).HandlePacket(value,extra);
	}

	@Override
	public void HandlePacket_XYZ(EntityPlayer player, int x, int y, int z,
			int tx, int ty, int tz, byte extra) {
		World world=player.field_70170_p;
		// The coordinates come from the packet; any position without a TileMovableController drops
		// the packet.
		TileEntity te=world.func_147438_o(x, y, z);
		if (te == null || !(te instanceof TileMovableController)) return;
		((TileMovableController)te).HandlePacket(tx,ty,tz,extra);
	}

}
