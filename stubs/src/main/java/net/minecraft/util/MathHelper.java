// Stand-in for Minecraft 1.7.10's net.minecraft.util.MathHelper (only the members this project calls).
package net.minecraft.util;

import java.util.Random;

public class MathHelper {
	/** sin */
	public static float func_76126_a(float v) {
		return (float) Math.sin(v);
	}

	/** cos */
	public static float func_76134_b(float v) {
		return (float) Math.cos(v);
	}

	/** sqrt_float */
	public static float func_76129_c(float v) {
		return (float) Math.sqrt(v);
	}

	/** sqrt_double */
	public static float func_76133_a(double v) {
		return (float) Math.sqrt(v);
	}

	/** floor_float */
	public static int func_76141_d(float v) {
		int i = (int) v;
		return v < i ? i - 1 : i;
	}

	/** floor_double */
	public static int func_76128_c(double v) {
		int i = (int) v;
		return v < i ? i - 1 : i;
	}

	/** floor_double_long */
	public static long func_76124_d(double v) {
		long i = (long) v;
		return v < i ? i - 1L : i;
	}

	/** abs(float) */
	public static float func_76135_e(float v) {
		return v >= 0.0F ? v : -v;
	}

	/** abs_int */
	public static int func_76130_a(int v) {
		return v >= 0 ? v : -v;
	}

	/** ceiling_float_int */
	public static int func_76123_f(float v) {
		int i = (int) v;
		return v > i ? i + 1 : i;
	}

	/** ceiling_double_int */
	public static int func_76143_f(double v) {
		int i = (int) v;
		return v > i ? i + 1 : i;
	}

	/** clamp_int */
	public static int func_76125_a(int v, int min, int max) {
		return v < min ? min : (v > max ? max : v);
	}

	/** clamp_float */
	public static float func_76131_a(float v, float min, float max) {
		return v < min ? min : (v > max ? max : v);
	}

	/** abs_max */
	public static double func_76132_a(double a, double b) {
		if (a < 0.0D) a = -a;
		if (b < 0.0D) b = -b;
		return a > b ? a : b;
	}

	/** getRandomIntegerInRange */
	public static int func_76136_a(Random r, int min, int max) {
		return min >= max ? min : r.nextInt(max - min + 1) + min;
	}

	/** wrapAngleTo180_float */
	public static float func_76142_g(float v) {
		v %= 360.0F;
		if (v >= 180.0F) v -= 360.0F;
		if (v < -180.0F) v += 360.0F;
		return v;
	}
}
