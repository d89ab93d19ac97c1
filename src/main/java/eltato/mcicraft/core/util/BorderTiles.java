/*
 * Caches the tile entities on the six sides of one block position and re-fetches each one only
 * when its Timer says the interval has passed. getTile builds the six TileData entries on first
 * use or after invalidate, indexed by ForgeDirection ordinal. It then returns the cached tile for
 * the requested side if that tile is non-null and func_145837_r is false.
 */
package eltato.mcicraft.core.util;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BorderTiles {
	
	public class TileData
	{
		public int x,y,z;
		public Timer timer;
		public TileEntity tile = null;
		public World world;
		
		public TileData(World world,int x,int y,int z)
		{
			this.x=x;
			this.y=y;
			this.z=z;
			this.world = world;
			timer = new Timer(world);
			getTile();
		}
		
		public boolean isValid()
		{
			return (tile!=null && !tile.func_145837_r());
		}
		
		public TileEntity validate()
		{
			return ((tile!=null && !tile.func_145837_r()) ? tile : null);
		}
		
		public TileEntity getTile()
		{
			// Between intervals the old reference is returned through validate, so a tile placed
			// since the last fetch is seen only after the next interval.
			if(timer.HasIntervalPassed())
			{
				if(world.func_72899_e(x, y, z))
				{
					//Check the chunk instead???
					
					tile = world.func_147438_o(x, y, z);
				}else
					tile=null;
			}
			return validate();
		}
	}
	
	protected TileData[] Tiles = new TileData[6];
	protected boolean valid = false;
	
	public void validate(World world,int x,int y,int z)
	{
		// Indexes 0 to 5 match ForgeDirection ordinals, so getTile can use Dir.ordinal(); each
		// neighbour is the position plus that direction's offset.
		for(int c=0;c<6;c++)
		{
			ForgeDirection Dir = ForgeDirection.getOrientation(c);
			Tiles[c] = new TileData(world,x+Dir.offsetX,y+Dir.offsetY,z+Dir.offsetZ);
		}
		
		valid=true;
	}
	
	public void invalidate()
	{
		valid=false;
	}
	
	public TileEntity getTile(ForgeDirection Dir,World world,int x,int y,int z)
	{
		// Positions are captured only here, so once valid, calls with other x,y,z still use the
		// first set of neighbours until invalidate is called.
		if(!valid)
			validate(world, x, y, z);
		
		return Tiles[Dir.ordinal()].getTile();
	}
}
