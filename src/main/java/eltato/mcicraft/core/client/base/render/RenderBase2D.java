/*
 * Renders blocks the same way as RenderBase, but draws them flat in inventories and uses its own
 * render ID.
 */
package eltato.mcicraft.core.client.base.render;

import eltato.mcicraft.core.MCICraft;

public class RenderBase2D extends RenderBase {

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return false;
	}

	@Override
	public int getRenderId() {
        return MCICraft.IDModelBaseRender2D;
	}

}
