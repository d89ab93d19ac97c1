package eltato.mcicraft.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Start;

/** J4: using the card on a block stores its position and name (not on INoMCILocation blocks); the tooltip shows them. */
public class LocationCardTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Puts a location card in inventory slot `slot` of both players and uses it on x,y,z as the
	 * host does (client first, then server).
	 */
	static void cardAt(Start s, int slot, int x, int y, int z) {
		Item card = MCICraft.itemMCILocation.getItem();
		// Only an empty slot gets a new card, so a second call on the same slot reuses the card
		// and overwrites its stored position.
		if (s.player.field_71071_by.field_70462_a[slot] == null) {
			s.player.field_71071_by.field_70462_a[slot] = new ItemStack(card);
			s.clientPlayer.field_71071_by.field_70462_a[slot] = new ItemStack(card);
		}
		// Each side uses its own stack. The client's result is ignored.
		use(s.clientPlayer, s.clientWorld, slot, x, y, z);
		use(s.player, s.world, slot, x, y, z);
	}

	/**
	 * Returns the item's result, so a test can see a refused use.
	 */
	static boolean use(EntityPlayer player, World world, int slot, int x, int y, int z) {
		ItemStack stack = player.field_71071_by.field_70462_a[slot];
		// Side 1 and hit values of 0.5 are fixed for every use.
		return stack.func_77973_b().onItemUseFirst(stack, player, world, x, y, z, 1, 0.5F, 0.5F, 0.5F);
	}

	@Test
	public void cardStoresTheBlockAndShowsIt() {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(4, 64, 4, Blocks.field_150348_b);
		s.world.func_147449_b(5, 64, 4, MCICraft.blockSound.getBlock());

		cardAt(s, 0, 4, 64, 4);
		ItemStack stack = s.player.field_71071_by.field_70462_a[0];
		NBTTagCompound tag = stack.func_77978_p();
		assertEquals(4, tag.func_74762_e("x"));
		assertEquals(64, tag.func_74762_e("y"));
		assertEquals(4, tag.func_74762_e("z"));
		assertEquals(Blocks.field_150348_b.func_149732_F(), tag.func_74779_i("b"));

		// The sound block is INoMCILocation: the card keeps its position.
		assertFalse(use(s.player, s.world, 0, 5, 64, 4));
		assertEquals(4, stack.func_77978_p().func_74762_e("x"));

		List<String> tip = new ArrayList<String>();
		stack.func_77973_b().func_77624_a(stack, s.player, tip, false);
		// The first line ends with the position as "(x,y,z)", the second with the block name.
		assertTrue(tip.get(0).endsWith("(4,64,4)"));
		assertTrue(tip.get(1).endsWith(Blocks.field_150348_b.func_149732_F()));
	}
}
