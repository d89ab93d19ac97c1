// Stand-in for Minecraft 1.7.10's net.minecraft.world.WorldProvider (only the members this project calls).
package net.minecraft.world;

import net.minecraft.world.biome.WorldChunkManager;

public abstract class WorldProvider {
	/** worldChunkMgr */
	public WorldChunkManager field_76578_c;
	/** hasNoSky */
	public boolean field_76576_e;
	/** dimensionId */
	public int field_76574_g;

	/** registerWorld */
	public final void func_76558_a(World world) {
		// Ignores the world, which Minecraft stores before also building the light-brightness
		// table.
		this.func_76572_b();
	}

	/** registerWorldChunkManager */
	protected void func_76572_b() {
		this.field_76578_c = new WorldChunkManager();
	}

	/** calculateCelestialAngle */
	public float func_76563_a(long time, float partial) {
		int j = (int) (time % 24000L);
		float f1 = (j + partial) / 24000.0F - 0.25F;
		if (f1 < 0.0F) {
			++f1;
		}
		if (f1 > 1.0F) {
			--f1;
		}
		float f2 = f1;
		f1 = 1.0F - (float) ((Math.cos(f1 * Math.PI) + 1.0D) / 2.0D);
		f1 = f2 + (f1 - f2) / 3.0F;
		return f1;
	}

	/** getDimensionName */
	public abstract String func_80007_l();
}
