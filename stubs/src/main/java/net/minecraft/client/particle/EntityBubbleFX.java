// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityBubbleFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.block.material.Material;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityBubbleFX extends EntityFX {
	public EntityBubbleFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z, motionX, motionY, motionZ);
		field_70552_h = 1.0F;
		field_70553_i = 1.0F;
		field_70551_j = 1.0F;
		func_70536_a(32);
		func_70105_a(0.02F, 0.02F);
		field_70544_f *= field_70146_Z.nextFloat() * 0.6F + 0.2F;
		field_70159_w = motionX * 0.20000000298023224D + (Math.random() * 2.0D - 1.0D) * 0.019999999552965164D;
		field_70181_x = motionY * 0.20000000298023224D + (Math.random() * 2.0D - 1.0D) * 0.019999999552965164D;
		field_70179_y = motionZ * 0.20000000298023224D + (Math.random() * 2.0D - 1.0D) * 0.019999999552965164D;
		field_70547_e = (int) (8.0D / (Math.random() * 0.8D + 0.2D));
	}

	// onUpdate: rises and slows; bursts out of water or when its life runs out.
	public void func_70071_h_() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_70181_x += 0.002D;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.8500000238418579D;
		field_70181_x *= 0.8500000238418579D;
		field_70179_y *= 0.8500000238418579D;
		if (field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v)).func_149688_o() != Material.field_151586_h) {
			func_70106_y();
		}
		if (field_70547_e-- <= 0) {
			func_70106_y();
		}
	}
}
