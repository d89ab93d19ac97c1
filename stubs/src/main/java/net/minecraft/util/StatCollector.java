// Stand-in for Minecraft 1.7.10's net.minecraft.util.StatCollector (only the members this project calls).
// No language files in the stand-in: a key translates to itself.
package net.minecraft.util;

public class StatCollector {
	/** translateToLocal */
	public static String func_74838_a(String key) {
		return key;
	}
}
