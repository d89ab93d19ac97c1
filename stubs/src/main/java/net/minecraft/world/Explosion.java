// Stand-in for Minecraft 1.7.10's net.minecraft.world.Explosion (only the members this project calls).
// doExplosionA collects every position within the radius; doExplosionB clears the blocks there and, when
// flaming, sets fire to one in three of the cleared positions that stand on an opaque block.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;

public class Explosion {
	/** isFlaming */
	public boolean field_77286_a;
	/** isSmoking */
	public boolean field_82755_b = true;
	private World worldObj;
	public double field_77284_b; // explosionX
	public double field_77285_c; // explosionY
	public double field_77282_d; // explosionZ
	/** exploder */
	public Entity field_77283_e;
	/** explosionSize */
	public float field_77280_f;
	/** affectedBlockPositions */
	public List field_77281_g = new ArrayList();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
		this.worldObj = world;
		this.field_77283_e = exploder;
		this.field_77280_f = size;
		this.field_77284_b = x;
		this.field_77285_c = y;
		this.field_77282_d = z;
	}

	/** doExplosionA: the positions within the radius, and hurts the entities near */
	public void func_77278_a() {
		float r = this.field_77280_f;
		int cx = MathHelper.func_76128_c(this.field_77284_b);
		int cy = MathHelper.func_76128_c(this.field_77285_c);
		int cz = MathHelper.func_76128_c(this.field_77282_d);
		int n = MathHelper.func_76123_f(r);
		// Every position whose centre lies in the radius is taken, whatever block is there,
		// whereas the game casts rays that block resistance weakens, so strong blocks shield what
		// lies behind them.
		for (int x = cx - n; x <= cx + n; x++) {
			for (int y = Math.max(cy - n, 0); y <= Math.min(cy + n, 255); y++) {
				for (int z = cz - n; z <= cz + n; z++) {
					double dx = x + 0.5D - this.field_77284_b, dy = y + 0.5D - this.field_77285_c, dz = z + 0.5D - this.field_77282_d;
					if (dx * dx + dy * dy + dz * dz <= r * r) {
						this.field_77281_g.add(new ChunkPosition(x, y, z));
					}
				}
			}
		}
		double reach = r * 2.0D;
		AxisAlignedBB box = AxisAlignedBB.func_72330_a(this.field_77284_b - reach - 1, this.field_77285_c - reach - 1, this.field_77282_d - reach - 1,
				this.field_77284_b + reach + 1, this.field_77285_c + reach + 1, this.field_77282_d + reach + 1);
		List list = this.worldObj.func_72839_b(this.field_77283_e, box);
		for (Object o : list) {
			Entity e = (Entity) o;
			double d = e.func_70011_f(this.field_77284_b, this.field_77285_c, this.field_77282_d) / reach;
			if (d <= 1.0D) {
				double impact = 1.0D - d;
				// Unlike the game, blocks in between give no cover, and nobody is knocked back.
				e.func_70097_a(DamageSource.func_94539_a(this), (float) ((int) ((impact * impact + impact) / 2.0D * 8.0D * reach + 1.0D)));
			}
		}
	}

	/** doExplosionB: the sound, then every block in the affected positions is cleared */
	public void func_77279_a(boolean particles) {
		this.worldObj.func_72908_a(this.field_77284_b, this.field_77285_c, this.field_77282_d, "random.explode", 4.0F, 1.0F);
		if (particles) {
			this.worldObj.func_72869_a(this.field_77280_f >= 2.0F && this.field_82755_b ? "hugeexplosion" : "largeexplode",
					this.field_77284_b, this.field_77285_c, this.field_77282_d, 1.0D, 0.0D, 0.0D);
		}
		if (this.field_82755_b) {
			for (Object o : this.field_77281_g) {
				ChunkPosition p = (ChunkPosition) o;
				Block block = this.worldObj.func_147439_a(p.field_151329_a, p.field_151327_b, p.field_151328_c);
				if (!block.isAir(this.worldObj, p.field_151329_a, p.field_151327_b, p.field_151328_c)) {
					// No items drop here, whereas the game first drops each block by its chance to
					// drop from explosions.
					block.onBlockExploded(this.worldObj, p.field_151329_a, p.field_151327_b, p.field_151328_c, this);
				}
			}
		}
		if (this.field_77286_a) {
			for (Object o : this.field_77281_g) {
				ChunkPosition p = (ChunkPosition) o;
				if (this.worldObj.func_147439_a(p.field_151329_a, p.field_151327_b, p.field_151328_c).func_149688_o() == Material.field_151579_a
						&& this.worldObj.func_147439_a(p.field_151329_a, p.field_151327_b - 1, p.field_151328_c).func_149662_c()
						&& this.worldObj.field_73012_v.nextInt(3) == 0) {
					this.worldObj.func_147449_b(p.field_151329_a, p.field_151327_b, p.field_151328_c, Blocks.field_150480_ab);
				}
			}
		}
	}
}
