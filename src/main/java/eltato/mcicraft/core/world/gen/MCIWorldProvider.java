/*
 * WorldProvider whose func_80007_l returns "MCICraft"; dID and pID both hold 2346.
 */
package eltato.mcicraft.core.world.gen;

import net.minecraft.world.WorldProvider;

public class MCIWorldProvider extends WorldProvider {

	public static int dID = 2346;
	public static int pID = 2346;

	@Override
	public String func_80007_l() {
		return "MCICraft";

	}
}
