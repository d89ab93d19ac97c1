/*
 * Holds a double x,y,z position and stores it in NBT as a 24-byte array of three doubles in
 * ByteBuffer's default big-endian order. readFromNBT and writeToNBT must keep the x,y,z order, and
 * unlike BlockPos no offset is applied.
 */
package eltato.mcicraft.core.util;

import java.nio.ByteBuffer;

import net.minecraft.nbt.NBTTagCompound;

public class BlockPosD
{
	public double x,y,z;
	
	public BlockPosD()
	{
		this.x = 0;
		this.y = 0;
		this.z = 0;
	}
	
	public BlockPosD(double x,double y,double z)
	{
		set(x,y,z);
	}
	
	public BlockPosD(NBTTagCompound tag,String name)
	{
		readFromNBT(tag, name);
	}
	
	public boolean isSame(double x,double y,double z)
	{
		return (this.x==x && this.y==y && this.z==z);
	}
	
	public boolean isSame(BlockPosD bp)
	{
		return isSame(bp.x, bp.y, bp.z);
	}
	
	public void set(double x,double y,double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public void readFromNBT(NBTTagCompound tag,String name)
	{
		byte[] bytes = tag.func_74770_j(name);
		ByteBuffer buffer = ByteBuffer.wrap(bytes);
		
		// An array shorter than 24 bytes makes getDouble throw BufferUnderflowException.
		x=buffer.getDouble();
		y=buffer.getDouble();
		z=buffer.getDouble();
	}
	
	public void writeToNBT(NBTTagCompound data,String name)
	{
		byte[] bytes = new byte[8*3];
		ByteBuffer buffer = ByteBuffer.wrap(bytes);
		
		buffer.putDouble(x);
		buffer.putDouble(y);
		buffer.putDouble(z);
		
		data.func_74773_a(name,bytes);
	}
	
	public boolean isNull()
	{
		// This is an exact comparison, so only a precise (0,0,0) counts as unset; -0.0 also
		// compares equal to 0 here.
		return (this.x==0 && this.y==0 && this.z==0);
	}
}
