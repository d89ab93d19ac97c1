// Stand-in for FML 1.7.10's cpw.mods.fml.client.registry.RenderingRegistry (only the members this project calls): the handlers are kept in maps.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
	// Render ids below 40 belong to the game.
	private static int nextRenderId = 40;
	public static final Map<Integer, ISimpleBlockRenderingHandler> blockRenderers = new HashMap<Integer, ISimpleBlockRenderingHandler>();
	public static final Map<Class<? extends Entity>, Render> entityRenderers = new HashMap<Class<? extends Entity>, Render>();

	public static int getNextAvailableRenderId() {
		return nextRenderId++;
	}

	// Kept under the id the handler reports.
	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) {
		blockRenderers.put(handler.getRenderId(), handler);
	}

	public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
		entityRenderers.put(entityClass, renderer);
	}
}
