// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityList (only the members this project calls).
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityList {
	/** stringToClassMapping */
	public static Map field_75625_b = new HashMap();
	/** classToStringMapping */
	public static Map field_75626_c = new HashMap();
	/** IDtoClassMapping */
	public static Map field_75623_d = new HashMap();
	/** classToIDMapping */
	private static Map field_75624_e = new HashMap();
	/** stringToIDMapping */
	private static Map field_75622_f = new HashMap();

	/** addMapping: by name always; by id only while the id is free */
	public static void func_75618_a(Class cls, String name, int id) {
		if (field_75625_b.containsKey(name)) {
			throw new IllegalArgumentException("ID is already registered: " + name);
		}
		field_75625_b.put(name, cls);
		field_75626_c.put(cls, name);
		if (!field_75623_d.containsKey(Integer.valueOf(id))) {
			field_75623_d.put(Integer.valueOf(id), cls);
			field_75624_e.put(cls, Integer.valueOf(id));
			field_75622_f.put(name, Integer.valueOf(id));
		}
	}

	/** addMapping with egg colours */
	public static void func_75614_a(Class cls, String name, int id, int primary, int secondary) {
		func_75618_a(cls, name, id);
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

	/** createEntityFromNBT */
	public static Entity func_75615_a(NBTTagCompound tag, World world) {
		Entity entity = func_75620_a(tag.func_74779_i("id"), world);
		if (entity != null) {
			entity.func_70020_e(tag);
		}
		return entity;
	}

	/** createEntityByID */
	public static Entity func_75616_a(int id, World world) {
		Class cls = (Class) field_75623_d.get(Integer.valueOf(id));
		return cls == null ? null : func_75620_a((String) field_75626_c.get(cls), world);
	}

	/** getEntityID */
	public static int func_75619_a(Entity entity) {
		Integer id = (Integer) field_75624_e.get(entity.getClass());
		return id == null ? 0 : id.intValue();
	}

	/** getEntityString */
	public static String func_75621_b(Entity entity) {
		return (String) field_75626_c.get(entity.getClass());
	}

	/** getStringFromID */
	public static String func_75617_a(int id) {
		Class cls = (Class) field_75623_d.get(Integer.valueOf(id));
		return cls == null ? null : (String) field_75626_c.get(cls);
	}

	static {
		func_75618_a(EntityItem.class, "Item", 1);
		func_75618_a(EntityTNTPrimed.class, "PrimedTnt", 20);
		func_75618_a(EntityPig.class, "Pig", 90);
		func_75618_a(EntitySheep.class, "Sheep", 91);
		func_75618_a(EntityCow.class, "Cow", 92);
		func_75618_a(EntityChicken.class, "Chicken", 93);
	}
}
