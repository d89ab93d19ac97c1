/*
 * Three JUnit tests of item transport along a row at y 64, z 3, running east from a chest at x 0.
 * The first test moves items from one chest to another through an extractor, whose filter and mode
 * are set by its packet handler, and two capsule pipes. The other two tests check what a capsule
 * pipe will take: a pipe already holding a stack refuses the same item with another damage value,
 * and a stack with a tag is taken without the plain stack of the same item next to it.
 */
package eltato.mcicraft.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.machines.blocks.BlockItemExtractor;
import eltato.mcicraft.machines.blocks.TilePipeCapsule;
import standin.Start;

public class ItemExtractorTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void pullsWhitelistedItemsThroughCapsulePipesAndLeavesBlacklistedOnes() throws Exception {
		Start s = Start.load(tmp.getRoot());
		Item cobble = Item.func_150898_a(Blocks.field_150347_e);
		Item dirt = Item.func_150898_a(Blocks.field_150346_d);
		// Chest, extractor, two capsule pipes, chest; the extractor and pipes face the source (west, 4).
		s.world.func_147449_b(0, 64, 3, Blocks.field_150486_ae);
		BlockItemExtractor extractor = (BlockItemExtractor) MCICraft_Machines.blockItemExtractor.getBlock();
		s.world.func_147465_d(1, 64, 3, extractor, 4, 3);
		s.world.func_147465_d(2, 64, 3, MCICraft_Machines.blockPipeCapsule.getBlock(), 4, 3);
		s.world.func_147465_d(3, 64, 3, MCICraft_Machines.blockPipeCapsule.getBlock(), 4, 3);
		// The target chest at x 4 closes the row after the pipes at x 2 and 3.
		s.world.func_147449_b(4, 64, 3, Blocks.field_150486_ae);
		IInventory from = (IInventory) s.world.func_147438_o(0, 64, 3);
		IInventory to = (IInventory) s.world.func_147438_o(4, 64, 3);
		// Slot 0 holds 5 of one item and slot 1 holds 7 of the item used as the filter.
		from.func_70299_a(0, new ItemStack(dirt, 5));
		from.func_70299_a(1, new ItemStack(cobble, 7));

		// What the GUI's packets deliver: a cobblestone ghost stack in slot 0, mode 1 (whitelist).
		extractor.HandlePacket(s.player, 1, 64, 3, new ItemStack(cobble), (byte) 0);
		// The first call sets the filter stack for slot 0 and this call sets the mode; both pass
		// the extractor's own position, 1,64,3.
		extractor.HandlePacket(s.player, 1, 64, 3, (short) 1, (byte) 0);
		// 100 ticks are allowed for all seven items to travel through both pipes.
		s.tick(100);

		// All seven whitelisted items arrive together in the first slot of the target chest.
		assertEquals(cobble, to.func_70301_a(0).func_77973_b());
		assertEquals(7, to.func_70301_a(0).field_77994_a);
		assertNull(to.func_70301_a(1));
		// The five items in slot 0 are not on the whitelist and stay in the source chest.
		assertEquals(5, from.func_70301_a(0).field_77994_a);
		assertNull(from.func_70301_a(1));

		// Blacklist (mode 0) of dirt: more cobblestone goes, the dirt stays.
		extractor.HandlePacket(s.player, 1, 64, 3, new ItemStack(dirt), (byte) 0);
		// The filter slot is overwritten with the other item and the mode set to 0, then slot 1 is
		// refilled with 3 of the first item.
		extractor.HandlePacket(s.player, 1, 64, 3, (short) 0, (byte) 0);
		from.func_70299_a(1, new ItemStack(cobble, 3));
		s.tick(100);

		// The 7 from the first pass plus the 3 moved now make a single stack of 10.
		assertEquals(10, to.func_70301_a(0).field_77994_a);
		assertNull(to.func_70301_a(1));
		// The five blacklisted items in slot 0 still stay where they are.
		assertEquals(5, from.func_70301_a(0).field_77994_a);
		assertNull(from.func_70301_a(1));
	}

	@Test
	public void aPipeHoldingOakPlanksTakesNoSprucePlanks() throws Exception {
		Start s = Start.load(tmp.getRoot());
		Item planks = Item.func_150898_a(Blocks.field_150344_f);
		s.world.func_147449_b(0, 64, 3, Blocks.field_150486_ae);
		// This row has no extractor: the pipe at x 1 draws straight from the chest.
		s.world.func_147465_d(1, 64, 3, MCICraft_Machines.blockPipeCapsule.getBlock(), 4, 3);
		s.world.func_147465_d(2, 64, 3, MCICraft_Machines.blockPipeCapsule.getBlock(), 4, 3);
		((IInventory) s.world.func_147438_o(0, 64, 3)).func_70299_a(0, new ItemStack(planks, 4, 1));
		TilePipeCapsule end = (TilePipeCapsule) s.world.func_147438_o(2, 64, 3);
		NBTTagCompound tag = new NBTTagCompound();
		// The end pipe's state is written to a tag, a stack of 5 with damage 0 is put under the
		// key "stack", and the tag is read back. This fills the pipe without sending items through
		// the chain.
		end.func_145841_b(tag);
		MCICraft.writeItemStack(tag, new ItemStack(planks, 5, 0), "stack");
		end.func_145839_a(tag);
		// The four damage-1 items in the chest can move into the first pipe but cannot join the
		// end pipe's stack.
		s.tick(40);

		// The end pipe still holds its original 5 items with damage 0.
		assertEquals(5, end.getStack().field_77994_a);
		assertEquals(0, end.getStack().func_77960_j());
		ItemStack first = ((TilePipeCapsule) s.world.func_147438_o(1, 64, 3)).getStack();
		// The first pipe holds all four items with damage 1, so none were merged further down.
		assertEquals(4, first.field_77994_a);
		assertEquals(1, first.func_77960_j());
	}

	@Test
	public void aPipeTakesATaggedStackWithoutThePlainOnesBesideIt() throws Exception {
		Start s = Start.load(tmp.getRoot());
		Item cobble = Item.func_150898_a(Blocks.field_150347_e);
		s.world.func_147449_b(0, 64, 3, Blocks.field_150486_ae);
		s.world.func_147465_d(1, 64, 3, MCICraft_Machines.blockPipeCapsule.getBlock(), 4, 3);
		IInventory from = (IInventory) s.world.func_147438_o(0, 64, 3);
		ItemStack named = new ItemStack(cobble, 3);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("name", "Mine");
		// With the tag added, this stack differs from the plain stack in slot 1 only by that tag.
		named.func_77982_d(tag);
		from.func_70299_a(0, named);
		from.func_70299_a(1, new ItemStack(cobble, 4));
		// After 20 ticks, the single pipe must hold the tagged stack alone.
		s.tick(20);

		ItemStack held = ((TilePipeCapsule) s.world.func_147438_o(1, 64, 3)).getStack();
		// All three tagged items are held, with the name entry intact.
		assertEquals(3, held.field_77994_a);
		assertEquals("Mine", held.func_77978_p().func_74779_i("name"));
		// The four plain items stay in slot 1 rather than being merged into the pipe's stack.
		assertEquals(4, from.func_70301_a(1).field_77994_a);
	}
}
