// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.TextureAtlasSprite (only the members this project calls): a named 16x16 icon covering the whole texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureAtlasSprite implements IIcon {
	public TextureAtlasSprite(String name) {
	}

	public float func_94209_e() {
		return 0.0F;
	}

	public float func_94212_f() {
		return 1.0F;
	}

	public float func_94206_g() {
		return 0.0F;
	}

	public float func_94210_h() {
		return 1.0F;
	}
}
