// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityAuraFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityAuraFX extends EntityFX {
	public EntityAuraFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z, motionX, motionY, motionZ);
		float f = field_70146_Z.nextFloat() * 0.1F + 0.2F;
		field_70552_h = f;
		field_70553_i = f;
		field_70551_j = f;
		func_70536_a(0);
		func_70105_a(0.02F, 0.02F);
		field_70544_f *= field_70146_Z.nextFloat() * 0.6F + 0.5F;
		field_70159_w *= 0.019999999552965164D;
		field_70181_x *= 0.019999999552965164D;
		field_70179_y *= 0.019999999552965164D;
		field_70547_e = (int) (20.0D / (Math.random() * 0.8D + 0.2D));
		field_70145_X = true;
	}
}
