/*
 * Owner lock keyed on the id string from a player's func_146103_bH, saved in an mcilock compound.
 * lock records the player's id and name only when unlocked. unlock and usable accept only a player
 * with that same id. writeToNBT adds the compound only while locked.
 */
package eltato.mcicraft.core.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class MCILock {
	private String UUID = "";
	private String name = "";
	private boolean isLocked = false;

	public void readFromNBT(NBTTagCompound data)
	{
		NBTTagCompound tag = data.func_74775_l("mcilock");
		if(tag==null)
		{
			UUID = "";
			name = "";
			isLocked = false;
			return;
		}
		
		UUID = tag.func_74779_i("uid");
		name = tag.func_74779_i("n");
		isLocked = tag.func_74767_n("l");
	}
	
	public void writeToNBT(NBTTagCompound data)
	{
		// An unlocked state writes no entry, so the previous owner's id and name are not
		// persisted.
		if(!isLocked)
			return;
		
		NBTTagCompound tag = new NBTTagCompound();
		
		if(UUID!="")
			tag.func_74778_a("uid",this.UUID);
		
		if(name!="")
			tag.func_74778_a("n",name);
		
		tag.func_74757_a("l", isLocked);
		
		data.func_74782_a("mcilock",tag);
	}
	
	public boolean usable(EntityPlayer player)
	{
		return (isLocked==false || validUser(player));
	}
	
	private String getUUID(EntityPlayer player)
	{
		return player.func_146103_bH().getId().toString();
	}
	
	public boolean validUser(EntityPlayer player)
	{
		return getUUID(player).equals(UUID);
	}
	
	public boolean lock(EntityPlayer player)
	{
		if(isLocked)
			return false;
		
		isLocked = true;
		UUID = getUUID(player);
		name = player.func_146103_bH().getName();
		return true;
	}
	
	public boolean unlock(EntityPlayer player)
	{
		if(!isLocked || !validUser(player))
			return false;
		
		// UUID and name stay in memory after unlocking, so getName still returns the last owner
		// until the next lock.
		isLocked = false;
		return true;
	}
	
	public String getName()
	{
		return this.name;
	}
	
	public String getUUID()
	{
		return this.UUID;
	}
	
	public boolean getisLocked()
	{
		return this.isLocked;
	}
	
	public void set(EntityPlayer player,short value)
	{
		// Only an unlocked lock or its owner gets past this check. Value 0 unlocks and any other
		// value locks, and locking an already locked lock returns false without changing anything.
		if(!usable(player))
			return;
		
		if(value==0)
			unlock(player);
		else
			lock(player);
	}
}
