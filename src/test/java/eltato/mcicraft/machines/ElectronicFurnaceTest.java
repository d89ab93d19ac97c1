/*
 * One JUnit test drives a powered two-lane furnace through a full run. Energy is pushed in, input
 * slots 0 and 2 are smelted into output slots 1 and 3, and the block swaps to its active form
 * while it works and back again when idle. The last part registers a recipe that gives two items
 * and checks that one item comes out while the shared recipe result still reads two.
 */
package eltato.mcicraft.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.machines.blocks.TileElectronicFurnace;
import standin.Start;

public class ElectronicFurnaceTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void smeltsTwoLanesAtOneMJATickShowingTheActiveBlock() throws Exception {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(0, 64, 3, MCICraft_Machines.blockElectronicFurnace.getBlock());
		TileElectronicFurnace tile = (TileElectronicFurnace) s.world.func_147438_o(0, 64, 3);
		// Lane one reads slot 0 and writes slot 1; lane two reads slot 2 and writes slot 3, as the
		// checks after the second wait show.
		tile.func_70299_a(0, new ItemStack(Blocks.field_150347_e, 2));
		tile.func_70299_a(2, new ItemStack(Blocks.field_150366_p, 1));
		// 310 MJ: 100 MJ for each of the three items, and delivery needs some energy left.
		assertEquals(3100, tile.receiveEnergy(ForgeDirection.UP, 3100, false));

		// After 10 ticks with two lanes running, the store drops by 2 x 10 ticks x 10 units = 200,
		// from 3100 to 2900, at 10 units per MJ.
		s.tick(10);
		assertSame(MCICraft_Machines.blockElectronicFurnaceActive.getBlock(), s.world.func_147439_a(0, 64, 3));
		// The tile entity must survive the block swap, so the same object is still at that
		// position.
		assertSame(tile, s.world.func_147438_o(0, 64, 3));
		// Two lanes at 1 MJ a tick each.
		assertEquals(2900, tile.getEnergyStored(ForgeDirection.UP));

		s.tick(200);
		assertEquals(Item.func_150898_a(Blocks.field_150348_b), tile.func_70301_a(1).func_77973_b());
		assertEquals(2, tile.func_70301_a(1).field_77994_a);
		assertEquals(Items.field_151042_j, tile.func_70301_a(3).func_77973_b());
		assertEquals(1, tile.func_70301_a(3).field_77994_a);
		assertNull(tile.func_70301_a(0));
		// Three items at 100 MJ each use 3000 of the 3100 units, which leaves 100.
		assertEquals(100, tile.getEnergyStored(ForgeDirection.UP));
		// With nothing left to smelt, the block goes back to its idle form.
		assertSame(MCICraft_Machines.blockElectronicFurnace.getBlock(), s.world.func_147439_a(0, 64, 3));

		// A recipe that gives two: one comes out, and the recipe still gives two afterwards.
		FurnaceRecipes.func_77602_a().func_151393_a(Blocks.field_150346_d, new ItemStack(Items.field_151044_h, 2), 0F);
		tile.func_70299_a(0, new ItemStack(Blocks.field_150346_d, 1));
		// Slot 1 is emptied so that the count read after the run is only the new output.
		tile.func_70299_a(1, null);
		tile.receiveEnergy(ForgeDirection.UP, 1000, false);
		// The 1000 new units plus the 100 already there cover one 100 MJ item; at 1 MJ a tick that
		// takes 100 ticks, and 110 leaves a margin.
		s.tick(110);
		assertEquals(1, tile.func_70301_a(1).field_77994_a);
		// The recipe is looked up again to check that its result stack still has a count of 2
		// after the furnace has used it.
		assertEquals(2, FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(Blocks.field_150346_d)).field_77994_a);
	}
}
