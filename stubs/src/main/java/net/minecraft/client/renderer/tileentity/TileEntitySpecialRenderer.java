// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer (only the members this project calls): drawing is a no-op.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer {
	// renderTileEntityAt
	public abstract void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks);

	// bindTexture
	protected void func_147499_a(ResourceLocation location) {
	}
}
