/*
 * Inventory render hook that gets a RenderBase and answers true or false.
 */
package eltato.mcicraft.core.interfaces;

import eltato.mcicraft.core.client.base.render.RenderBase;

public interface IRenderInventoryInterface {
   boolean doInvRender(RenderBase rb);
}
