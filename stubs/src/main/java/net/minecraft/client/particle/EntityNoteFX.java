// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityNoteFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityNoteFX extends EntityFX {
	// The x motion picks the note colour.
	public EntityNoteFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		this(world, x, y, z, motionX, motionY, motionZ, 2.0F);
	}

	public EntityNoteFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ, float scale) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		field_70159_w *= 0.009999999776482582D;
		field_70181_x *= 0.009999999776482582D;
		field_70179_y *= 0.009999999776482582D;
		field_70181_x += 0.2D;
		field_70552_h = MathHelper.func_76126_a(((float) motionX + 0.0F) * (float) Math.PI * 2.0F) * 0.65F + 0.35F;
		field_70553_i = MathHelper.func_76126_a(((float) motionX + 0.33333334F) * (float) Math.PI * 2.0F) * 0.65F + 0.35F;
		field_70551_j = MathHelper.func_76126_a(((float) motionX + 0.6666667F) * (float) Math.PI * 2.0F) * 0.65F + 0.35F;
		field_70544_f *= 0.75F * scale;
		field_70547_e = 6;
		field_70145_X = false;
		func_70536_a(64);
	}
}
