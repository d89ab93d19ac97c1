// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.TextureAtlasSprite (only the members this project calls): a named 16x16 icon covering the whole texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureAtlasSprite implements IIcon {
	private final String field_110984_i;

	public TextureAtlasSprite(String name) {
		field_110984_i = name;
	}

	public int func_94211_a() {
		return 16;
	}

	public int func_94216_b() {
		return 16;
	}

	public float func_94209_e() {
		return 0.0F;
	}

	public float func_94212_f() {
		return 1.0F;
	}

	public float func_94214_a(double d) {
		return func_94209_e() + (func_94212_f() - func_94209_e()) * (float) d / 16.0F;
	}

	public float func_94206_g() {
		return 0.0F;
	}

	public float func_94210_h() {
		return 1.0F;
	}

	public float func_94207_b(double d) {
		return func_94206_g() + (func_94210_h() - func_94206_g()) * (float) d / 16.0F;
	}

	public String func_94215_i() {
		return field_110984_i;
	}
}
