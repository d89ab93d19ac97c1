// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityHeartFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityHeartFX extends EntityFX {
	public EntityHeartFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		this(world, x, y, z, motionX, motionY, motionZ, 2.0F);
	}

	public EntityHeartFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ, float scale) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		field_70159_w *= 0.009999999776482582D;
		field_70181_x *= 0.009999999776482582D;
		field_70179_y *= 0.009999999776482582D;
		field_70181_x += 0.1D;
		field_70544_f *= 0.75F * scale;
		field_70547_e = 16;
		field_70145_X = false;
		func_70536_a(80);
	}
}
