/*
 * Food that can hand back a container item after it is eaten. On the server, outside creative
 * mode, one container goes into the player's inventory, or is dropped at the player if the
 * inventory is full.
 */
package eltato.mcicraft.farming.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;

public class ItemMCIFood extends ItemFood {
	
	/**
	 * The item returned after eating; null means nothing is returned.
	 */
	public Item field_77700_c = null;

	public ItemMCIFood(int healAmount, float saturationModifier, boolean isWolfsFavoriteMeat) {
		super(healAmount, saturationModifier, isWolfsFavoriteMeat);
		field_77700_c = null;
	}
	
	/**
	 * Foods with a container are never wolf food, since false is always passed up.
	 */
	public ItemMCIFood(int healAmount, float saturationModifier, Item containerItem) {
		super(healAmount, saturationModifier, false);
		this.field_77700_c = containerItem;
	}
	
	@Override
    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player)
    {
    	// The normal eaten effects are applied before the container is handed back.
    	super.func_77849_c(stack, world, player);
        if (!world.field_72995_K && this.field_77700_c!= null && !player.field_71075_bZ.field_75098_d )
        {
        	ItemStack newItem = new ItemStack(field_77700_c,1);
        	if(!player.field_71071_by.func_70441_a(newItem)){
        		MCICraft.dropStack(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, newItem);
        	}
        }
    }

}
