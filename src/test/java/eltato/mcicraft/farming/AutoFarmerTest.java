/*
 * Two JUnit tests set up a farming machine in a fresh world loaded into a temporary folder,
 * advance the world by fixed tick counts, and then check the blocks and inventories it has
 * touched. Both tests first call farmerOverDirt and then load their inputs into the machine. Each
 * test builds its own Start, so no world state carries from one test to the other.
 */
package eltato.mcicraft.farming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.farming.blocks.TileAutoFarmer;
import standin.Start;

public class AutoFarmerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Facing 0: the 11x11 work area is centred 6 blocks north, at the machine's own height, over dirt. */
	private TileAutoFarmer farmerOverDirt(Start s) {
		// The machine is placed first, so the cast at the end of the helper finds its tile entity
		// at 0,64,0; metadata 0 is the facing the helper's javadoc relies on.
		s.world.func_147465_d(0, 64, 0, MCICraft_Farming.blockAutoFarmer.getBlock(), 0, 3);
		for (int x = -5; x <= 5; x++) {
			// x from -5 to 5 and z from -11 to -1 give the 11x11 square whose centre is at z -6;
			// the layer sits at y 63, one block below the machine.
			for (int z = -11; z <= -1; z++) {
				s.world.func_147449_b(x, 63, z, Blocks.field_150346_d);
			}
		}
		return (TileAutoFarmer) s.world.func_147438_o(0, 64, 0);
	}

	@Test
	public void tillsPlantsGrowsAndHarvestsIntoItsSlots() throws Exception {
		Start s = Start.load(tmp.getRoot());
		TileAutoFarmer farmer = farmerOverDirt(s);
		// Slot 0 gets a full stack of 64, and slot 1 gets 64 with damage value 15.
		farmer.func_70299_a(0, new ItemStack(Items.field_151014_N, 64));
		farmer.func_70299_a(1, new ItemStack(Items.field_151100_aR, 64, 15));

		// The test waits twice for 200 ticks: the first wait must change the centre block 0,63,-6
		// of the area, and the second leaves time for a harvest.
		s.tick(200);
		assertEquals(Blocks.field_150458_ak, s.world.func_147439_a(0, 63, -6));
		s.tick(200);

		int wheat = 0;
		// The harvest may land in any slot, so every slot is summed rather than one being read.
		for (int i = 0; i < farmer.func_70302_i_(); i++) {
			ItemStack stack = farmer.func_70301_a(i);
			if (stack != null && stack.func_77973_b() == Items.field_151015_O) wheat += stack.field_77994_a;
		}
		assertTrue(wheat > 0);
		// Slot 1 must have been drawn from, so the machine uses that stack while working.
		assertTrue(farmer.func_70301_a(1).field_77994_a < 64);
	}

	@Test
	public void fertilizerInAChestAboveGrowsTheCrops() throws Exception {
		Start s = Start.load(tmp.getRoot());
		TileAutoFarmer farmer = farmerOverDirt(s);
		farmer.func_70299_a(0, new ItemStack(Items.field_151014_N, 64));
		// Slot 1 stays empty here, so the only supply of fertilizer is the chest placed directly
		// above the machine at 0,65,0.
		s.world.func_147449_b(0, 65, 0, Blocks.field_150486_ae);
		IInventory chest = (IInventory) s.world.func_147438_o(0, 65, 0);
		chest.func_70299_a(0, new ItemStack(MCICraft.itemFertilizer.getItem(), 64));

		s.tick(200);
		// The chest stack must shrink, which shows the machine pulls from the inventory above it.
		assertTrue(chest.func_70301_a(0).field_77994_a < 64);
		int ripe = 0;
		for (int x = -5; x <= 5; x++) {
			for (int z = -11; z <= -1; z++) {
				// Counts the blocks at the machine's own height, y 64, across the whole area whose
				// metadata is 7.
				if (s.world.func_72805_g(x, 64, z) == 7) ripe++;
			}
		}
		// Each item taken from the chest must account for exactly one such block; for example, 64
		// - 60 = 4 items taken must match 4 blocks at metadata 7.
		assertEquals(64 - chest.func_70301_a(0).field_77994_a, ripe);
	}
}
