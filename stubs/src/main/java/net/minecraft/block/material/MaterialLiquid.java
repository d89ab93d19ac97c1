// Stand-in for Minecraft 1.7.10's net.minecraft.block.material.MaterialLiquid (only the members this project calls).
package net.minecraft.block.material;

public class MaterialLiquid extends Material {
	public MaterialLiquid(MapColor color) {
		super(color);
		this.func_76231_i();
	}

	public boolean func_76224_d() {
		return true;
	}

	public boolean func_76230_c() {
		return false;
	}

	public boolean func_76220_a() {
		return false;
	}
}
