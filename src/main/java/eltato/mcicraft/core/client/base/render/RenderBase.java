package eltato.mcicraft.core.client.base.render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.IRenderDent;
import eltato.mcicraft.core.interfaces.IRenderInterface;
import eltato.mcicraft.core.interfaces.IRenderInventoryInterface;

/**
 * Block renderer for the mcicraft model blocks. Blocks implementing IRenderInterface draw
 * themselves in doRender through the face helpers here (a true return falls back to the standard
 * block); IRenderInventoryInterface does the same in the inventory. The state of the block being
 * drawn (renderer, tes, x, y, z) is kept in the fields for them.
 */
public class RenderBase implements ISimpleBlockRenderingHandler {
	public RenderBlocks renderer;
	public Tessellator tes;
	public int x;
	public int y;
	public int z;
	public Block block;
	/**
	 * Set while drawing in the inventory, where each face starts and draws its own quads.
	 */
	protected boolean inventory = false;

	/**
	 * Dent of the face being drawn: how far the opening reaches from the face centre towards its
	 * left, top, right and bottom edge, as a fraction of half the face. dentDepth is how deep the
	 * opening goes. Reset to the default before each face is asked.
	 */
	public static final double DEFAULT_DENT = 0.75D;
	protected double dentLeft = DEFAULT_DENT;
	protected double dentTop = DEFAULT_DENT;
	protected double dentRight = DEFAULT_DENT;
	protected double dentBottom = DEFAULT_DENT;
	protected double dentDepth = 0.0625D;

	@Override
	public int getRenderId() {
		return MCICraft.IDModelBaseRender;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return true;
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		setState(renderer, block, x, y, z, false);
		if (block instanceof IRenderInterface) {
			if (((IRenderInterface) block).doRender(this)) {
				// A true return from doRender means the standard block is drawn as well.
				return renderer.func_147784_q(block, x, y, z);
			}
			return true;
		}
		return renderer.func_147784_q(block, x, y, z);
	}

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
		setState(renderer, block, 0, 0, 0, true);
		if (block instanceof IRenderInventoryInterface) {
			// A false return means the block drew itself. inventory is cleared before returning so
			// later world drawing is not affected.
			if (!((IRenderInventoryInterface) block).doInvRender(this)) {
				inventory = false;
				return;
			}
		}
		renderer.func_147775_a(block);
		// Inventory faces are drawn in 0..1, so the block is centred on the origin for the draw
		// and moved back after it.
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		drawFaces(block, metadata);
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		inventory = false;
	}

	protected void setState(RenderBlocks renderer, Block block, int x, int y, int z, boolean inventory) {
		this.renderer = renderer;
		this.tes = Tessellator.field_78398_a;
		this.block = block;
		this.x = x;
		this.y = y;
		this.z = z;
		this.inventory = inventory;
	}

	public void setDent(double left, double top, double right, double bottom) {
		dentLeft = left;
		dentTop = top;
		dentRight = right;
		dentBottom = bottom;
	}

	protected void resetDent() {
		setDent(DEFAULT_DENT, DEFAULT_DENT, DEFAULT_DENT, DEFAULT_DENT);
	}

	// Faces of the current render bounds. NORTH is -Z, SOUTH +Z, WEST -X, EAST +X.
	public void renderUP(double x, double y, double z, IIcon icon) {
		renderFace(block, 1, x, y, z, icon);
	}

	public void renderDOWN(double x, double y, double z, IIcon icon) {
		renderFace(block, 0, x, y, z, icon);
	}

	public void renderNORTH(double x, double y, double z, IIcon icon) {
		renderFace(block, 2, x, y, z, icon);
	}

	public void renderSOUTH(double x, double y, double z, IIcon icon) {
		renderFace(block, 3, x, y, z, icon);
	}

	public void renderWEST(double x, double y, double z, IIcon icon) {
		renderFace(block, 4, x, y, z, icon);
	}

	public void renderEAST(double x, double y, double z, IIcon icon) {
		renderFace(block, 5, x, y, z, icon);
	}

	/**
	 * One face (side 0-5) of the current render bounds; in the inventory it draws its own quad.
	 */
	protected void renderFace(Block b, int side, double x, double y, double z, IIcon icon) {
		// In the world the tessellator is already drawing. In the inventory each face starts its
		// own draw with its normal and ends it.
		if (inventory) {
			tes.func_78382_b();
			tes.func_78375_b(NORMALS[side][0], NORMALS[side][1], NORMALS[side][2]);
		}
		switch (side) {
		case 0:
			renderer.func_147768_a(b, x, y, z, icon);
			break;
		case 1:
			renderer.func_147806_b(b, x, y, z, icon);
			break;
		case 2:
			renderer.func_147761_c(b, x, y, z, icon);
			break;
		case 3:
			renderer.func_147734_d(b, x, y, z, icon);
			break;
		case 4:
			renderer.func_147798_e(b, x, y, z, icon);
			break;
		case 5:
			renderer.func_147764_f(b, x, y, z, icon);
			break;
		}
		if (inventory) {
			tes.func_78381_a();
		}
	}

	/**
	 * Indexed by side: down, up, north, south, west, east, the same order as OFFSETS.
	 */
	protected static final float[][] NORMALS = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };

	/**
	 * The six faces of the current render bounds with b's icons for meta. When setBounds is set
	 * the bounds are first taken from b; otherwise the caller's bounds are used.
	 */
	public void renderBlock(int x, int y, int z, Block b, int meta, boolean setBounds) {
		if (setBounds) {
			renderer.func_147775_a(b);
		}
		for (int side = 0; side < 6; side++) {
			renderFace(b, side, x, y, z, renderer.func_147787_a(b, side, meta));
		}
	}

	protected void drawFaces(Block b, int meta) {
		for (int side = 0; side < 6; side++) {
			renderFace(b, side, 0, 0, 0, renderer.func_147787_a(b, side, meta));
		}
	}

	/**
	 * Draws the block with a dent on every face its dentedSide accepts (blocks without IRenderDent
	 * get the four horizontal sides dented). A dented face is a frame around an opening, and the
	 * opening's walls and floor use the icon for md with bit 32 set.
	 */
	public void renderDentedBlock(Object b, int md, int x, int y, int z) {
		// b must be a Block, or the cast throws.
		Block bl = (Block) b;
		for (int side = 0; side < 6; side++) {
			if (!inventory) {
				// Each face takes its light from the neighbouring block on that side; this is
				// skipped in the inventory.
				tes.func_78380_c(bl.func_149677_c(renderer.field_147845_a, x + OFFSETS[side][0], y + OFFSETS[side][1], z + OFFSETS[side][2]));
			}
			// Reset before dentedSide is asked, so an IRenderDent may change the dent with setDent
			// for this face only.
			resetDent();
			boolean dented;
			if (b instanceof IRenderDent) {
				dented = ((IRenderDent) b).dentedSide(side, md, this);
			} else {
				// Sides 2-5 are the four horizontal faces.
				dented = side >= 2;
			}
			if (dented) {
				renderDentedFace(bl, side, md, x, y, z);
			} else {
				// Full bounds again, because a dented face leaves its last box as the bounds.
				renderer.func_147782_a(0, 0, 0, 1, 1, 1);
				renderFace(bl, side, x, y, z, renderer.func_147787_a(bl, side, md));
			}
		}
		// Leaves full bounds for whatever is drawn next.
		renderer.func_147782_a(0, 0, 0, 1, 1, 1);
	}

	public void renderDentedBlockInv(Object b, int md) {
		inventory = true;
		// Sets its own flag and tessellator; renderer and block must already be set.
		tes = Tessellator.field_78398_a;
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		renderDentedBlock(b, md, 0, 0, 0);
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		inventory = false;
	}

	protected static final int[][] OFFSETS = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };

	/**
	 * Sides facing along the face's two axes: [side][0] faces +a, [1] -a, [2] +b, [3] -b.
	 */
	protected static final int[][] AXIS_SIDES = { { 5, 4, 3, 2 }, { 5, 4, 3, 2 }, { 5, 4, 1, 0 }, { 5, 4, 1, 0 }, { 3, 2, 1, 0 }, { 3, 2, 1, 0 } };

	protected void renderDentedFace(Block b, int side, int md, int x, int y, int z) {
		IIcon outer = renderer.func_147787_a(b, side, md);
		IIcon inner = renderer.func_147787_a(b, side, md | 32);
		// With the default 0.75, a0 = 0.125 and a1 = 0.875: the opening is 0.75 wide with frame
		// strips of 0.125. A dent of 1 reaches the edge, and that strip is empty and skipped.
		double a0 = 0.5D - dentLeft * 0.5D;
		double a1 = 0.5D + dentRight * 0.5D;
		double b0 = 0.5D - dentBottom * 0.5D;
		double b1 = 0.5D + dentTop * 0.5D;
		double d = dentDepth;

		// frame around the opening
		faceBox(b, side, side, 0, a0, 0, 1, 0, 0, x, y, z, outer);
		faceBox(b, side, side, a1, 1, 0, 1, 0, 0, x, y, z, outer);
		// The bottom and top strips span only a0 to a1, so they do not overlap the full-height
		// side strips.
		faceBox(b, side, side, a0, a1, 0, b0, 0, 0, x, y, z, outer);
		faceBox(b, side, side, a0, a1, b1, 1, 0, 0, x, y, z, outer);
		// floor and walls of the opening
		faceBox(b, side, side, a0, a1, b0, b1, d, d, x, y, z, inner);
		// Each wall is a flat box with zero width along one axis, drawn on the side facing into
		// the opening; for example, the wall at a0 faces +a.
		faceBox(b, side, AXIS_SIDES[side][0], a0, a0, b0, b1, 0, d, x, y, z, inner);
		faceBox(b, side, AXIS_SIDES[side][1], a1, a1, b0, b1, 0, d, x, y, z, inner);
		faceBox(b, side, AXIS_SIDES[side][2], a0, a1, b0, b0, 0, d, x, y, z, inner);
		faceBox(b, side, AXIS_SIDES[side][3], a0, a1, b1, b1, 0, d, x, y, z, inner);
	}

	/**
	 * Sets the render bounds from coordinates local to a face of the block (a and b across the
	 * face, c inwards from it) and draws the given side of that box. Empty parts are skipped.
	 */
	protected void faceBox(Block b, int side, int drawSide, double a0, double a1, double b0, double b1, double c0, double c1, int x, int y, int z, IIcon icon) {
		// For the face itself a box with no area is skipped; for a wall one with no depth is
		// skipped, so a dentDepth of 0 draws no walls.
		if (drawSide == side ? (a0 == a1 || b0 == b1) : c0 == c1) {
			return;
		}
		switch (side) {
		case 0:
			// For down, north and west, c is measured from 0; for up, south and east it is
			// measured from 1 inwards (1 - c). a and b are x and z on up and down, x and y on
			// north and south, z and y on west and east.
			renderer.func_147782_a(a0, c0, b0, a1, c1, b1);
			break;
		case 1:
			renderer.func_147782_a(a0, 1 - c1, b0, a1, 1 - c0, b1);
			break;
		case 2:
			renderer.func_147782_a(a0, b0, c0, a1, b1, c1);
			break;
		case 3:
			renderer.func_147782_a(a0, b0, 1 - c1, a1, b1, 1 - c0);
			break;
		case 4:
			renderer.func_147782_a(c0, b0, a0, c1, b1, a1);
			break;
		case 5:
			renderer.func_147782_a(1 - c1, b0, a0, 1 - c0, b1, a1);
			break;
		}
		renderFace(b, drawSide, x, y, z, icon);
	}
}
