package eltato.mcicraft.core.client.render.tile;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

import eltato.mcicraft.core.blocks.TileMoving;
import eltato.mcicraft.core.util.MovingWorld;

/**
 * Draws the block a TileMoving carries, shifted along its direction by the current progress.
 * BlockMoving itself has no model, so this is the only drawing of a moving block. The block is
 * drawn through RenderBlocks over a MovingWorld, which reports the carried block, metadata and
 * tile at the moving position.
 */
public class TileRenderMoving extends TileEntitySpecialRenderer {
	protected MovingWorld movingWorld = null;
	protected RenderBlocks renderBlocks = null;

	@Override
	public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
		TileMoving tile = (TileMoving) te;
		Block block = tile.getBlock();
		// An empty carrier has nothing to draw.
		if (block == Blocks.field_150350_a) {
			return;
		}
		World world = te.func_145831_w();
		// The wrapper and its RenderBlocks are rebuilt only when the world changes and are
		// otherwise reused for every moving tile.
		if (movingWorld == null || movingWorld.gettheWorld() != world) {
			movingWorld = new MovingWorld(world);
			renderBlocks = new RenderBlocks(movingWorld);
		}
		// Must be set before drawing, because the wrapper is shared and still points at the last
		// tile drawn.
		movingWorld.drawpos.set(te.field_145851_c, te.field_145848_d, te.field_145849_e);

		this.func_147499_a(TextureMap.field_110575_b);
		GL11.glPushMatrix();
		// RenderBlocks draws at world coordinates; shift them to the tile's screen position plus
		// the progress along the direction.
		GL11.glTranslatef((float) (x - te.field_145851_c + tile.getProgressX()), (float) (y - te.field_145848_d + tile.getProgressY()), (float) (z - te.field_145849_e + tile.getProgressZ()));
		Tessellator tes = Tessellator.field_78398_a;
		// RenderBlocks only queues vertices, so drawing has to be started here and flushed
		// straight after.
		tes.func_78382_b();
		renderBlocks.func_147805_b(block, te.field_145851_c, te.field_145848_d, te.field_145849_e);
		tes.func_78381_a();
		GL11.glPopMatrix();
	}
}
