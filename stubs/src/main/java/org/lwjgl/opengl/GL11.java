// Stand-in for LWJGL 2.9.1's org.lwjgl.opengl.GL11 (only the members this project calls): constants keep their real values, every call is a no-op (no GL context here).
package org.lwjgl.opengl;

public final class GL11 {
	public static final int GL_SRC_ALPHA = 0x302;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 0x303;
	public static final int GL_LIGHTING = 0xB50;
	public static final int GL_DEPTH_TEST = 0xB71;
	public static final int GL_ALPHA_TEST = 0xBC0;
	public static final int GL_BLEND = 0xBE2;

	public static void glEnable(int cap) {
	}

	public static void glDisable(int cap) {
	}

	public static void glColor4f(float red, float green, float blue, float alpha) {
	}

	public static void glPushMatrix() {
	}

	public static void glPopMatrix() {
	}

	public static void glTranslatef(float x, float y, float z) {
	}

	public static void glScalef(float x, float y, float z) {
	}

	public static void glBlendFunc(int sfactor, int dfactor) {
	}
}
