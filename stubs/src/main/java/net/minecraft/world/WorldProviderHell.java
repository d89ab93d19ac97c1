// Stand-in for Minecraft 1.7.10's net.minecraft.world.WorldProviderHell (only the members this project calls).
package net.minecraft.world;

public class WorldProviderHell extends WorldProvider {
	public WorldProviderHell() {
		this.field_76576_e = true;
		this.field_76574_g = -1;
	}

	public float func_76563_a(long time, float partial) {
		return 0.5F;
	}

	public String func_80007_l() {
		return "Nether";
	}
}
