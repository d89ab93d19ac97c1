/*
 * One JUnit test follows a strawberry plant from planting to picking. The item is used on a
 * prepared block, the plant grows as the world ticks, and right-clicks drop berries only once its
 * metadata reaches 4.
 */
package eltato.mcicraft.farming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;

import standin.Start;

public class StrawberryTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void strawberryPlantsABushThatGrowsAndIsPickedAtStageFour() throws Exception {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(0, 63, 2, Blocks.field_150458_ak);
		ItemStack berry = new ItemStack(MCICraft_Farming.itemStrawberry.getItem(), 2);
		// Using the item on the top face (side 1) of 0,63,2 must succeed and put the plant one
		// block higher, at 0,64,2.
		assertTrue(berry.func_77943_a(s.player, s.world, 0, 63, 2, 1, 0.5F, 1F, 0.5F));
		assertEquals(MCICraft_Farming.blockStrawberryPlant.getBlock(), s.world.func_147439_a(0, 64, 2));
		// Planting takes one of the two items.
		assertEquals(1, berry.field_77994_a);

		// Too young to pick: nothing drops.
		AxisAlignedBB around = AxisAlignedBB.func_72330_a(-1, 63, 1, 2, 66, 4);
		// The first right-click comes straight after planting, before any tick has passed.
		s.rightClick(0, 64, 2);
		assertTrue(s.world.func_72872_a(EntityItem.class, around).isEmpty());

		// The world ticks in steps of 20 until the metadata is at least 4; this loop has no upper
		// bound.
		while (s.world.func_72805_g(0, 64, 2) < 4) {
			s.tick(20);
		}
		s.rightClick(0, 64, 2);
		// Picking sets the plant's metadata back to 2 rather than removing it.
		assertEquals(2, s.world.func_72805_g(0, 64, 2));
		boolean dropped = false;
		// The box from -1,63,1 to 2,66,4 surrounds the plant, and any item entity inside it that
		// holds a strawberry counts as a drop.
		for (Object o : s.world.func_72872_a(EntityItem.class, around)) {
			dropped |= ((EntityItem) o).func_92059_d().func_77973_b() == MCICraft_Farming.itemStrawberry.getItem();
		}
		assertTrue(dropped);
	}
}
