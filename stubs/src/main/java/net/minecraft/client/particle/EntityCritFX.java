// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityCritFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityCritFX extends EntityFX {
	public EntityCritFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		this(world, x, y, z, motionX, motionY, motionZ, 1.0F);
	}

	public EntityCritFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ, float scale) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		field_70159_w *= 0.10000000149011612D;
		field_70181_x *= 0.10000000149011612D;
		field_70179_y *= 0.10000000149011612D;
		field_70159_w += motionX * 0.4D;
		field_70181_x += motionY * 0.4D;
		field_70179_y += motionZ * 0.4D;
		field_70552_h = field_70553_i = field_70551_j = (float) (Math.random() * 0.30000001192092896D + 0.6000000238418579D);
		field_70544_f *= 0.75F * scale;
		field_70547_e = (int) ((double) (6.0F / (field_70146_Z.nextFloat() * 0.8F + 0.6F)) * scale);
		field_70145_X = false;
		func_70536_a(65);
	}
}
