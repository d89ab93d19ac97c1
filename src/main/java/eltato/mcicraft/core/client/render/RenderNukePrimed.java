/*
 * Entity renderer that draws a primed nuke with the vanilla TNT block model under the block
 * texture atlas, scaled up as the entity's counter runs out.
 */
package eltato.mcicraft.core.client.render;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import eltato.mcicraft.core.entity.EntityNukePrimed;

/**
 * Draws a primed nuke as a TNT block that swells during the last 10 ticks of its fuse.
 */
public class RenderNukePrimed extends Render {
	protected RenderBlocks blockRenderer = new RenderBlocks();

	public RenderNukePrimed() {
		this.field_76989_e = 0.5F;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		EntityNukePrimed nuke = (EntityNukePrimed) entity;
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// Example: counter 5 at partialTicks 0.5 gives left 5.5, f = 0.45, f to the fourth about
		// 0.041 and scale about 1.012; once left drops below 0 the clamp holds f at 1, so the
		// scale never passes 1.3.
		float left = (float) nuke.field_70516_a - partialTicks + 1.0F;
		if (left < 10.0F) {
			float f = 1.0F - left / 10.0F;
			f = Math.max(0.0F, Math.min(1.0F, f));
			f *= f;
			f *= f;
			float scale = 1.0F + f * 0.3F;
			GL11.glScalef(scale, scale, scale);
		}
		this.func_110777_b(entity);
		this.blockRenderer.func_147800_a(Blocks.field_150335_W, 0, entity.func_70013_c(partialTicks));
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return TextureMap.field_110575_b;
	}
}
