// Stand-in for LWJGL 2.9.1's org.lwjgl.input.Keyboard (only the members this project calls): no real keyboard, keys are held through setKeyDown.
package org.lwjgl.input;

public class Keyboard {
	private static final boolean[] down = new boolean[256];

	public static boolean isKeyDown(int key) {
		return down[key];
	}
}
