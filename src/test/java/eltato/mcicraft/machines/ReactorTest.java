/*
 * Two JUnit tests of a reactor fed with fuel registered under an ore name, with a block placed
 * beside it. The first test runs it with both kinds of water for 40 ticks and checks heat, power,
 * fuel and fluid use against the tile and the open screen's container. The second test gives it no
 * plain water until getMCIInfo with 6 reads 1, then adds water and expects that reading to return
 * to 0. Each test registers the ore name itself before placing the reactor.
 */
package eltato.mcicraft.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.machines.blocks.BlockReactor;
import eltato.mcicraft.machines.blocks.TileReactor;
import eltato.mcicraft.machines.client.container.ContainerReactor;
import eltato.mcicraft.machines.client.gui.GUIContainerReactor;
import standin.Start;

public class ReactorTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void uraniumWaterAndHeavyWaterUnderRedstoneMakePowerAndHeat() throws Exception {
		Start s = Start.load(tmp.getRoot());
		// Uranium comes from another mod under its ore name; here an emerald stands in for it.
		OreDictionary.registerOre("ingotUranium", new ItemStack(Items.field_151166_bC));

		s.world.func_147449_b(0, 64, 3, MCICraft_Machines.blockReactor.getBlock());
		TileReactor tile = (TileReactor) s.world.func_147438_o(0, 64, 3);
		// Of the two fuel items, exactly one is used, turned into FuelPerUranium units of stored
		// fuel.
		tile.func_70299_a(0, new ItemStack(Items.field_151166_bC, 2));
		assertEquals(10000, tile.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 10000), true));
		assertEquals(10000, tile.fill(ForgeDirection.UP, new FluidStack(MCICraft_Machines.fluidHeavyWater, 10000), true));
		// This block is placed at 1,64,3, touching the reactor's east face.
		s.world.func_147449_b(1, 64, 3, Blocks.field_150451_bX);

		s.rightClick(0, 64, 3);
		s.tick(40);

		assertTrue(tile.heat > 0);
		assertTrue(tile.getStoredEnergy() > 0);
		assertEquals(1, tile.func_70301_a(0).field_77994_a);
		// One item gives FuelPerUranium units and each of the 40 ticks burns 1, so 40 fewer
		// remain.
		assertEquals(MCICraft.FuelPerUranium - 40, tile.storedfuel);
		// Heavy water also falls by 1 a tick: 10000 - 40.
		assertEquals(10000 - 40, tile.HeavyWaterStack.amount);
		// Plain water is used as well; only its fall below 10000 is checked.
		assertTrue(tile.WaterStack.amount < 10000);

		GUIContainerReactor screen = (GUIContainerReactor) Minecraft.func_71410_x().field_71462_r;
		ContainerReactor cont = (ContainerReactor) screen.Container;
		// The screen's values are at most one tick behind the tile's.
		assertTrue(cont.storedWater > 9900 && cont.storedWater < 10000);
		assertTrue(cont.storedHeavyWater > 9900 && cont.storedHeavyWater < 10000);
		// The tile holds FuelPerUranium - 40, and these bounds are wider than a one-tick lag
		// needs.
		assertTrue(cont.storedFuel > MCICraft.FuelPerUranium - 50 && cont.storedFuel < MCICraft.FuelPerUranium);
		assertTrue(cont.storedenergy > 0);
		assertTrue(cont.isPowered);
		assertTrue(cont.isMakingPower);
	}

	@Test
	public void withoutWaterItHeatsPastCriticalAndWaterCoolsIt() {
		Start s = Start.load(tmp.getRoot());
		OreDictionary.registerOre("ingotUranium", new ItemStack(Items.field_151166_bC));
		s.world.func_147449_b(0, 64, 3, MCICraft_Machines.blockReactor.getBlock());
		TileReactor tile = (TileReactor) s.world.func_147438_o(0, 64, 3);
		// Here there is a single fuel item and 2000 of heavy water, but no plain water.
		tile.func_70299_a(0, new ItemStack(Items.field_151166_bC));
		tile.fill(ForgeDirection.UP, new FluidStack(MCICraft_Machines.fluidHeavyWater, 2000), true);
		s.world.func_147449_b(1, 64, 3, Blocks.field_150451_bX);
		// After 1010 ticks without plain water, info 6 of the block must read 1.
		s.tick(1010);
		BlockReactor block = (BlockReactor) MCICraft_Machines.blockReactor.getBlock();
		assertEquals(1L, block.getMCIInfo((short) 6, s.world, 0, 64, 3));

		// Adding 1000 of plain water and running 200 more ticks must bring info 6 back to 0.
		tile.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 1000), true);
		s.tick(200);
		assertEquals(0L, block.getMCIInfo((short) 6, s.world, 0, 64, 3));
	}
}
