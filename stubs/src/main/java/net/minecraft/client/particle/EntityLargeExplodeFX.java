// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityLargeExplodeFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class EntityLargeExplodeFX extends EntityFX {
	private int field_70581_a;
	private int field_70584_aq;

	public EntityLargeExplodeFX(TextureManager textures, World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		field_70584_aq = 6 + field_70146_Z.nextInt(4);
		field_70552_h = field_70553_i = field_70551_j = field_70146_Z.nextFloat() * 0.6F + 0.4F;
		field_70544_f = 1.0F - (float) motionX * 0.5F;
	}

	// onUpdate: stays put and lasts 6 to 9 ticks.
	public void func_70071_h_() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		++field_70581_a;
		if (field_70581_a == field_70584_aq) {
			func_70106_y();
		}
	}

	public int func_70537_b() {
		return 3;
	}
}
