/*
 * Inventory item render hook that gets a RenderBaseItem and answers true or false.
 */
package eltato.mcicraft.core.interfaces;

import eltato.mcicraft.core.client.base.render.RenderBaseItem;

public interface IRenderInventoryItemInterface {
   boolean doInvRender(RenderBaseItem renderBase);
}
