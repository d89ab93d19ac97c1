// Stand-in for Minecraft 1.7.10's net.minecraft.util.IIcon (only the members this project calls).
package net.minecraft.util;

public interface IIcon {
	/** getMinU */
	float func_94209_e();

	/** getMaxU */
	float func_94212_f();

	/** getMinV */
	float func_94206_g();

	/** getMaxV */
	float func_94210_h();
}
