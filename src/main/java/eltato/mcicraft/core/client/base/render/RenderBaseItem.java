package eltato.mcicraft.core.client.base.render;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import eltato.mcicraft.core.interfaces.IRenderInventoryItemInterface;

/**
 * Item renderer that hands drawing to items implementing IRenderInventoryItemInterface, passing
 * itself so they can read the stack.
 */
public class RenderBaseItem implements IItemRenderer {
	
	/**
	 * Holds the stack of the latest renderItem call; it stays null until the first call.
	 */
	public ItemStack stack=null;
	
    /**
     * IItemRenderer method used to check to see if we want to handle this specific render type.
     *
     * @param itemStack - The current item being rendered
     * @param type      - The render type that we are checking for.
     */
    @Override
    public boolean handleRenderType(ItemStack itemStack,
    		ItemRenderType type) {
        return type == ItemRenderType.INVENTORY
                || type == ItemRenderType.EQUIPPED_FIRST_PERSON
                || type == ItemRenderType.EQUIPPED
                || type == ItemRenderType.ENTITY;
    }

    /**
     * IItemRenderer method used to check to see if we want to do something special for the renderer.
     *
     * @param type   - The render type that we are checking for.
     * @param item   - The current item being rendered
     * @param helper - The render helper method that we want to check to see if we should render
     *               something in a special way.
     */
    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item,
                                         ItemRendererHelper helper) {
        if (type == ItemRenderType.ENTITY) {
            return helper == ItemRendererHelper.BLOCK_3D
                    || helper == ItemRendererHelper.ENTITY_BOBBING
                    || helper == ItemRendererHelper.ENTITY_ROTATION;
        } else if (type == ItemRenderType.EQUIPPED) {
            return helper == ItemRendererHelper.BLOCK_3D
                    || helper == ItemRendererHelper.EQUIPPED_BLOCK;
        } else if (type == ItemRenderType.EQUIPPED_FIRST_PERSON) {
            return helper == ItemRendererHelper.EQUIPPED_BLOCK;
        } else if (type == ItemRenderType.INVENTORY) {
            return helper == ItemRendererHelper.INVENTORY_BLOCK;
        } else
            return false;
    }

    /**
     * IItemRenderer method used to render the item. Inventory and entity renders are shifted
     * by half a block around the item's own render call.
     *
     * @param type  - The render type that we are dealing with rendering things for.
     * @param stack - The current item being rendered
     * @param data  - The added data for dealing with special rendering operations.
     */
    @Override
    public void renderItem(ItemRenderType type, ItemStack stack,
                           Object... data) {
        // Stored before the null check, so a null stack is still recorded here.
        this.stack=stack;
    	
    	if (stack!=null && stack.func_77973_b()!=null){
    		
    		// Inventory and entity views are centred on the origin, so the model is shifted by
    		// minus half a block before drawing and shifted back afterwards.
    		if (type == ItemRenderType.INVENTORY || type == ItemRenderType.ENTITY){
        		GL11.glTranslatef(-0.5f,-0.5f,-0.5f);
        	}
    		
    		Item item = stack.func_77973_b();
            // Items that don't implement the interface draw nothing, but the two translations
            // still cancel out.
            if (item instanceof IRenderInventoryItemInterface) {
            	IRenderInventoryItemInterface irenderinv = (IRenderInventoryItemInterface) item;
            	irenderinv.doInvRender(this);
            }
            // Must match the earlier translate for the same types, or the GL matrix is left offset
            // for later renders.
            if (type == ItemRenderType.INVENTORY || type == ItemRenderType.ENTITY){
            	GL11.glTranslatef(0.5f,0.5f,0.5f);
        	}
    	}


    }

	
}
