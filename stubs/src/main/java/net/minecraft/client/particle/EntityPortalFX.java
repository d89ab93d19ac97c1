// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityPortalFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.world.World;

/**
 * Has no onUpdate, unlike the game's class.
 */
public class EntityPortalFX extends EntityFX {

	public EntityPortalFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z, motionX, motionY, motionZ);
		field_70159_w = motionX;
		field_70181_x = motionY;
		field_70179_y = motionZ;
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float f = field_70146_Z.nextFloat() * 0.6F + 0.4F;
		field_70544_f = field_70146_Z.nextFloat() * 0.2F + 0.5F;
		field_70552_h = field_70553_i = field_70551_j = 1.0F * f;
		field_70553_i *= 0.3F;
		field_70552_h *= 0.9F;
		field_70547_e = (int) (Math.random() * 10.0D) + 40;
		field_70145_X = true;
		func_70536_a((int) (Math.random() * 8.0D));
	}
}
