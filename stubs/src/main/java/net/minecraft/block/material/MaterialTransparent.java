// Stand-in for Minecraft 1.7.10's net.minecraft.block.material.MaterialTransparent (only the members this project calls).
package net.minecraft.block.material;

public class MaterialTransparent extends Material {
	public MaterialTransparent(MapColor color) {
		super(color);
		this.func_76231_i();
	}

	public boolean func_76220_a() {
		return false;
	}

	public boolean func_76228_b() {
		return false;
	}

	public boolean func_76230_c() {
		return false;
	}
}
