// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.Tessellator (only the members this project calls): nothing is drawn.
package net.minecraft.client.renderer;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();

	// draw
	public int func_78381_a() {
		return 0;
	}

	// startDrawingQuads
	public void func_78382_b() {
	}

	// addVertexWithUV
	public void func_78374_a(double x, double y, double z, double u, double v) {
	}

	// setNormal
	public void func_78375_b(float x, float y, float z) {
	}

	// setBrightness
	public void func_78380_c(int brightness) {
	}
}
