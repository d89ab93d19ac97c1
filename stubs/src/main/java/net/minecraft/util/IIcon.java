// Stand-in for Minecraft 1.7.10's net.minecraft.util.IIcon (only the members this project calls).
package net.minecraft.util;

public interface IIcon {
	/** getIconWidth */
	int func_94211_a();

	/** getIconHeight */
	int func_94216_b();

	/** getMinU */
	float func_94209_e();

	/** getMaxU */
	float func_94212_f();

	/** getInterpolatedU */
	float func_94214_a(double d);

	/** getMinV */
	float func_94206_g();

	/** getMaxV */
	float func_94210_h();

	/** getInterpolatedV */
	float func_94207_b(double d);

	/** getIconName */
	String func_94215_i();
}
