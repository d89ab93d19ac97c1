// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityBreakingFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.item.Item;
import net.minecraft.world.World;

public class EntityBreakingFX extends EntityFX {
	public EntityBreakingFX(World world, double x, double y, double z, Item item) {
		this(world, x, y, z, item, 0);
	}

	public EntityBreakingFX(World world, double x, double y, double z, Item item, int meta) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		func_110125_a(item.func_77617_a(meta));
		field_70552_h = field_70553_i = field_70551_j = 1.0F;
		field_70545_g = 1.0F;
		field_70544_f /= 2.0F;
	}

	public int func_70537_b() {
		return 2;
	}
}
