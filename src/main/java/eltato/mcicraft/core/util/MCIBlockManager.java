/*
 * Keeps the shared lists of MCIBlock and MCIItem entries, filled by their constructors, and runs
 * three per-module passes over them. config replaces each matching entry's id from MCICraft's
 * config lookup. preInit registers each matching block or item. postInit warns about valid entries
 * that have no recipe, and its validity check reads the id that config may have changed. Each pass
 * touches only entries whose mod equals the argument, so one module's calls leave other modules'
 * entries untouched.
 */
package eltato.mcicraft.core.util;

import java.util.ArrayList;

import eltato.mcicraft.core.MCICraft;

public class MCIBlockManager {
	
	public static MCIBlockManager INSTANCE = new MCIBlockManager();
	protected ArrayList<MCIBlock> list = new ArrayList<MCIBlock>();
	protected ArrayList<MCIItem> Ilist = new ArrayList<MCIItem>();
	
	private void PrintE(MCIBlock.EnumMCIMod mod,String text)
	{
		MCICraft.Print("MOD("+mod.ordinal()+") ERROR: "+text);
	}
	
	private void PrintW(MCIBlock.EnumMCIMod mod,String text)
	{
		MCICraft.Print("MOD("+mod.ordinal()+") WARNING: "+text);
	}
	
	public MCIBlock addBlock(MCIBlock block)
	{
		// contains relies on equals, which MCIBlock does not override, so only the same instance
		// is skipped; two blocks sharing one uniquename are both kept.
		if(list.contains(block))
			return block;
		
		list.add(block);
		return block;
	}
	
	public MCIItem addItem(MCIItem item)
	{
		if(Ilist.contains(item))
			return item;
		
		Ilist.add(item);
		return item;
	}
	
	public void config(MCIBlock.EnumMCIMod mod)
	{
		for(int i = 0;i < list.size();i++)
		{
			MCIBlock block = list.get(i);
			// A null entry is reported and skipped rather than stopping the pass.
			if(block==null)
				PrintE(mod,"config() - Block is null!!!");
			else
			if(block.mod==mod)
				block.id = MCICraft.GetConfigPropertyIDBlock(block.uniquename, block.id);
		}
		
		for(int i = 0;i < Ilist.size();i++)
		{
			MCIItem item = Ilist.get(i);
			if(item==null)
				PrintE(mod,"config() - Item is null!!!");
			else
			if(item.mod==mod)
				item.id = MCICraft.GetConfigPropertyIDItem(item.uniquename, item.id);
		}
	}

	
	public void preInit(MCIBlock.EnumMCIMod mod)
	{
		for(int i = 0;i < list.size();i++)
		{
			MCIBlock block = list.get(i);
			if(block==null)
				PrintE(mod,"preInit() - Block is null!!!");
			else
			if(block.mod==mod)
				MCICraft.RegisterBlock(block.getBlock(), block.item, block.name, block.uniquename);
		}
		
		for(int i = 0;i < Ilist.size();i++)
		{
			MCIItem item = Ilist.get(i);
			if(item==null)
				PrintE(mod,"preInit() - Item is null!!!");
			else
			if(item.mod==mod)
				MCICraft.RegisterItem(item.getItem(), item.name, item.uniquename);
		}
	}
	
	public void postInit(MCIBlock.EnumMCIMod mod)
	{
		for(int i = 0;i < list.size();i++)
		{
			MCIBlock block = list.get(i);
			if(block==null)
				PrintE(mod,"postInit() - Block is null!!!");
			else
			if(block.mod==mod && !block.hasRecipe && block.isValid())
				PrintW(mod,"Missing Recipe for <"+block.name+"> ("+block.uniquename+")");
		}
		
		for(int i = 0;i < Ilist.size();i++)
		{
			MCIItem item = Ilist.get(i);
			if(item==null)
				PrintE(mod,"postInit() - Item is null!!!");
			else
			if(item.mod==mod && !item.hasRecipe && item.isValid())
				PrintW(mod,"Missing Recipe for <"+item.name+"> ("+item.uniquename+")");
		}
	}
}
