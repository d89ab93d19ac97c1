/*
 * Holds an integer x,y,z position and stores it in NBT as a three-int array, optionally shifted by
 * MCICraft.spo. When applyspo is true and spo is non-null, reading adds spo and writing subtracts
 * it. A round trip with the same flag and spo therefore gives back the same values. (0,0,0)
 * doubles as "unset": isNull tests for it, loadFromNBT turns it into null and toString prints Not
 * Set.
 */
package eltato.mcicraft.core.util;

import net.minecraft.nbt.NBTTagCompound;

import eltato.mcicraft.core.MCICraft;

public class BlockPos
{
	public int x,y,z;
	
	public BlockPos()
	{
		this.x = 0;
		this.y = 0;
		this.z = 0;
	}
	
	public BlockPos(int x,int y,int z)
	{
		set(x,y,z);
	}
	
	public BlockPos(NBTTagCompound tag,String name,boolean applyspo)
	{
		readFromNBT(tag, name,applyspo);
	}
	
	public boolean isSame(int x,int y,int z)
	{
		return (this.x==x && this.y==y && this.z==z);
	}
	
	public boolean isSame(BlockPos bp)
	{
		return isSame(bp.x, bp.y, bp.z);
	}
	
	public void set(int x,int y,int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	static public BlockPos loadFromNBT(NBTTagCompound tag,String name,boolean applyspo)
	{
		BlockPos t = new BlockPos();
		t.readFromNBT(tag, name,applyspo);
		// The check runs on the shifted value, so a stored (-1,-2,-3) with spo (1,2,3) becomes
		// (0,0,0) and also yields null.
		if(t.isNull())
			t=null;
		return t;
	}
	
	public void readFromNBT(NBTTagCompound tag,String name,boolean applyspo)
	{
		int[] xyz = tag.func_74759_k(name);
		// With fewer than three ints there is no usable position, so the fields are zeroed and spo
		// is not applied.
		if(xyz.length<3)
		{
			this.x=0;
			this.y=0;
			this.z=0;
			return;
		}
		
		this.x=xyz[0];
		this.y=xyz[1];
		this.z=xyz[2];
		if(MCICraft.spo != null && applyspo)
		{
			this.x+=MCICraft.spo.x;
			this.y+=MCICraft.spo.y;
			this.z+=MCICraft.spo.z;
		}
		
	}
	
	static public void saveToNBT(BlockPos t,NBTTagCompound data,String name,boolean applyspo)
	{
		// A null position writes nothing, leaving no entry under name.
		if(t==null)
			return;
		
		t.writeToNBT(data,name,applyspo);
	}
	
	public void writeToNBT(NBTTagCompound data,String name,boolean applyspo)
	{
		if(MCICraft.spo != null && applyspo)
			data.func_74783_a(name,new int[]{x - MCICraft.spo.x, y - MCICraft.spo.y, z - MCICraft.spo.z});
		else
			data.func_74783_a(name,new int[]{x,y,z});
	}
	
	public boolean isNull()
	{
		return (this.x==0 && this.y==0 && this.z==0);
	}
	
	@Override
	public String toString()
	{
		if(isNull())
			return "Not Set";
		
		return "("+this.x+","+this.y+","+this.z+")";
	}
}
