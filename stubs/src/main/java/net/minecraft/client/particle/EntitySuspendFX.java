// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntitySuspendFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.block.material.Material;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntitySuspendFX extends EntityFX {
	public EntitySuspendFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y - 0.125D, z, motionX, motionY, motionZ);
		field_70552_h = 0.4F;
		field_70553_i = 0.4F;
		field_70551_j = 0.7F;
		func_70536_a(0);
		func_70105_a(0.01F, 0.01F);
		field_70544_f *= field_70146_Z.nextFloat() * 0.6F + 0.2F;
		field_70159_w = motionX * 0.0D;
		field_70181_x = motionY * 0.0D;
		field_70179_y = motionZ * 0.0D;
		field_70547_e = (int) (16.0D / (Math.random() * 0.8D + 0.2D));
	}

	// onUpdate: drifts; dies out of water or when its life runs out.
	public void func_70071_h_() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		if (field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v)).func_149688_o() != Material.field_151586_h) {
			func_70106_y();
		}
		if (field_70547_e-- <= 0) {
			func_70106_y();
		}
	}
}
