/*
 * Describes one block of a given module, and constructing it registers it with
 * MCIBlockManager.INSTANCE. The manager's config pass may replace id, and its preInit registers
 * the block with its item class. A block is valid only when id is above zero. Recipe methods add
 * to GameRegistry only then, but they always set hasRecipe so postInit does not warn.
 */
package eltato.mcicraft.core.util;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class MCIBlock {
	public enum EnumMCIMod
	{
		CORE,
		FARMING,
		MACHINES,
		REDSTONE
	}
	
	protected EnumMCIMod mod = EnumMCIMod.CORE;
	protected Block block = null;
	public int id = 0;
	protected String name;
	protected String uniquename;
	public boolean hasRecipe = false;
	protected Class<? extends ItemBlock> item = ItemBlock.class;
	
	public MCIBlock(EnumMCIMod mod,int id,String name,String uniquename)
	{
		this.mod = mod;
		this.block=null;
		this.id=id;
		this.name=name;
		this.uniquename=uniquename;
		this.hasRecipe=false;
		MCIBlockManager.INSTANCE.addBlock(this);
	}
	
	public MCIBlock setBlock(Block block)
	{
		this.block = block;
		return this;
	}
	
	public MCIBlock setItemClass(Class<? extends ItemBlock> item)
	{
		this.item = item;
		return this;
	}
	
	public Block getBlock()
	{
		return this.block;
	}
	
	public void addRecipe(int count,Object... params)
	{
		hasRecipe=true;
		// With id 0 or less the recipe is dropped, but hasRecipe still turns true.
		if(isValid())
			GameRegistry.addRecipe(new ItemStack(block, count),  params);
	}
	
	public void addRecipe(IRecipe recipe)
	{
		hasRecipe=true;
		if(isValid())
			GameRegistry.addRecipe(recipe);
	}
	
	/**
	 * Marks the block as deliberately having no recipe, so postInit's missing-recipe warning is
	 * skipped.
	 */
	public void setNoRecipe()
	{
		hasRecipe=true;
	}
	
	public boolean isValid()
	{
		return id>0;
	}
}
