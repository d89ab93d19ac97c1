// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityDropParticleFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class EntityDropParticleFX extends EntityFX {
	public EntityDropParticleFX(World world, double x, double y, double z, Material material) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		field_70159_w = field_70181_x = field_70179_y = 0.0D;
		if (material == Material.field_151586_h) {
			field_70552_h = 0.0F;
			field_70553_i = 0.0F;
			field_70551_j = 1.0F;
		} else {
			field_70552_h = 1.0F;
			field_70553_i = 0.0F;
			field_70551_j = 0.0F;
		}
		func_70536_a(113);
		func_70105_a(0.01F, 0.01F);
		field_70545_g = 0.06F;
		field_70547_e = (int) (64.0D / (Math.random() * 0.8D + 0.2D));
	}
}
