// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.entity.RenderItem (only the members this project calls): drawing is a no-op.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class RenderItem extends Render {
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		// Null here, while the game gives the item's atlas.
		return null;
	}

	// renderItemAndEffectIntoGUI
	public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
	}

	// renderItemOverlayIntoGUI with a count text
	public void func_94148_a(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y, String text) {
	}
}
