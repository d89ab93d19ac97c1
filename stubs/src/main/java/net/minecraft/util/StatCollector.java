// Stand-in for Minecraft 1.7.10's net.minecraft.util.StatCollector (only the members this project calls).
// No language files in the stand-in: a key translates to itself.
package net.minecraft.util;

public class StatCollector {
	/** translateToLocal */
	public static String func_74838_a(String key) {
		return key;
	}

	/** translateToLocalFormatted */
	public static String func_74837_a(String key, Object... args) {
		return String.format(key, args);
	}

	/** canTranslate */
	public static boolean func_94522_b(String key) {
		return false;
	}
}
