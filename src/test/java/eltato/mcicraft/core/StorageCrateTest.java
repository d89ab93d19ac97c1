/*
 * Drives a crate through Start: right-click opens its screen and container, shift-clicks move
 * three player stacks in, the crate's NBT is written and read back into a new tile, one stack is
 * shift-clicked back, and breaking the block drops what is left as item entities. Stack counts tie
 * the steps together: 10 + 64 + 3 go in, 10 come out, 67 drop.
 */
package eltato.mcicraft.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.core.blocks.TileStorageCrate;
import eltato.mcicraft.core.client.gui.GUIContainerStorageCrate;
import standin.Start;

/** J1: the crate opens on right-click, moves stacks both ways by shift-click, keeps them through NBT, drops them when broken. */
public class StorageCrateTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void crateKeepsThreeStacksAndDropsThemWhenBroken() {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(2, 64, 2, MCICraft.blockStorageCrate.getBlock());
		s.player.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151044_h, 10);
		s.player.field_71071_by.field_70462_a[1] = new ItemStack(Blocks.field_150348_b, 64);
		s.player.field_71071_by.field_70462_a[2] = new ItemStack(Blocks.field_150364_r, 3);

		assertTrue(s.rightClick(2, 64, 2));
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GUIContainerStorageCrate);
		Container c = s.player.field_71070_bA;
		// 36 player slots come first and 104 crate slots follow, so container index 36 is the
		// crate's first slot.
		assertEquals(36 + 104, c.field_75151_b.size());
		for (int i = 0; i < 3; i++) {
			// Container indices 0..2 match player slots 0..2, and each shift-click must empty its
			// slot.
			c.func_82846_b(s.player, i);
			assertNull(s.player.field_71071_by.field_70462_a[i]);
		}

		TileStorageCrate crate = (TileStorageCrate) s.world.func_147438_o(2, 64, 2);
		NBTTagCompound tag = new NBTTagCompound();
		crate.func_145841_b(tag);
		// A new tile is built from the written tag, so the checks below test the NBT round trip;
		// the crate in the world is unchanged.
		TileStorageCrate loaded = (TileStorageCrate) TileEntity.func_145827_c(tag);
		assertEquals(10, loaded.func_70301_a(0).field_77994_a);
		assertEquals(Items.field_151044_h, loaded.func_70301_a(0).func_77973_b());
		assertEquals(64, loaded.func_70301_a(1).field_77994_a);
		assertEquals(3, loaded.func_70301_a(2).field_77994_a);

		// Shift-click on the crate's first slot sends the coal back to the player.
		c.func_82846_b(s.player, 36);
		// The 10 coal land back in the player's emptied slot 0.
		assertEquals(10, s.player.field_71071_by.field_70462_a[0].field_77994_a);

		s.world.func_147468_f(2, 64, 2);
		int dropped = 0;
		for (Object e : s.world.field_72996_f) {
			if (e instanceof EntityItem) {
				dropped += ((EntityItem) e).func_92059_d().field_77994_a;
			}
		}
		// 64 + 3 = 67: the coal was taken out before the crate was broken.
		assertEquals(67, dropped);
	}
}
