package eltato.mcicraft.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.core.blocks.TileMole;
import eltato.mcicraft.core.client.container.ContainerMole;
import eltato.mcicraft.core.client.gui.GUIContainerMole;
import standin.Start;

/** J8: the mole's buttons reach the tile; switched on with fuel it digs forward, filling storage and laying rails. */
public class MoleTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void buttonsReachTheMoleAndSwitchedOnItDigsForward() {
		Start s = Start.load(tmp.getRoot());
		Block mole = MCICraft.blockMole.getBlock();
		// Facing south (+z): the tunnel is x 0, y 64..65, from z 4 on.
		s.world.func_147465_d(0, 64, 3, mole, ForgeDirection.SOUTH.ordinal(), 3);
		// Stone at y 63 is the floor the rails are laid on; y 64 and 65 are the tunnel.
		for (int z = 4; z <= 8; z++)
			for (int y = 63; y <= 65; y++)
				s.world.func_147449_b(0, y, z, Blocks.field_150348_b);
		TileMole tile = (TileMole) s.world.func_147438_o(0, 64, 3);
		// Coal in fuel slot 0, eight rails in slot 8.
		tile.func_70299_a(0, new ItemStack(Items.field_151044_h, 4));
		tile.func_70299_a(8, new ItemStack(Blocks.field_150448_aq, 8));

		s.rightClick(0, 64, 3);
		GUIContainerMole gui = (GUIContainerMole) Minecraft.func_71410_x().field_71462_r;
		s.tick(1);
		int l = gui.getLeft(), t = gui.getTop();
		gui.click(l + 120, t + 8, 0); // Options
		gui.click(l + 20, t + 46, 0); // Distance: 60 -> 120
		gui.click(l + 20, t + 90, 0); // Pass through Lava -> stop at lava
		// Distance is stored as a setting number, so 1 stands for the 120 option.
		assertEquals(1, tile.distance);
		assertTrue(tile.stopAtLava);
		gui.click(l + 120, t + 8, 0); // Back
		gui.click(l + 70, t + 8, 0); // Toggle
		assertTrue(tile.isOn);

		// This makes 40 ticks with the one above.
		s.tick(39);
		// Two steps (world time 20 and 40): two coal burnt (16 steam each), 2 steam a block.
		assertEquals(2, tile.progress);
		// Two coal at 16 steam each make 32, and two blocks at 2 each use 4: 32 - 4 = 28.
		assertEquals(28, tile.fuel);
		assertEquals(2, tile.func_70301_a(0).field_77994_a);
		for (int z = 4; z <= 5; z++) {
			assertEquals(Blocks.field_150448_aq, s.world.func_147439_a(0, 64, z));
			assertTrue(s.world.func_147437_c(0, 65, z));
		}
		// After only two steps, the third block at z 6 is still stone.
		assertEquals(Blocks.field_150348_b, s.world.func_147439_a(0, 64, 6));
		// Two blocks dug, each two high, make 4 items in the first storage slot.
		assertEquals(Item.func_150898_a(Blocks.field_150347_e), tile.func_70301_a(14).func_77973_b());
		assertEquals(4, tile.func_70301_a(14).field_77994_a);
		assertEquals(6, tile.func_70301_a(8).field_77994_a);

		// Reopening checks that a new container gets the running state after one tick.
		s.rightClick(0, 64, 3);
		gui = (GUIContainerMole) Minecraft.func_71410_x().field_71462_r;
		s.tick(1);
		ContainerMole cont = (ContainerMole) gui.Container;
		assertTrue(cont.isOn);
		assertEquals(2, cont.progress);
		assertEquals(28, cont.fuel);
		assertEquals(1, cont.distance);
	}
	@Test
	public void stopsAtLavaAndWhenFullOnlyIfSet() {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147465_d(0, 64, 3, MCICraft.blockMole.getBlock(), ForgeDirection.SOUTH.ordinal(), 3);
		s.world.func_147449_b(0, 64, 4, Blocks.field_150353_l);
		TileMole tile = (TileMole) s.world.func_147438_o(0, 64, 3);
		tile.func_70299_a(0, new ItemStack(Items.field_151044_h, 4));
		// The low four bits pick the setting and the bits from 4 up carry its value: 2 is stop at
		// lava and 0 is on, each set to 1 here.
		tile.HandlePacket((short) (2 | 1 << 4), (byte) 0);
		tile.HandlePacket((short) (1 << 4), (byte) 0);
		s.tick(20);
		// Lava straight ahead with stop-at-lava set switches it off on the first step, without
		// digging.
		assertTrue(!tile.isOn);
		assertEquals(0, tile.progress);
		assertEquals(Blocks.field_150353_l, s.world.func_147439_a(0, 64, 4));

		// Passing through lava clears it; with the storage full and stop-when-full set it stops.
		tile.HandlePacket((short) (2 | 0 << 4), (byte) 0);
		tile.HandlePacket((short) (1 << 4), (byte) 0);
		s.tick(20);
		assertEquals(1, tile.progress);
		assertTrue(s.world.func_147437_c(0, 64, 4));
		// Slots 14 to 40 are the 27 storage slots. Full stacks in all of them leave no room for
		// the next dug block.
		for (int i = 14; i < 41; i++)
			tile.func_70299_a(i, new ItemStack(Blocks.field_150347_e, 64));
		// Setting 1 is stop when full, set to 1. It also switches the mole on again.
		tile.HandlePacket((short) (1 | 1 << 4), (byte) 0);
		s.tick(20);
		assertTrue(!tile.isOn);
		// Progress stays at 1 because it stopped before the second step.
		assertEquals(1, tile.progress);
	}

	@Test
	public void burnsALavaBucketLeavingTheBucketAndLaysRailsOnlyOnSolidFloor() {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147465_d(0, 64, 3, MCICraft.blockMole.getBlock(), ForgeDirection.SOUTH.ordinal(), 3);
		// Water under z 4 is no solid floor, so no rail is laid there. The stone under z 5 gets
		// one.
		s.world.func_147449_b(0, 63, 4, Blocks.field_150355_j);
		s.world.func_147449_b(0, 63, 5, Blocks.field_150348_b);
		TileMole tile = (TileMole) s.world.func_147438_o(0, 64, 3);
		tile.func_70299_a(0, new ItemStack(Items.field_151129_at));
		tile.func_70299_a(1, new ItemStack(Items.field_151044_h));
		tile.func_70299_a(8, new ItemStack(Blocks.field_150448_aq, 8));
		tile.HandlePacket((short) (1 << 4), (byte) 0);
		s.tick(40);
		// The lava bucket burns at no steam and adds all its 200; the coal waits while it does not fit.
		assertEquals(2, tile.progress);
		// 200 from the lava, less 2 steps at 2 steam: 200 - 4 = 196.
		assertEquals(196, tile.fuel);
		// The empty bucket stays in fuel slot 0.
		assertEquals(Items.field_151133_ar, tile.func_70301_a(0).func_77973_b());
		assertEquals(1, tile.func_70301_a(1).field_77994_a);
		assertTrue(s.world.func_147437_c(0, 64, 4));
		assertEquals(Blocks.field_150448_aq, s.world.func_147439_a(0, 64, 5));

		// 100 blocks for the lava, then the coal burns once the steam is below a step: 8 more.
		tile.HandlePacket((short) (3 | 2 << 4), (byte) 0);
		// 196 steam is 98 more blocks (100 in all), then the coal's 16 make 8 more: 108, and then
		// the fuel is 0.
		s.tick(20 * 110);
		assertEquals(108, tile.progress);
		assertEquals(0, tile.fuel);
		assertEquals(null, tile.func_70301_a(1));
	}
}
