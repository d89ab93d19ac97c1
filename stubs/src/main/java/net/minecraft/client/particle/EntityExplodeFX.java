// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityExplodeFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityExplodeFX extends EntityFX {
	public EntityExplodeFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z, motionX, motionY, motionZ);
		field_70159_w = motionX + (double) ((float) (Math.random() * 2.0D - 1.0D) * 0.05F);
		field_70181_x = motionY + (double) ((float) (Math.random() * 2.0D - 1.0D) * 0.05F);
		field_70179_y = motionZ + (double) ((float) (Math.random() * 2.0D - 1.0D) * 0.05F);
		field_70552_h = field_70553_i = field_70551_j = field_70146_Z.nextFloat() * 0.3F + 0.7F;
		field_70544_f = field_70146_Z.nextFloat() * field_70146_Z.nextFloat() * 6.0F + 1.0F;
		field_70547_e = (int) (16.0D / ((double) field_70146_Z.nextFloat() * 0.8D + 0.2D)) + 2;
	}
}
