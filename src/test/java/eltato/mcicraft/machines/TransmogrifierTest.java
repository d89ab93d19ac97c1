package eltato.mcicraft.machines;

import static org.junit.Assert.assertEquals;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Start;

public class TransmogrifierTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void turnsAStackIntoTheFirstItemOfItsOreName() throws Exception {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(0, 64, 3, MCICraft_Machines.blockUniversalTransmogrifier.getBlock());
		IInventory tile = (IInventory) s.world.func_147438_o(0, 64, 3);

		// "logWood" holds log, then log2; a hopper puts 5 log2 in.
		tile.func_70299_a(4, new ItemStack(Blocks.field_150363_s, 5));

		assertEquals(Item.func_150898_a(Blocks.field_150364_r), tile.func_70301_a(4).func_77973_b());
		assertEquals(5, tile.func_70301_a(4).field_77994_a);
	}
}
