// Stand-in for FML 1.7.10's cpw.mods.fml.common.network.NetworkRegistry (only the members this project uses).
package cpw.mods.fml.common.network;

import java.util.IdentityHashMap;
import java.util.Map;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;

public enum NetworkRegistry {
	INSTANCE;

	// GUI handlers by mod instance (FML keys them by the mod's container).
	private final Map<Object, IGuiHandler> serverGuiHandlers = new IdentityHashMap<Object, IGuiHandler>();

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		return new SimpleNetworkWrapper(name);
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		serverGuiHandlers.put(mod, handler);
		GameRegistry.registered(GameRegistry.activeModId).guiHandlers.add(handler.getClass().getName());
	}

	/**
	 * Stand-in: the handler registered for the mod instance, or null.
	 */
	public IGuiHandler getGuiHandler(Object mod) {
		return serverGuiHandlers.get(mod);
	}
}
