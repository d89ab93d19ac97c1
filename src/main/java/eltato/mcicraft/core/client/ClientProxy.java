/*
 * Registers the client-side renderers: one entity renderer, three block render handlers and one
 * tile entity special renderer. Three render IDs are first reserved into static MCICraft fields,
 * and each handler's getRenderId reads one of them, so the IDs must be set before the handlers are
 * registered.
 */
package eltato.mcicraft.core.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import eltato.mcicraft.core.CommonProxy;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.blocks.TileMoving;
import eltato.mcicraft.core.client.base.render.RenderBase;
import eltato.mcicraft.core.client.base.render.RenderBase2D;
import eltato.mcicraft.core.client.render.RenderMole;
import eltato.mcicraft.core.client.render.RenderNukePrimed;
import eltato.mcicraft.core.client.render.tile.TileRenderMoving;
import eltato.mcicraft.core.entity.EntityNukePrimed;

public class ClientProxy extends CommonProxy
{
        
	@Override
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityNukePrimed.class, new RenderNukePrimed());
        // Reserved ahead of registerBlockHandler below, which reads getRenderId from each handler;
        // RenderBase2D, for example, returns MCICraft.IDModelBaseRender2D.
        MCICraft.IDModelBaseRender=RenderingRegistry.getNextAvailableRenderId();
        MCICraft.IDModelMole=RenderingRegistry.getNextAvailableRenderId();
        MCICraft.IDModelBaseRender2D=RenderingRegistry.getNextAvailableRenderId();
		RenderingRegistry.registerBlockHandler(new RenderBase());
		RenderingRegistry.registerBlockHandler(new RenderMole());
		RenderingRegistry.registerBlockHandler(new RenderBase2D());
		
        ClientRegistry.bindTileEntitySpecialRenderer(TileMoving.class, new TileRenderMoving());
	}

       
}
