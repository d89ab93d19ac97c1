// Stand-in for FML 1.7.10's cpw.mods.fml.client.registry.ClientRegistry (only the members this project calls): the special renderers are kept in a map.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
	public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> specialRenderers = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();

	public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileEntityClass, TileEntitySpecialRenderer specialRenderer) {
		// Only stored; FML registers it with the game's renderers.
		specialRenderers.put(tileEntityClass, specialRenderer);
	}
}
