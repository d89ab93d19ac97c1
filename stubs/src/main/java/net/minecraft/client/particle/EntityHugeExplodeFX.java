// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityHugeExplodeFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityHugeExplodeFX extends EntityFX {
	private int field_70579_a;
	private int field_70578_aq = 8;

	public EntityHugeExplodeFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
	}

	// onUpdate: an emitter that puts out six large explosions a tick for 8 ticks.
	public void func_70071_h_() {
		for (int i = 0; i < 6; ++i) {
			double x = field_70165_t + (field_70146_Z.nextDouble() - field_70146_Z.nextDouble()) * 4.0D;
			double y = field_70163_u + (field_70146_Z.nextDouble() - field_70146_Z.nextDouble()) * 4.0D;
			double z = field_70161_v + (field_70146_Z.nextDouble() - field_70146_Z.nextDouble()) * 4.0D;
			field_70170_p.func_72869_a("largeexplode", x, y, z, (double) ((float) field_70579_a / (float) field_70578_aq), 0.0D, 0.0D);
		}
		++field_70579_a;
		if (field_70579_a == field_70578_aq) {
			func_70106_y();
		}
	}

	public int func_70537_b() {
		return 1;
	}
}
