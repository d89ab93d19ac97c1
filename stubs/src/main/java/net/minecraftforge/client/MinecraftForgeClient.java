// Stand-in for Forge 1.7.10's net.minecraftforge.client.MinecraftForgeClient (only the members this project calls): item renderers are kept in a map.
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MinecraftForgeClient {
	public static final Map<Item, IItemRenderer> customItemRenderers = new HashMap<Item, IItemRenderer>();

	public static void registerItemRenderer(Item item, IItemRenderer renderer) {
		customItemRenderers.put(item, renderer);
	}

	// The item's renderer, if it handles this render type.
	public static IItemRenderer getItemRenderer(ItemStack item, IItemRenderer.ItemRenderType type) {
		IItemRenderer renderer = customItemRenderers.get(item.func_77973_b());
		if (renderer != null && renderer.handleRenderType(item, type)) {
			return renderer;
		}
		return null;
	}
}
