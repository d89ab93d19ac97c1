// Stand-in for Minecraft 1.7.10's net.minecraft.util.RegistryNamespaced (only the members this project calls).
package net.minecraft.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RegistryNamespaced implements Iterable {
	protected final Map<String, Object> byName = new HashMap<String, Object>();
	protected final Map<Object, String> nameOf = new IdentityHashMap<Object, String>();
	protected final Map<Integer, Object> byId = new HashMap<Integer, Object>();
	protected final Map<Object, Integer> idOf = new IdentityHashMap<Object, Integer>();
	protected final List<Object> ordered = new ArrayList<Object>();

	/** names without a domain are in "minecraft:" */
	protected static String ensureNamespaced(String name) {
		return name.indexOf(':') < 0 ? "minecraft:" + name : name;
	}

	/** addObject */
	public void func_148756_a(int id, String name, Object obj) {
		name = ensureNamespaced(name);
		this.byName.put(name, obj);
		this.nameOf.put(obj, name);
		this.byId.put(id, obj);
		this.idOf.put(obj, id);
		if (!this.ordered.contains(obj)) {
			this.ordered.add(obj);
		}
	}

	/** getObject */
	public Object func_82594_a(String name) {
		// A null name gives null here, where Minecraft's version fails on it when adding the
		// domain.
		return name == null ? null : this.byName.get(ensureNamespaced(name));
	}

	/** getNameForObject */
	public String func_148750_c(Object obj) {
		return this.nameOf.get(obj);
	}

	/** getIDForObject (-1 when not registered) */
	public int func_148757_b(Object obj) {
		Integer i = this.idOf.get(obj);
		return i == null ? -1 : i;
	}

	/** getObjectById */
	public Object func_148754_a(int id) {
		return this.byId.get(id);
	}

	public Iterator iterator() {
		// Objects come back in the order first added, not in id order as in Minecraft.
		return this.ordered.iterator();
	}
}
