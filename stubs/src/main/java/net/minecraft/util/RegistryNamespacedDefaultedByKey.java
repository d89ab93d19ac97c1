// Stand-in for Minecraft 1.7.10's net.minecraft.util.RegistryNamespacedDefaultedByKey (only the members this project calls).
// Unknown names give the default object (air for the block registry); by id, Block.getBlockById does that,
// so the id lookup here stays null for a free id (GameRegistry looks for free ids with it).
package net.minecraft.util;

public class RegistryNamespacedDefaultedByKey extends RegistryNamespaced {
	private final String defaultName;
	private Object defaultObject;

	public RegistryNamespacedDefaultedByKey(String defaultName) {
		this.defaultName = ensureNamespaced(defaultName);
	}

	public void func_148756_a(int id, String name, Object obj) {
		if (ensureNamespaced(name).equals(this.defaultName)) {
			this.defaultObject = obj;
		}
		super.func_148756_a(id, name, obj);
	}

	public Object func_82594_a(String name) {
		Object o = super.func_82594_a(name);
		return o == null ? this.defaultObject : o;
	}
}
