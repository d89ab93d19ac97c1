/*
 * Plays another mod's blocks against the Redstone64 API. A lamp that takes values records the
 * value, direction and hop it was given, and a switch that sends them is only a marker. The first
 * test checks delivery and hop counting through the v4, v2 and v3 entry points, and the in/out
 * checks by direction. The second checks the tables that turn EnumFacing and ints into
 * ForgeDirection.
 */
package eltato.mcicraft.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.api.interfaces.IMCIRedstone64In;
import eltato.mcicraft.api.interfaces.IMCIRedstone64Out;
import eltato.mcicraft.api.v4.MCIAPI;
import standin.Start;

/** Plays another mod: its lamp takes Redstone64 values, its switch sends them. */
public class Redstone64Test {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Keeps only the latest call's arguments, which the asserts then read.
	 */
	static class Lamp extends Block implements IMCIRedstone64In {
		long value;
		byte hop;
		ForgeDirection dir;

		Lamp() {
			super(Material.field_151576_e);
		}

		public void recieveR64Value(World world, int x, int y, int z, long value, ForgeDirection dir, byte hop) {
			this.value = value;
			this.dir = dir;
			this.hop = hop;
		}
	}

	/**
	 * Has no methods; only its IMCIRedstone64Out type is checked.
	 */
	static class Switch extends Block implements IMCIRedstone64Out {
		Switch() {
			super(Material.field_151576_e);
		}
	}

	@Test
	public void sendR64toBlockDeliversTheValueWithTheHopCount() throws Exception {
		Start s = Start.load(tmp.getRoot());
		Lamp lamp = new Lamp();
		s.world.func_147449_b(0, 64, 1, lamp);
		s.world.func_147449_b(0, 64, 0, new Switch());
		s.world.func_147449_b(1, 64, 0, Blocks.field_150348_b);

		// The lamp is at (0,64,1), so sending there with hop 3 reaches it, and it records hop 4,
		// one more than was sent.
		assertTrue(MCIAPI.sendR64toBlock(s.world, 0, 64, 1, 1L << 40, ForgeDirection.SOUTH, (byte) 3));
		assertEquals(1L << 40, lamp.value);
		assertEquals(4, lamp.hop);
		TileEntity from = new TileEntity();
		from.field_145851_c = 0;
		from.field_145848_d = 64;
		from.field_145849_e = 0;
		// The tile-based form sends south from (0,64,0), which is the lamp at (0,64,1). Starting
		// from no hop, the lamp records 1.
		assertTrue(MCIAPI.sendR64toBlock(s.world, from, ForgeDirection.SOUTH, 7L));
		assertEquals(7L, lamp.value);
		assertEquals(1, lamp.hop);
		assertEquals(ForgeDirection.SOUTH, lamp.dir);
		// Stone at (1,64,0) takes no Redstone64, so the send reports false.
		assertFalse(MCIAPI.sendR64toBlock(s.world, 1, 64, 0, 5L, ForgeDirection.EAST));

		// Direction 0 is south (+z), 3 is east (+x).
		assertTrue(MCIAPI.isR64In(s.world, 0, 64, 0, 0));
		// From the lamp at (0,64,1), direction 2 is north, giving (0,64,0), which is the switch.
		assertTrue(MCIAPI.isR64Out(s.world, 0, 64, 1, 2));
		// East of the switch is the stone at (1,64,0), which is not an input.
		assertFalse(MCIAPI.isR64In(s.world, 0, 64, 0, 3));
		assertTrue(eltato.mcicraft.api.v2.MCIAPI.sendR64toBlock(s.world, 0, 64, 1, 9L, ForgeDirection.SOUTH));
		// The v2 call passes no hop. The v3 call passes 1, and the lamp records 2.
		assertTrue(eltato.mcicraft.api.v3.MCIAPI.sendR64toBlock(s.world, 0, 64, 1, 9L, ForgeDirection.SOUTH, (byte) 1));
		assertEquals(2, lamp.hop);
	}

	@Test
	public void directionHelpersMapEachFacing() {
		ForgeDirection[] byFacing = new ForgeDirection[6];
		ForgeDirection[] byFacing2 = new ForgeDirection[6];
		for (EnumFacing f : EnumFacing.values()) {
			byFacing[f.ordinal()] = MCIAPI.FacingToForgeDir(f);
			byFacing2[f.ordinal()] = MCIAPI.FacingToForgeDir2(f);
			// The v2 helper must give the same mapping as v4 for every facing.
			assertEquals(byFacing[f.ordinal()], eltato.mcicraft.api.v2.MCIAPI.FacingToForgeDir(f));
		}
		assertArrayEquals(new ForgeDirection[] { ForgeDirection.DOWN, ForgeDirection.UP, ForgeDirection.NORTH, ForgeDirection.SOUTH,
				ForgeDirection.WEST, ForgeDirection.EAST }, byFacing);
		// FacingToForgeDir2 differs from FacingToForgeDir at ordinals 4 and 5, where east and west
		// swap; only those two are checked.
		assertEquals(ForgeDirection.EAST, byFacing2[4]);
		assertEquals(ForgeDirection.WEST, byFacing2[5]);
		// Ints 0 to 3 run south, west, north, east, and 4 falls outside them as UNKNOWN.
		assertArrayEquals(new ForgeDirection[] { ForgeDirection.SOUTH, ForgeDirection.WEST, ForgeDirection.NORTH, ForgeDirection.EAST,
				ForgeDirection.UNKNOWN }, new ForgeDirection[] { MCIAPI.DirToForgeDir(0), MCIAPI.DirToForgeDir(1),
				MCIAPI.DirToForgeDir(2), MCIAPI.DirToForgeDir(3), MCIAPI.DirToForgeDir(4) });
	}
}
