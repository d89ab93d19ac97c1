// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.RenderBlocks (only the members this project calls): bounds and icon lookups are real, drawing is a no-op; custom render types go to the registered handler.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

public class RenderBlocks {
	public IBlockAccess field_147845_a;
	public IIcon field_147840_d;

	public RenderBlocks(IBlockAccess blockAccess) {
		field_147845_a = blockAccess;
	}

	public RenderBlocks() {
	}

	// setRenderBounds
	public void func_147782_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	}

	// setRenderBoundsFromBlock
	public void func_147775_a(Block block) {
		func_147782_a(block.func_149704_x(), block.func_149665_z(), block.func_149706_B(), block.func_149753_y(), block.func_149669_A(), block.func_149693_C());
	}

	// renderBlockByRenderType: -1 draws nothing; a registered handler's type goes to that handler.
	public boolean func_147805_b(Block block, int x, int y, int z) {
		int type = block.func_149645_b();
		if (type == -1) {
			return false;
		}
		ISimpleBlockRenderingHandler handler = RenderingRegistry.blockRenderers.get(type);
		if (handler != null) {
			return handler.renderWorldBlock(field_147845_a, x, y, z, block, type, this);
		}
		// Vanilla render types draw nothing here but report true, while the game draws them.
		return true;
	}

	// renderStandardBlock
	public boolean func_147784_q(Block block, int x, int y, int z) {
		return true;
	}

	// renderBlockAsItem: a registered handler's type goes to that handler.
	public void func_147800_a(Block block, int meta, float brightness) {
		int type = block.func_149645_b();
		ISimpleBlockRenderingHandler handler = RenderingRegistry.blockRenderers.get(type);
		if (handler != null) {
			handler.renderInventoryBlock(block, meta, type, this);
		}
	}

	// renderFaceYNeg
	public void func_147768_a(Block block, double x, double y, double z, IIcon icon) {
	}

	// renderFaceYPos
	public void func_147806_b(Block block, double x, double y, double z, IIcon icon) {
	}

	// renderFaceZNeg
	public void func_147761_c(Block block, double x, double y, double z, IIcon icon) {
	}

	// renderFaceZPos
	public void func_147734_d(Block block, double x, double y, double z, IIcon icon) {
	}

	// renderFaceXNeg
	public void func_147798_e(Block block, double x, double y, double z, IIcon icon) {
	}

	// renderFaceXPos
	public void func_147764_f(Block block, double x, double y, double z, IIcon icon) {
	}

	// getBlockIconFromSideAndMetadata
	public IIcon func_147787_a(Block block, int side, int meta) {
		return func_147758_b(block.func_149691_a(side, meta));
	}

	// getIconSafe: a missing icon becomes the "missingno" icon.
	public IIcon func_147758_b(IIcon icon) {
		if (icon == null) {
			// A new sprite is made per call here, while the game returns the atlas's shared
			// missing icon.
			return new TextureAtlasSprite("missingno");
		}
		return icon;
	}
}
