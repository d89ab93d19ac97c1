// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.TextureManager (only the members this project calls): binding is a no-op.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	// bindTexture
	public void func_110577_a(ResourceLocation location) {
	}
}
