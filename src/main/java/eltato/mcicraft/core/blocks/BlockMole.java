/*
 * Places a TileMole that faces the way the placing player looks, and passes its screen's packets
 * to that tile. The facing is stored in metadata as a ForgeDirection ordinal, which
 * TileMole.doStep later reads as its digging direction.
 */
package eltato.mcicraft.core.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import eltato.mcicraft.api.v4.MCIAPI;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.BlockBaseInventory;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler;

/**
 * The mole. It faces (metadata, a ForgeDirection) the way the placing player looks, and its
 * screen's PacketMCI values (setting in the low 4 bits, value above) go to the tile.
 */
public class BlockMole extends BlockBaseInventory implements IMCIPacketHandler {

	public BlockMole() {
		super(Material.field_151573_f, 0, MCICraft.instance);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileMole();
	}

	@Override
	public int func_149645_b() {
		return MCICraft.IDModelMole;
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
		super.func_149689_a(world, x, y, z, entity, stack);
		// Turns the yaw in degrees into quarter turns rounded to the nearest one; the & 3 wraps
		// negative yaws, e.g. yaw -90 gives floor(-1 + 0.5) = -1, and -1 & 3 = 3.
		int l = MathHelper.func_76128_c((double) (entity.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		world.func_72921_c(x, y, z, MCIAPI.DirToForgeDir(l).ordinal(), 2);
	}

	@Override
	public void HandlePacket(EntityPlayer player, int x, int y, int z, short value, byte extra) {
		TileEntity tile = player.field_70170_p.func_147438_o(x, y, z);
		// A position without a TileMole, including an empty one, is ignored, since instanceof is
		// false on null.
		if (tile != null && tile instanceof TileMole) {
			((TileMole) tile).HandlePacket(value, extra);
		}
	}
}
