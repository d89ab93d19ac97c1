package eltato.mcicraft.core.interfaces;

import eltato.mcicraft.core.client.base.render.RenderBase;

/**
 * Implemented by blocks that supply their own drawing through RenderBase.
 */
public interface IRenderInterface {
   /**
    * Draws the block through the renderer; returning true leaves the block to the standard
    * block renderer instead.
    */
   boolean doRender(RenderBase rb);

   int subRenderID();

   boolean mci_shouldSideBeRendered(int side);
}
