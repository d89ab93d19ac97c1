/*
 * Three JUnit tests of a fluid tank block. The first checks that its contents survive being broken
 * into an item and placed again. The second checks that fluid in stacked tanks moves down and then
 * along a row of pipes into a third tank. The third checks that a block mover carries a filled
 * tank upward without losing fluid or dropping items. Tank contents are read with drain passed
 * false, which reports the amount without removing it.
 */
package eltato.mcicraft.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.blocks.TileMovableController;
import eltato.mcicraft.machines.blocks.TileLiquidStorage;
import standin.Start;

public class LiquidStorageTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void keepsItsFluidWhenBrokenAndPlacedAgain() throws Exception {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(0, 64, 3, MCICraft_Machines.blockLiquidStorage.getBlock());
		TileLiquidStorage tile = (TileLiquidStorage) s.world.func_147438_o(0, 64, 3);
		assertEquals(5000, tile.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 5000), true));

		// Breaking with true as the last argument makes the block drop; the loop below keeps the
		// last item entity found in the world's entity list.
		s.world.func_147480_a(0, 64, 3, true);
		ItemStack drop = null;
		for (Object o : s.world.field_72996_f) {
			if (o instanceof EntityItem) {
				drop = ((EntityItem) o).func_92059_d();
			}
		}
		assertNotNull(drop);
		List tooltip = new ArrayList();
		// The tooltip line at index 1 must end with the fluid's name, which shows the fluid went
		// along with the item.
		drop.func_77973_b().func_77624_a(drop, s.player, tooltip, false);
		assertTrue(tooltip.get(1).toString().endsWith("water"));

		s.world.func_147449_b(0, 63, 6, Blocks.field_150348_b);
		// Placing on the top face of the block at 0,63,6 puts the new tank at 0,64,6.
		drop.func_77943_a(s.player, s.world, 0, 63, 6, 1, 0.5F, 1.0F, 0.5F);
		TileLiquidStorage placed = (TileLiquidStorage) s.world.func_147438_o(0, 64, 6);
		// Draining up to 16000 without removing reports the whole content, here all 5000 of water.
		FluidStack held = placed.drain(ForgeDirection.DOWN, 16000, false);
		assertEquals(FluidRegistry.WATER, held.getFluid());
		assertEquals(5000, held.amount);
	}

	@Test
	public void tanksSettleDownwardsAndPipesCarryTheFluidAlong() throws Exception {
		Start s = Start.load(tmp.getRoot());
		// A tank over a tank; beside the lower one, three liquid pipes facing it (west, 4) lead to
		// a third tank.
		s.world.func_147449_b(0, 65, 9, MCICraft_Machines.blockLiquidStorage.getBlock());
		// The tanks at y 65 and y 64 share x 0, z 9, and only the lower tank touches the pipe row
		// starting at x 1.
		s.world.func_147449_b(0, 64, 9, MCICraft_Machines.blockLiquidStorage.getBlock());
		for (int x = 1; x <= 3; x++) {
			s.world.func_147465_d(x, 64, 9, MCICraft_Machines.blockPipeLiquid.getBlock(), 4, 3);
		}
		// The target tank at x 4 sits at the far end of the pipes that run from x 1 to 3.
		s.world.func_147449_b(4, 64, 9, MCICraft_Machines.blockLiquidStorage.getBlock());
		TileLiquidStorage top = (TileLiquidStorage) s.world.func_147438_o(0, 65, 9);
		TileLiquidStorage end = (TileLiquidStorage) s.world.func_147438_o(4, 64, 9);
		// Only the upper tank is filled, so the fluid has to go down first and then east along the
		// pipes.
		top.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 5000), true);

		s.tick(200);

		// A null drain means the upper tank is completely empty.
		assertEquals(null, top.drain(ForgeDirection.DOWN, 16000, false));
		FluidStack carried = end.drain(ForgeDirection.DOWN, 16000, false);
		assertEquals(FluidRegistry.WATER, carried.getFluid());
		// All 5000 reach the last tank, so the whole amount has passed through.
		assertEquals(5000, carried.amount);
	}

	@Test
	public void movedByTheBlockMoverItKeepsItsFluidAndDropsNothing() {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(0, 64, 3, MCICraft_Machines.blockLiquidStorage.getBlock());
		((TileLiquidStorage) s.world.func_147438_o(0, 64, 3)).fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 7000), true);
		// The mover sits at -3,64,0, away from the tank it will be set to carry.
		s.world.func_147449_b(-3, 64, 0, MCICraft.blockMovableController.getBlock());
		TileMovableController mover = (TileMovableController) s.world.func_147438_o(-3, 64, 0);
		NBTTagCompound tag = new NBTTagCompound();
		// Its saved state is written, changed and loaded back, so the test can set the mover's
		// fields directly.
		mover.func_145841_b(tag);
		// apos and bpos give the corners 0,64,3 and 0,65,3, a column covering the tank and the
		// space above it.
		tag.func_74783_a("apos", new int[] { 0, 64, 3 });
		tag.func_74783_a("bpos", new int[] { 0, 65, 3 });
		// d is 3 and dir is UP's ordinal, so the tank is expected 3 blocks higher, at 0,67,3.
		tag.func_74768_a("d", 3);
		tag.func_74768_a("dir", ForgeDirection.UP.ordinal());
		mover.func_145839_a(tag);
		// This block is placed against the mover at -4,64,0, on the side away from the tank,
		// before the 40 ticks in which the move must happen.
		s.world.func_147449_b(-4, 64, 0, Blocks.field_150451_bX);
		s.tick(40);

		TileLiquidStorage moved = (TileLiquidStorage) s.world.func_147438_o(0, 67, 3);
		// All 7000 units arrive along with the moved tank.
		assertEquals(7000, moved.drain(ForgeDirection.DOWN, 16000, false).amount);
		// No item entity may exist anywhere in the world, so nothing was dropped while the tank
		// was moved.
		for (Object o : s.world.field_72996_f) {
			assertFalse(o instanceof EntityItem);
		}
	}
}
