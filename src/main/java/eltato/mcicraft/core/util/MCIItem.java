/*
 * Item counterpart of MCIBlock; constructing one registers it with MCIBlockManager.INSTANCE. The
 * manager may replace id during config and registers getItem() in preInit. Recipes reach
 * GameRegistry only while id is above zero, but each recipe call and setNoRecipe set hasRecipe,
 * which silences postInit's missing-recipe warning.
 */
package eltato.mcicraft.core.util;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class MCIItem {
	protected MCIBlock.EnumMCIMod mod = MCIBlock.EnumMCIMod.CORE;
	protected Item item = null;
	public int id = 0;
	protected String name;
	protected String uniquename;
	public boolean hasRecipe = false;
	
	public MCIItem(MCIBlock.EnumMCIMod mod,int id,String name,String uniquename)
	{
		this.mod = mod;
		this.item = null;
		this.id=id;
		this.name=name;
		this.uniquename=uniquename;
		this.hasRecipe=false;
		MCIBlockManager.INSTANCE.addItem(this);
	}
	
	public MCIItem setItem(Item item)
	{
		this.item = item;
		return this;
	}
	
	public Item getItem()
	{
		return this.item;
	}
	
	public void addRecipe(int count,Object... params)
	{
		hasRecipe=true;
		if(isValid())
			GameRegistry.addRecipe(new ItemStack(item, count),  params);
	}
	
	/**
	 * Lets the output stack differ from this item, for example another item or a stack with
	 * metadata, yet it still marks this item as having a recipe.
	 */
	public void addRecipe(ItemStack output,Object... params)
	{
		hasRecipe=true;
		if(isValid())
			GameRegistry.addRecipe(output, params);
	}
	
	public void addRecipe(IRecipe recipe)
	{
		hasRecipe=true;
		if(isValid())
			GameRegistry.addRecipe(recipe);
	}
	
	public void setNoRecipe()
	{
		hasRecipe=true;
	}
	
	public boolean isValid()
	{
		return id>0;
	}
}
