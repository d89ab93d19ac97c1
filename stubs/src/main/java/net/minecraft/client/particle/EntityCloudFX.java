// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityCloudFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityCloudFX extends EntityFX {
	public EntityCloudFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		field_70159_w *= 0.10000000149011612D;
		field_70181_x *= 0.10000000149011612D;
		field_70179_y *= 0.10000000149011612D;
		field_70159_w += motionX;
		field_70181_x += motionY;
		field_70179_y += motionZ;
		field_70552_h = field_70553_i = field_70551_j = 1.0F - (float) (Math.random() * 0.30000001192092896D);
		field_70544_f *= 0.75F * 2.5F;
		field_70547_e = (int) ((double) (8.0F / (field_70146_Z.nextFloat() * 0.8F + 0.3F)) * 2.5D);
		field_70145_X = false;
	}
}
