// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityFireworkSparkFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityFireworkSparkFX extends EntityFX {
	/**
	 * Unlike the game, the renderer is not kept.
	 */
	public EntityFireworkSparkFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ, EffectRenderer effectRenderer) {
		super(world, x, y, z);
		field_70159_w = motionX;
		field_70181_x = motionY;
		field_70179_y = motionZ;
		field_70544_f *= 0.75F;
		field_70547_e = 48 + field_70146_Z.nextInt(12);
		field_70145_X = false;
	}
}
