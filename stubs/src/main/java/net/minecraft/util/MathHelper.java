// Stand-in for Minecraft 1.7.10's net.minecraft.util.MathHelper (only the members this project calls).
package net.minecraft.util;

public class MathHelper {
	/** sin */
	public static float func_76126_a(float v) {
		// Exact here; the game uses a table.
		return (float) Math.sin(v);
	}

	/** cos */
	public static float func_76134_b(float v) {
		return (float) Math.cos(v);
	}

	/** sqrt_double */
	public static float func_76133_a(double v) {
		return (float) Math.sqrt(v);
	}

	/** floor_double */
	public static int func_76128_c(double v) {
		int i = (int) v;
		return v < i ? i - 1 : i;
	}

	/** abs(float) */
	public static float func_76135_e(float v) {
		return v >= 0.0F ? v : -v;
	}

	/** ceiling_float_int */
	public static int func_76123_f(float v) {
		int i = (int) v;
		return v > i ? i + 1 : i;
	}
}
