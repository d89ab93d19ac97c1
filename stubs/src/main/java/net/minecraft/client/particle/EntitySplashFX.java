// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntitySplashFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntitySplashFX extends EntityRainFX {
	public EntitySplashFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z);
		field_70545_g = 0.04F;
		func_94053_h();
		if (motionY == 0.0D && (motionX != 0.0D || motionZ != 0.0D)) {
			field_70159_w = motionX;
			field_70181_x = motionY + 0.1D;
			field_70179_y = motionZ;
		}
	}
}
