/*
 * One JUnit test uses two jar items up on the player. Each one must leave the empty jar behind in
 * the first inventory slot, and the milk jar must also remove an active effect.
 */
package eltato.mcicraft.farming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import standin.Start;

public class JamJarTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void eatingJamAndDrinkingMilkGiveTheJarBackAndMilkCures() throws Exception {
		Start s = Start.load(tmp.getRoot());
		ItemStack jam = new ItemStack(MCICraft_Farming.itemJamJar_Strawberry.getItem());
		// The stack holds a single item, so finishing it leaves a count of 0, and the empty jar
		// must land in inventory slot 0.
		jam.func_77950_b(s.world, s.player);
		assertEquals(0, jam.field_77994_a);
		assertEquals(MCICraft_Farming.itemJamJar.getItem(), s.player.field_71071_by.field_70462_a[0].func_77973_b());

		// An effect lasting 200 ticks is added first, so the milk jar has something to clear.
		s.player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 200));
		ItemStack milk = new ItemStack(MCICraft_Farming.itemJamJar_Milk.getItem());
		milk.func_77950_b(s.world, s.player);
		assertTrue(!s.player.func_82165_m(Potion.field_76436_u.field_76415_H));
		// Both uses hand a jar back to the same first slot, so that slot now holds 2.
		assertEquals(2, s.player.field_71071_by.field_70462_a[0].field_77994_a);
	}
}
