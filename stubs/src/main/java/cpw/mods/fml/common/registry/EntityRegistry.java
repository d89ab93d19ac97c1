// Stand-in for FML 1.7.10's cpw.mods.fml.common.registry.EntityRegistry (only the members this project uses).
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Mod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

public class EntityRegistry {
	// Ids for mod entities in EntityList, above the vanilla ones.
	private static int nextEntityId = 256;

	/**
	 * Maps the class in EntityList under "modid.name", so EntityList.createEntityByName makes it as
	 * the game spawns entities. The tracking values only matter to a real server.
	 */
	public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod,
			int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		String modId = mod instanceof String ? (String) mod : mod.getClass().getAnnotation(Mod.class).modid();
		String name = modId + "." + entityName;
		// The id argument is unused; FML keeps it per mod.
		EntityList.func_75618_a(entityClass, name, nextEntityId++);
		GameRegistry.registered(modId).entities.add(name);
	}
}
