/*
 * Render query that answers true or false for a side, a dent side and a RenderBase.
 */
package eltato.mcicraft.core.interfaces;

import eltato.mcicraft.core.client.base.render.RenderBase;

public interface IRenderDent {
   boolean dentedSide(int side, int dentside, RenderBase renderer);
}
