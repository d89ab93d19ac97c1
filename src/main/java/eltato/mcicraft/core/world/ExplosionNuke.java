/*
 * Runs a standard explosion and then may scatter radiation blocks among the positions it affected.
 * newExplosion copies the flaming and smoking flags onto a new instance and calls func_77278_a and
 * func_77279_a. It then calls spawnRadiation, which walks field_77281_g and only changes positions
 * that are air at that point.
 */
package eltato.mcicraft.core.world;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;

public class ExplosionNuke extends Explosion {

	public ExplosionNuke(World worldObj, Entity exploder, double explosionX, double explosionY, double explosionZ, float explosionSize) {
		super(worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize);
	}
	/**
	 * Each explosion has its own generator, used only for radiation chances.
	 */
	protected Random explosionNukeRNG = new Random();
	
	public static Explosion newExplosion(World world, Entity entity,
			double x, double y, double z, float size, boolean isFlaming,
			boolean isSmoking) {
		ExplosionNuke explosion = new ExplosionNuke(world, entity, x, y, z,
				size);
		explosion.field_77286_a = isFlaming;
		explosion.field_82755_b = isSmoking;

		explosion.func_77278_a();
		explosion.func_77279_a(true);
		explosion.spawnRadiation(world);
		return explosion;
	}
	// Randomly fills air left by the blast with radiation, less likely the further from the centre
	private void spawnRadiation(World world) {
		// Nothing is placed when no radiation block is set or spawnRadiation is off.
		if (MCICraft.blockRadiation.getBlock()==null)
			return;
		if (MCICraft.spawnRadiation == false)
			return;
 
		Iterator iterator = this.field_77281_g.iterator();

		while (iterator.hasNext()) {
			ChunkPosition chunkposition = (ChunkPosition) iterator.next();
			int i = chunkposition.field_151329_a;
			int j = chunkposition.field_151327_b;
			int k = chunkposition.field_151328_c;
			Block block = world.func_147439_a(i, j, k);
			if (block.func_149688_o() == Material.field_151579_a) {
				// Chance is 1 in (200 + 20 × whole distance); the cast truncates before
				// multiplying, so distance 5.7 gives 1 in 300 and the centre gives 1 in 200.
				if (explosionNukeRNG.nextInt(200 + ((int) distance(i, j, k) * 20)) == 0) {
					world.func_147449_b(i, j, k, MCICraft.blockRadiation.getBlock());
				}
			}
		}
	}

	/**
	 * Straight-line distance from the point in field_77284_b, field_77285_c and field_77282_d;
	 * callers pass integer block coordinates.
	 */
	public double distance(double bX, double bY, double bZ) {
		double d3 = field_77284_b - bX;
		double d4 = field_77285_c - bY;
		double d5 = field_77282_d - bZ;
		return (double) MathHelper
				.func_76133_a(d3 * d3 + d4 * d4 + d5 * d5);
	}
}
