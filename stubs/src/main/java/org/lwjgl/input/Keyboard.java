// Stand-in for LWJGL 2.9.1's org.lwjgl.input.Keyboard (only the members this project calls): there is no keyboard, so no key is ever down.
package org.lwjgl.input;

public class Keyboard {
	public static boolean isKeyDown(int key) {
		return false;
	}
}
