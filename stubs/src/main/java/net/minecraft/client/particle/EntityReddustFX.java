// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityReddustFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.world.World;

/**
 * Has no onUpdate of its own, unlike the game's class.
 */
public class EntityReddustFX extends EntityFX {
	public EntityReddustFX(World world, double x, double y, double z, float red, float green, float blue) {
		this(world, x, y, z, 1.0F, red, green, blue);
	}

	// A red of 0 means plain redstone red.
	public EntityReddustFX(World world, double x, double y, double z, float scale, float red, float green, float blue) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		field_70159_w *= 0.10000000149011612D;
		field_70181_x *= 0.10000000149011612D;
		field_70179_y *= 0.10000000149011612D;
		if (red == 0.0F) {
			red = 1.0F;
		}
		float f = (float) Math.random() * 0.4F + 0.6F;
		field_70552_h = ((float) (Math.random() * 0.20000000298023224D) + 0.8F) * red * f;
		field_70553_i = ((float) (Math.random() * 0.20000000298023224D) + 0.8F) * green * f;
		field_70551_j = ((float) (Math.random() * 0.20000000298023224D) + 0.8F) * blue * f;
		field_70544_f *= 0.75F * scale;
		field_70547_e = (int) ((double) (8.0F / (float) (Math.random() * 0.8D + 0.2D)) * scale);
		field_70145_X = false;
	}
}
