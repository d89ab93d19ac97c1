// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityList (only the members this project calls).
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.world.World;

public class EntityList {
	/** stringToClassMapping */
	public static Map field_75625_b = new HashMap();
	/** classToStringMapping */
	public static Map field_75626_c = new HashMap();

	/** addMapping */
	public static void func_75618_a(Class cls, String name, int id) {
		// The id argument is ignored and duplicates are detected by name here, whereas vanilla
		// throws when the numeric id is already registered.
		if (field_75625_b.containsKey(name)) {
			throw new IllegalArgumentException("ID is already registered: " + name);
		}
		field_75625_b.put(name, cls);
		field_75626_c.put(cls, name);
	}

	/** createEntityByName */
	public static Entity func_75620_a(String name, World world) {
		Entity entity = null;
		try {
			Class cls = (Class) field_75625_b.get(name);
			if (cls != null) {
				entity = (Entity) cls.getConstructor(new Class[] { World.class }).newInstance(new Object[] { world });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}

	/** getEntityString */
	public static String func_75621_b(Entity entity) {
		return (String) field_75626_c.get(entity.getClass());
	}

	static {
		func_75618_a(EntityItem.class, "Item", 1);
		func_75618_a(EntityTNTPrimed.class, "PrimedTnt", 20);
		func_75618_a(EntityPig.class, "Pig", 90);
		func_75618_a(EntityCow.class, "Cow", 92);
	}
}
