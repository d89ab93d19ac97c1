/*
 * Block render handler for one render id: in the world it hands each block to RenderBlocks'
 * standard block drawing, and in inventories it draws the six faces itself as separate Tessellator
 * batches around the origin.
 */
package eltato.mcicraft.core.client.render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import eltato.mcicraft.core.MCICraft;

/**
 * Plain block renderer under its own render ID (MCICraft.IDModelMole): the mole, and the blocks
 * that switch to it for simple rendering, are drawn as standard cubes of their bounds.
 */
public class RenderMole implements ISimpleBlockRenderingHandler {

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
		Tessellator tes = Tessellator.field_78398_a;
		renderer.func_147775_a(block);
		// Moves the 0 to 1 cube so it is centred on the origin for the item view; the matching
		// translate at the end undoes this because no matrix is pushed, so the two must stay equal
		// or the caller's matrix is left offset.
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		// Each face is its own start and draw pair with its normal set first: side indices 0 to 5
		// pair with normals -Y, +Y, -Z, +Z, -X, +X, and each face's icon comes from that same side
		// index and the item's metadata.
		tes.func_78382_b();
		tes.func_78375_b(0.0F, -1.0F, 0.0F);
		renderer.func_147768_a(block, 0, 0, 0, renderer.func_147787_a(block, 0, metadata));
		tes.func_78381_a();
		tes.func_78382_b();
		tes.func_78375_b(0.0F, 1.0F, 0.0F);
		renderer.func_147806_b(block, 0, 0, 0, renderer.func_147787_a(block, 1, metadata));
		tes.func_78381_a();
		tes.func_78382_b();
		tes.func_78375_b(0.0F, 0.0F, -1.0F);
		renderer.func_147761_c(block, 0, 0, 0, renderer.func_147787_a(block, 2, metadata));
		tes.func_78381_a();
		tes.func_78382_b();
		tes.func_78375_b(0.0F, 0.0F, 1.0F);
		renderer.func_147734_d(block, 0, 0, 0, renderer.func_147787_a(block, 3, metadata));
		tes.func_78381_a();
		tes.func_78382_b();
		tes.func_78375_b(-1.0F, 0.0F, 0.0F);
		renderer.func_147798_e(block, 0, 0, 0, renderer.func_147787_a(block, 4, metadata));
		tes.func_78381_a();
		tes.func_78382_b();
		tes.func_78375_b(1.0F, 0.0F, 0.0F);
		renderer.func_147764_f(block, 0, 0, 0, renderer.func_147787_a(block, 5, metadata));
		tes.func_78381_a();
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		return renderer.func_147784_q(block, x, y, z);
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return true;
	}

	@Override
	public int getRenderId() {
		return MCICraft.IDModelMole;
	}
}
