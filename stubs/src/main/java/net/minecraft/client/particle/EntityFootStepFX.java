// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityFootStepFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class EntityFootStepFX extends EntityFX {
	private int field_70576_a;
	private int field_70575_aq = 200;

	public EntityFootStepFX(TextureManager textures, World world, double x, double y, double z) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		field_70159_w = field_70181_x = field_70179_y = 0.0D;
	}

	// onUpdate: stays put for 200 ticks.
	public void func_70071_h_() {
		++field_70576_a;
		if (field_70576_a == field_70575_aq) {
			func_70106_y();
		}
	}

	public int func_70537_b() {
		return 3;
	}
}
