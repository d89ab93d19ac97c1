// Stand-in for Minecraft 1.7.10's net.minecraft.block.material.MaterialLogic (only the members this project calls).
package net.minecraft.block.material;

public class MaterialLogic extends Material {
	public MaterialLogic(MapColor color) {
		super(color);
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
