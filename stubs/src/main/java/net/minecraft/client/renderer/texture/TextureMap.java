// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.TextureMap (only the members this project calls): keeps the registered icons by name, no image loading.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png");

	private final Map<String, TextureAtlasSprite> field_110574_e = new HashMap<String, TextureAtlasSprite>();

	// registerIcon: one icon per name.
	public IIcon func_94245_a(String name) {
		// A null name is stored here, while the game throws.
		TextureAtlasSprite sprite = field_110574_e.get(name);
		if (sprite == null) {
			sprite = new TextureAtlasSprite(name);
			field_110574_e.put(name, sprite);
		}
		return sprite;
	}
}
