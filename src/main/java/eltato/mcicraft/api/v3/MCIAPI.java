/*
 * Static helpers for passing 64-bit long values between neighbouring blocks. Block checks test for
 * IMCIRedstone64In or IMCIRedstone64Out, either directly or on the neighbour chosen by an int dir.
 * Three converters map an int direction or an EnumFacing ordinal to a ForgeDirection, the last one
 * mirroring east and west. The sendR64toBlock overloads narrow to one coordinate method that bumps
 * a byte hop, calls recieveR64Value and reports through its boolean whether an IMCIRedstone64In
 * was found. The private static instance prints "MCIAPI v3.0" when the class loads.
 */
package eltato.mcicraft.api.v3;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.api.interfaces.IMCIRedstone64In;
import eltato.mcicraft.api.interfaces.IMCIRedstone64Out;

@SuppressWarnings("unused")
public class MCIAPI {

	public static int maxHops = 16;
	public static String version = "3.0";
	/**
	 * Keep this below version: static fields initialise in textual order, so placing it first
	 * would print null for the version.
	 */
	private static MCIAPI API = new MCIAPI();

	public MCIAPI() {
		System.out.println("MCIAPI v" + version);
	}

	// IMCIRedstone64Out example.
	public static boolean isR64Out(Block block) {
		if (block instanceof IMCIRedstone64Out) {
			return true;
		} else {
			return false;
		}
	}

	// IMCIRedstone64In example.
	public static boolean isR64In(Block block) {
		if (block instanceof IMCIRedstone64In) {
			return true;
		} else {
			return false;
		}
	}

	// IMCIRedstone64In example.
	public static boolean isR64In(World world, int x, int y, int z, int dir) {
		// dir indexes two Direction arrays for the x and z offsets, and y is not shifted. An index
		// past either array throws.
		return isR64In(world.func_147439_a(x + Direction.field_71583_a[dir], y, z + Direction.field_71581_b[dir]));
	}

	// IMCIRedstone64Out example.
	public static boolean isR64Out(World world, int x, int y, int z, int dir) {
		return isR64Out(world.func_147439_a(x + Direction.field_71583_a[dir], y, z + Direction.field_71581_b[dir]));
	}

	// IMCIRedstone64In example.
	public static boolean isR64In(IBlockAccess world, int x, int y, int z, int dir) {
		return isR64In(world.func_147439_a(x + Direction.field_71583_a[dir], y, z + Direction.field_71581_b[dir]));
	}

	// IMCIRedstone64Out example.
	public static boolean isR64Out(IBlockAccess world, int x, int y, int z, int dir) {
		return isR64Out(world.func_147439_a(x + Direction.field_71583_a[dir], y, z + Direction.field_71581_b[dir]));
	}

	// Direction converters
	// Minecrafts direction into to Forges in game rotations.
	public static ForgeDirection DirToForgeDir(int dir) {
		// Trace: 1 yields WEST, while -1 or 4 fall to UNKNOWN.
		switch (dir) {
		case 0:
			return ForgeDirection.SOUTH;
		case 1:
			return ForgeDirection.WEST;
		case 2:
			return ForgeDirection.NORTH;
		case 3:
			return ForgeDirection.EAST;
		default:
			return ForgeDirection.UNKNOWN;
		}
	}

	// Minecrafts facing into Forges direction, by ordinal.
	public static ForgeDirection FacingToForgeDir(EnumFacing dir) {

		// Calling dir.ordinal() makes a null argument throw NullPointerException.
		switch (dir.ordinal()) {
		case 0:
			return ForgeDirection.DOWN;
		case 1:
			return ForgeDirection.UP;
		case 2:
			return ForgeDirection.NORTH;
		case 3:
			return ForgeDirection.SOUTH;
		case 4:
			return ForgeDirection.WEST;
		case 5:
			return ForgeDirection.EAST;
		}

		// Only an ordinal outside 0 to 5 gets here.
		return ForgeDirection.UNKNOWN;
	}

	// Same as FacingToForgeDir, but with east and west swapped
	public static ForgeDirection FacingToForgeDir2(EnumFacing dir) {

		// A null dir throws NullPointerException, and an ordinal above 5 ends at UNKNOWN.
		switch (dir.ordinal()) {
		case 0:
			return ForgeDirection.DOWN;
		case 1:
			return ForgeDirection.UP;
		case 2:
			return ForgeDirection.NORTH;
		case 3:
			return ForgeDirection.SOUTH;
		case 4:
			return ForgeDirection.EAST;
		case 5:
			return ForgeDirection.WEST;
		}

		return ForgeDirection.UNKNOWN;
	}

	// Redstone 64 section
	public static boolean sendR64toBlock(World world, int x, int y, int z, long value, ForgeDirection dir, byte hop) {
		Block block = world.func_147439_a(x, y, z);
		if (block != null && block instanceof IMCIRedstone64In) {
			// The hop is counted before delivery, so a chain started at 0 reaches its first
			// receiver as 1. Incrementing 127 wraps the byte to -128.
			hop++;
			((IMCIRedstone64In) block).recieveR64Value(world, x, y, z, value, dir, hop);

			return true;
		} else
			return false;
	}

	public static boolean sendR64toBlock(World world, int x, int y, int z, long value, ForgeDirection dir) {
		// Entry point for a value with no prior hops.
		return sendR64toBlock(world, x, y, z, value, dir, (byte) 0);
	}

	public static boolean sendR64toBlock(World world, TileEntity tile, ForgeDirection dir, long value, byte hop) {
		// The receiving block is the tile's neighbour one step along dir, and that same dir is
		// what the receiver is handed.
		int x = tile.field_145851_c + dir.offsetX;
		int y = tile.field_145848_d + dir.offsetY;
		int z = tile.field_145849_e + dir.offsetZ;

		return sendR64toBlock(world, x, y, z, value, dir, hop);
	}

	public static boolean sendR64toBlock(World world, TileEntity tile, ForgeDirection dir, long value) {
		return sendR64toBlock(world, tile, dir, value, (byte) 0);
	}
	// end of redstone 64 section

}
