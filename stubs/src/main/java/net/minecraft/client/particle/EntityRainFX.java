// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityRainFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.world.World;

/**
 * Has no onUpdate, unlike the game's class.
 */
public class EntityRainFX extends EntityFX {
	public EntityRainFX(World world, double x, double y, double z) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		field_70159_w *= 0.30000001192092896D;
		field_70181_x = (double) ((float) Math.random() * 0.2F + 0.1F);
		field_70179_y *= 0.30000001192092896D;
		field_70552_h = 1.0F;
		field_70553_i = 1.0F;
		field_70551_j = 1.0F;
		func_70536_a(19 + field_70146_Z.nextInt(4));
		func_70105_a(0.01F, 0.01F);
		field_70545_g = 0.06F;
		field_70547_e = (int) (8.0D / (Math.random() * 0.8D + 0.2D));
	}
}
