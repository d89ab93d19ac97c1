package eltato.mcicraft.core.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler;

/**
 * Item collector. The metadata holds its front (the side it was placed against faces away from
 * it), so the inventory it fills is the block it was placed on.
 */
public class BlockItemCollector extends BlockContainer implements IMCIPacketHandler {

	public BlockItemCollector() {
		super(Material.field_151576_e);
	}

	@Override
	public TileEntity func_149915_a(World world, int md) {
		return new TileItemCollector();
	}

	public static EnumFacing getFacing(int metadata) {
		return EnumFacing.func_82600_a(metadata);
	}

	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hx, float hy, float hz, int meta) {
		// The clicked side (0-5) is stored unchanged as metadata, which getFacing turns back into
		// a facing.
		return side;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int p_149727_6_, float p_149727_7_,
			float p_149727_8_, float p_149727_9_) {
		// Only the server opens screen 1; the client still returns true so the click counts as
		// handled.
		if (!world.field_72995_K) {
			FMLNetworkHandler.openGui(player, MCICraft.instance, 1,
					world, x, y, z);
		}
		return true;
	}

	/**
	 * The screen's +/- buttons send the new range (extra 0); a range below 0 is taken as 0.
	 */
	@Override
	public void HandlePacket(EntityPlayer player, int x, int y, int z,
			short value, byte extra) {
		World world=player.field_70170_p;
		TileEntity te=world.func_147438_o(x, y, z);
		if (te == null || !(te instanceof TileItemCollector)) return;
		((TileItemCollector)te).range = Math.max(0, (int)value);
		te.func_70296_d();
	}

}
