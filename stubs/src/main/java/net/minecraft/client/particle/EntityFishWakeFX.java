// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityFishWakeFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityFishWakeFX extends EntityFX {
	public EntityFishWakeFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		field_70552_h = 1.0F;
		field_70553_i = 1.0F;
		field_70551_j = 1.0F;
		func_70536_a(19);
		func_70105_a(0.01F, 0.01F);
		field_70547_e = (int) (8.0D / (Math.random() * 0.8D + 0.2D));
		field_70545_g = 0.0F;
		field_70159_w = motionX;
		field_70181_x = motionY;
		field_70179_y = motionZ;
	}
}
