// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityFlameFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityFlameFX extends EntityFX {
	public EntityFlameFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z, motionX, motionY, motionZ);
		field_70159_w = field_70159_w * 0.009999999776482582D + motionX;
		field_70181_x = field_70181_x * 0.009999999776482582D + motionY;
		field_70179_y = field_70179_y * 0.009999999776482582D + motionZ;
		field_70552_h = field_70553_i = field_70551_j = 1.0F;
		field_70547_e = (int) (8.0D / (Math.random() * 0.8D + 0.2D)) + 4;
		field_70145_X = true;
		func_70536_a(48);
	}
}
