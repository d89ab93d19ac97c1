// Stand-in for Minecraft 1.7.10's net.minecraft.client.Minecraft (only the members this project calls).
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {
	private static Minecraft theMinecraft;

	public WorldClient field_71441_e;
	public EntityClientPlayerMP field_71439_g;
	public GuiScreen field_71462_r;
	public GameSettings field_71474_y = new GameSettings();
	public TextureManager field_71446_o = new TextureManager();
	public FontRenderer field_71466_p = new FontRenderer();
	public EffectRenderer field_71452_i = new EffectRenderer(null, field_71446_o);

	private Minecraft() {
		theMinecraft = this;
	}

	public static Minecraft func_71410_x() {
		if (theMinecraft == null) {
			new Minecraft();
		}
		return theMinecraft;
	}

	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	// loadWorld: the client now shows this world; old particles and any open screen go.
	public void func_71403_a(WorldClient world) {
		if (field_71462_r != null) {
			field_71462_r.func_146281_b();
		}
		field_71462_r = null;
		field_71441_e = world;
		field_71452_i.func_78870_a(world);
	}

	// displayGuiScreen: closes the current screen, then opens the given one at the scaled size of an 854x480 window.
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null) {
			field_71462_r.func_146281_b();
		}
		field_71462_r = screen;
		// A null screen only closes; the real client shows the main menu when no world is loaded.
		if (screen != null) {
			screen.func_146280_a(this, 427, 240);
		}
	}
}
