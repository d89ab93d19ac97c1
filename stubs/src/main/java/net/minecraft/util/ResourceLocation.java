// Stand-in for Minecraft 1.7.10's net.minecraft.util.ResourceLocation (only the members this project calls).
package net.minecraft.util;

public class ResourceLocation {
	private final String resourceDomain;
	private final String resourcePath;

	/**
	 * Unlike Minecraft, a null or empty domain is not turned into "minecraft" here.
	 */
	public ResourceLocation(String domain, String path) {
		this.resourceDomain = domain.toLowerCase();
		this.resourcePath = path;
	}

	public ResourceLocation(String name) {
		int i = name.indexOf(':');
		this.resourceDomain = i >= 0 ? name.substring(0, i).toLowerCase() : "minecraft";
		this.resourcePath = i >= 0 ? name.substring(i + 1) : name;
	}

	public String toString() {
		return this.resourceDomain + ":" + this.resourcePath;
	}

	public boolean equals(Object o) {
		return o instanceof ResourceLocation && o.toString().equals(toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}
}
