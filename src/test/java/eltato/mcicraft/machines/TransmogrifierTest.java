package eltato.mcicraft.machines;

import static org.junit.Assert.assertEquals;

import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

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
		// Two mods' items under one ore name, as other mods register them.
		OreDictionary.registerOre("ingotBrick", new ItemStack(Items.field_151118_aC));
		OreDictionary.registerOre("ingotBrick", new ItemStack(Items.field_151130_bT));
		s.world.func_147449_b(0, 64, 3, MCICraft_Machines.blockUniversalTransmogrifier.getBlock());
		IInventory tile = (IInventory) s.world.func_147438_o(0, 64, 3);

		// What a hopper does: puts 5 of the second item in.
		tile.func_70299_a(4, new ItemStack(Items.field_151130_bT, 5));

		// Setting the slot alone, with no tick, must turn the stack into the first item registered
		// under the name, keeping its count of 5.
		assertEquals(Items.field_151118_aC, tile.func_70301_a(4).func_77973_b());
		assertEquals(5, tile.func_70301_a(4).field_77994_a);
	}
}
