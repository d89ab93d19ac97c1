/*
 * Moves a rectangular box of blocks a set number of cells in one direction and back again. aPos
 * and bPos mark opposite corners of the box. Activation through setActive, from the GUI or from
 * the redstone edge in blockChange, starts a run. On the first pass func_145845_h turns every cell
 * into a TileMoving-backed BlockMoving. Later passes add elapsed ticks to progress, and every 10
 * units setBlocks shifts the whole box one cell, checking the layer ahead for obstruction. Once
 * progress reaches distance*10, the cells are restored to ordinary blocks, entities in the box are
 * pushed, and direction is flipped so the next run returns.
 */
package eltato.mcicraft.core.blocks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockSnow;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;

import eltato.mcicraft.api.interfaces.v3.IMCIMoved;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;
import eltato.mcicraft.core.interfaces.ITileGUI;
import eltato.mcicraft.core.util.BlockPos;

public class TileMovableController extends TileBase implements ITileGUI
{
	/**
	 * Opposite corners of the selection; they shift with the box as it moves, so they always
	 * describe its current position.
	 */
	private BlockPos aPos = new BlockPos();
	private BlockPos bPos = new BlockPos();
	/**
	 * Number of one-cell steps per run; a run ends when progress reaches distance*10.
	 */
	private int distance = 5;
	private ForgeDirection direction = ForgeDirection.DOWN;
	/**
	 * Progress in tenths of a cell; lastProgress holds the whole-cell count already applied, and
	 * prevProgress holds the value before this pass's increment.
	 */
	private short progress = 0;
	private short lastProgress = 0;
	private boolean isActive = false;
	private boolean isBlocked = false;
	/**
	 * Cached bounds from getSizeMin; a zero size or min forces a recompute, which is why setActive
	 * and func_145839_a zero them.
	 */
	private BlockPos size = new BlockPos();
	private BlockPos min = new BlockPos();
	private BlockPos max = new BlockPos();
	/**
	 * Tick value recorded on the previous pass; 0 means no pass has run since activation or
	 * loading.
	 */
	private long time = 0;
	private short prevProgress = 0;
	private List pushedObjects = new ArrayList();
	private long timediff = 0;
	/**
	 * Status shown in the GUI: 1 selection too large, 2 path blocked, 3 invalid selection, 0
	 * cleared on activation.
	 */
	private byte err = 0;
	
	@Override
	public void func_145845_h()
	{
		super.func_145845_h();
		if (field_145850_b == null)
		{
			return;
		}
		if (field_145850_b.field_72995_K)
		{
			return;
		}
		if (!isActive)
		{
			return;
		}
		// Saved so setBlocked can discard this pass's increment when the box turns out to be
		// obstructed.
		prevProgress = progress;
		if (time!=0)
		{
			// Elapsed ticks clamped to 1..20, so a long gap cannot skip many cells at once; e.g. a
			// 35-tick gap adds 20 to progress.
			timediff = Math.max(Math.min(((field_145850_b.func_82737_E() - time)), 20), 1);
			progress += (short) timediff;
			markDirty(false);
		}
		else
		{
			// Conversion only happens on a fresh activation; after loading, progress is usually
			// nonzero, so that pass just records the time.
			if(progress==0)
			{
				getSizeMin(false);
				// The volume check runs before any conversion, so an oversized box is rejected
				// without touching the world.
				if (selectionVolume() >= MCICraft.movablecontroler_MaxBlocks)
				{
					progress = 0;
					time = 0;
					lastProgress = 0;
					isActive = false;
					err = 1;
					func_70296_d();
					return;
				}
				int c = 0;
				// c counts every cell visited, including cells where convertBlock declines, so
				// after the loops it equals size.x*size.y*size.z.
				for(int y=(size.y -1); y>=0; --y)
				{
					for(int x=0; x<size.x; ++x)
					{
						for(int z=0; z<size.z; ++z)
						{
							if(c < MCICraft.movablecontroler_MaxBlocks)
							{
								if(convertBlock((min.x+x), (min.y+y), (min.z+z)))
								{
								}
							}
							c++;
						}
					}
				}
				// Too many blocks in the selection: undo the conversion and abort
				if(c >= MCICraft.movablecontroler_MaxBlocks)
				{
					for(int y=0; y<size.y; ++y)
					{
						for(int x=0; x<size.x; ++x)
						{
							for(int z=0; z<size.z; ++z)
							{
								convertBlockBack((min.x+x), (min.y+y), (min.z+z));
							}
						}
					}
					progress = 0;
					time = 0;
					lastProgress = 0;
					isActive = false;
					err = 1;
					func_70296_d();
					return;
				}
			}
		}
		// Recorded after either branch, so the next pass measures elapsed ticks from here.
		time = field_145850_b.func_82737_E();
		setBlocks();
		// E.g. with distance 5, the run finishes on the first pass where progress is 50 or more.
		if (progress >= (distance * 10))
		{
			getSizeMin(false);
			for(int y=0; y<size.y; ++y)
			{
				for(int x=0; x<size.x; ++x)
				{
					for(int z=0; z<size.z; ++z)
					{
						convertBlockBack((min.x+x), (min.y+y), (min.z+z));
					}
				}
			}
			// pushBlocks uses the box bounds, which setBlocks has already moved to the final
			// position.
			pushBlocks();
			progress = 0;
			time = 0;
			lastProgress = 0;
			// Flipped so the next activation carries the blocks back the way they came.
			direction = direction.getOpposite();
			isActive = false;
			func_70296_d();
			return;
		}
	}
	/**
	 * Turns one cell into a BlockMoving whose TileMoving remembers the original block, metadata
	 * and, if enabled, the tile data. Returns false and leaves the cell alone if it is outside the
	 * height range, holds a tile that may not move, is another moving or controller block, or is
	 * air.
	 */
	private boolean convertBlock(int x, int y, int z)
	{
		if (y<=0 || y>=field_145850_b.func_72800_K())
		{
			return false;
		}
		TileEntity te = field_145850_b.func_147438_o(x, y, z);
		if (te != null && !MCICraft.movablecontroler_moveTileEntities)
		{
			return false;
		}
		if (te instanceof TileMoving || te instanceof TileMovableController)
		{
			return false;
		}
		if (te instanceof IMCIMoved)
		{
			if (!((IMCIMoved)te).canbeMoved())
			{
				return false;
			}
			((IMCIMoved)te).beforeMove();
		}
		Block block = field_145850_b.func_147439_a(x, y, z);
		if (!block.isAir(field_145850_b, x, y, z) && !(block instanceof BlockMoving) && !(block instanceof BlockMovableController))
		{
			int md = field_145850_b.func_72805_g(x, y, z);
			TileMoving bm = new TileMoving(block, md, field_145850_b.func_82737_E(), direction, (te != null && MCICraft.movablecontroler_moveTileEntities));
			if (te != null && MCICraft.movablecontroler_moveTileEntities)
			{
				// The tile's data is saved into the TileMoving tag; inventories are then emptied
				// slot by slot so their items exist only in that tag while the block travels.
				te.func_145841_b(bm.tag);
				if (te instanceof IInventory)
			    {
					for (int i = 0; i < ((IInventory)te).func_70302_i_(); ++i)
					{
						((IInventory)te).func_70299_a(i, null);
					}
			    }
			}
			field_145850_b.func_147465_d(x, y, z, MCICraft.blockMoving.getBlock(), md, 3);
			field_145850_b.func_147455_a(x, y, z, bm);			
			return true;
		}
		return false;
	}
	
	
	/**
	 * Reverses convertBlock for one cell, but only where a TileMoving sits under a BlockMoving.
	 */
	private void convertBlockBack(int x, int y, int z)
	{
		if (y<=0 || y>=field_145850_b.func_72800_K())
		{
			return;
		}
		TileEntity te = field_145850_b.func_147438_o(x, y, z);
		if (te instanceof TileMoving)
		{
			Block block = field_145850_b.func_147439_a(x, y, z);
			if (block instanceof BlockMoving)
			{
				field_145850_b.func_147465_d(x, y, z, ((TileMoving) te).getBlock(), ((TileMoving) te).getMD(), 3);
				if (((TileMoving) te).hasTag && field_145850_b.func_147439_a(x, y, z) == ((TileMoving) te).getBlock())
				{
					TileEntity nte = field_145850_b.func_147438_o(x, y, z);
					if (nte != null)
					{
						nte.func_145839_a(((TileMoving) te).tag);
						// The tag was written at the starting cell, so the three position fields
						// are overwritten with the cell the block ended in before afterMove runs.
						nte.field_145851_c = x;
						nte.field_145848_d = y;
						nte.field_145849_e = z;
						nte.func_70296_d();
						if (nte instanceof IMCIMoved)
						{
							((IMCIMoved)nte).afterMove();
						}
					}
				}
				else
				{
					field_145850_b.func_147475_p(x, y, z);
				}
				field_145850_b.func_72921_c(x, y, z, ((TileMoving) te).getMD(), 3);
				te.func_145843_s();
			}
		}
	}
	
	/**
	 * Hands the current direction and tick to one TileMoving; used after a reversal so every
	 * moving cell takes the new direction.
	 */
	private void updateblocked(int x, int y, int z)
	{
		if (y<=0 || y>=field_145850_b.func_72800_K())
		{
			return;
		}
		TileEntity te = field_145850_b.func_147438_o(x, y, z);
		if (!(te instanceof TileMoving))
		{
			return;
		}
		((TileMoving)te).update(direction, field_145850_b.func_82737_E());
	}
	private void updateblocked()
	{
		getSizeMin(false);
		for(int y=0; y<size.y; ++y)
		{
			for(int x=0; x<size.x; ++x)
			{
				for(int z=0; z<size.z; ++z)
				{
					updateblocked((min.x+x), (min.y+y), (min.z+z));
					
				}
			}
		}
	}
	/**
	 * Corner differences are taken as long and the product as double, so huge coordinates cannot
	 * overflow; e.g. corners (0,10,0) and (2,12,4) give 3*3*5 = 45.
	 */
	private double selectionVolume()
	{
		return (double) (Math.abs((long) aPos.x - bPos.x) + 1)
				* (double) (Math.abs((long) aPos.y - bPos.y) + 1)
				* (double) (Math.abs((long) aPos.z - bPos.z) + 1);
	}
	/**
	 * E.g. aPos (5,70,2) and bPos (3,72,2) give min (3,70,2), max (5,72,2) and size (3,3,1); every
	 * call shown passes false, so the cache is reused until it is zeroed.
	 */
	private void getSizeMin(boolean force)
	{
		if (!force)
		{
			if (!size.isNull() && !min.isNull())
			{
				return;
			}
		}
		min.set(Math.min(aPos.x, bPos.x), Math.min(aPos.y, bPos.y), Math.min(aPos.z, bPos.z));
		max.set(Math.max(aPos.x, bPos.x), Math.max(aPos.y, bPos.y), Math.max(aPos.z, bPos.z));
		size.set( max.x - min.x + 1, max.y - min.y + 1, max.z - min.z + 1);
	}
	// Reverses the movement and mirrors the progress so the blocks travel back
	private void setBlocked()
	{
		progress = prevProgress;
		isBlocked = true;
		direction = direction.getOpposite();
		// Mirroring makes the remaining progress equal the distance already covered. With distance
		// 5 and prevProgress 23 (two cells moved), progress becomes 37 and lastProgress 3, so two
		// more steps to 50 bring the box back to its start. The final flip in func_145845_h then
		// restores the original direction.
		progress = (short) ((distance + 1) * 10 - progress);
		lastProgress = (short) (progress / 10);
		err = 2;
		updateblocked();
		func_70296_d();
	}
	
	/**
	 * Acts only when progress has entered a new multiple of 10. It checks the layer just beyond
	 * the leading face, moves the cells, then shifts the corners and cached bounds by diff. A
	 * blocked result returns early because setBlocked has already reset the state.
	 */
	private void setBlocks()
	{
		if ((progress / 10) == lastProgress)
			return;
		int diff = (progress / 10) - lastProgress;
		switch (direction)
		{
			case DOWN:
				if (checkBlocked_DOWNUP(0))
				{
					return;
				}
				setBlocks_DOWN();
				aPos.y -= diff;
				bPos.y -= diff;
				min.y -= diff;
				max.y -= diff;
				break;
			case EAST:
				if (checkBlocked_EASTWEST(1))
				{
					return;
				}
				setBlocks_EAST();
				aPos.x += diff;
				bPos.x += diff;
				min.x += diff;
				max.x += diff;
				break;
			case NORTH:
				if (checkBlocked_NORTHSOUTH(0))
				{
					return;
				}
				setBlocks_NORTH();
				aPos.z -= diff;
				bPos.z -= diff;
				min.z -= diff;
				max.z -= diff;
				break;
			case SOUTH:
				if (checkBlocked_NORTHSOUTH(1))
				{
					return;
				}
				setBlocks_SOUTH();
				aPos.z += diff;
				bPos.z += diff;
				min.z += diff;
				max.z += diff;
				break;
			case UP:
				if (checkBlocked_DOWNUP(1))
				{
					return;
				}
				setBlocks_UP();
				aPos.y += diff;
				bPos.y += diff;
				min.y += diff;
				max.y += diff;
				break;
			case WEST:
				if (checkBlocked_EASTWEST(0))
				{
					return;
				}
				setBlocks_WEST();
				aPos.x -= diff;
				bPos.x -= diff;
				min.x -= diff;
				max.x -= diff;
				break;
			case UNKNOWN:
				break;
			default:
				break;
		}
		lastProgress = (short) (progress / 10);
		markDirty(false);
	}

	public boolean isFluid(Block block)
	{
		return block instanceof BlockLiquid || FluidRegistry.lookupFluidForBlock(block) != null;
	}
	/**
	 * Fluids, BlockBush plants, snow layers and air never stop the box; moveBlock places moving
	 * blocks over them.
	 */
	public boolean isBlockable(Block block, int x, int y, int z)
	{
		return !block.isAir(field_145850_b, x, y, z) && !isFluid(block) && !(block instanceof BlockBush) && !(block instanceof BlockSnow);
	}
	public boolean isBlocked(int x, int y, int z)
	{
		// Cells outside the height range, and any cell holding a tile entity, always count as
		// obstructions.
		if (y<=0 || y>=field_145850_b.func_72800_K())
		{
			return true;
		}
		TileEntity tile = field_145850_b.func_147438_o(x, y, z);
		if (tile != null)
		{
			return true;
		}
		else
		{
			Block block = field_145850_b.func_147439_a(x, y, z);
			if (block != null)
			{
				if(isBlockable(block, x, y, z))
				{
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * value 1 tests the layer just above max, and any other value tests the layer just below min.
	 * Once isBlocked is set, checks are skipped so the return trip cannot reverse a second time.
	 */
	private boolean checkBlocked_DOWNUP(int value)
	{
		if (isBlocked)
		{
			return false;
		}
		getSizeMin(false);
		int y = (value == 1) ? size.y : (-1);
		for(int x=0; x<size.x; ++x)
		{
			for(int z=0; z<size.z; ++z)
			{
				if (isBlocked((min.x+x),(min.y+y),(min.z+z)))
				{
					setBlocked();
					return true;
				}
			}
		}
		return false;
	}
	private void setBlocks_UP()
	{
		getSizeMin(false);
		// Starts at the top layer so each block moves into a cell already emptied, never over a
		// moving block that has not moved yet; each setBlocks_ method begins at its leading face
		// for the same reason.
		for(int y=(size.y -1); y>=0; --y)
		{
			for(int x=0; x<size.x; ++x)
			{
				for(int z=0; z<size.z; ++z)
				{
					moveBlock((min.x+x), (min.y+y), (min.z+z), 0, 1, 0);
				}
			}
		}
	}
	private void setBlocks_DOWN()
	{
		getSizeMin(false);
		for(int y=0; y<size.y; ++y)
		{
			for(int x=0; x<size.x; ++x)
			{
				for(int z=0; z<size.z; ++z)
				{
					moveBlock((min.x+x), (min.y+y), (min.z+z), 0, -1, 0);
				}
			}
		}
	}
	private boolean checkBlocked_NORTHSOUTH(int value)
	{
		if (isBlocked)
		{
			return false;
		}
		getSizeMin(false);
		int z = (value == 1) ? size.z : (-1);
		for(int x=0; x<size.x; ++x)
		{
			for(int y=0; y<size.y; ++y)
			{
				if (isBlocked((min.x+x),(min.y+y),(min.z+z)))
				{
					setBlocked();
					return true;
				}
			}
		}
		return false;
	}
	private void setBlocks_SOUTH()
	{
		getSizeMin(false);
		for(int z=(size.z - 1); z>=0; --z)
		{
			for(int x=0; x<size.x; ++x)
			{
				for(int y=0; y<size.y; ++y)
				{
					moveBlock((min.x+x), (min.y+y), (min.z+z), 0, 0, 1);
				}
			}
		}
	}
	
	private void setBlocks_NORTH()
	{
		getSizeMin(false);
		for(int z=0; z<size.z; ++z)
		{
			for(int y=0; y<size.y; ++y)
			{
				for(int x=0; x<size.x; ++x)
				{
					moveBlock((min.x+x), (min.y+y), (min.z+z), 0, 0, -1);
				}
			}
		}
	}
	
	private boolean checkBlocked_EASTWEST(int value)
	{
		if (isBlocked)
		{
			return false;
		}
		getSizeMin(false);
		int x = (value == 1) ? size.x : (-1);
		for(int z=0; z<size.z; ++z)
		{
			for(int y=0; y<size.y; ++y)
			{
				if (isBlocked((min.x+x),(min.y+y),(min.z+z)))
				{
					setBlocked();
					return true;
				}
			}
		}
		return false;
	}
	private void setBlocks_EAST()
	{
		getSizeMin(false);
		for(int x=(size.x -1); x>=0; --x)
		{
			for(int y=0; y<size.y; ++y)
			{
				for(int z=0; z<size.z; ++z)
				{
					moveBlock((min.x+x), (min.y+y), (min.z+z), 1, 0, 0);
				}
			}
		}
	}
	
	private void setBlocks_WEST()
	{
		getSizeMin(false);
		for(int x=0; x<size.x; ++x)
		{
			for(int z=0; z<size.z; ++z)
			{
				for(int y=0; y<size.y; ++y)
				{
					moveBlock((min.x+x), (min.y+y), (min.z+z), -1, 0, 0);
				}
			}
		}
	}
	
	/**
	 * Moves one TileMoving/BlockMoving pair by (dx,dy,dz). The source cell is cleared first, then
	 * the block is placed at the target with its metadata. The same te instance is reset with the
	 * current tick and attached there. Cells that are not moving blocks, or whose target would
	 * leave the height range, are left in place.
	 */
	private void moveBlock(int x, int y, int z, int dx, int dy, int dz)
	{
		if (y<=0 || y>=field_145850_b.func_72800_K())
		{
			return;
		}
		TileEntity te = field_145850_b.func_147438_o(x, y, z);
		if (!(te instanceof TileMoving))
		{
			return;
		}
		Block block = field_145850_b.func_147439_a(x, y, z);
		if (!(block instanceof BlockMoving))
		{
			return;
		}
		int md = field_145850_b.func_72805_g(x, y, z);
		if ((y+dy)<=0 || (y+dy)>=field_145850_b.func_72800_K())
		{
			return;
		}
		field_145850_b.func_147475_p(x, y, z);
		field_145850_b.func_147468_f(x, y, z);
		field_145850_b.func_147465_d(x + dx, y + dy, z + dz, block, md, 3);
		te.func_145829_t();
		((TileMoving)te).reset(field_145850_b.func_82737_E());
		field_145850_b.func_147455_a(x + dx, y + dy, z + dz, te);
	}

	protected AxisAlignedBB getAABB()
	{
		// Offsets the entity box by the tenths left over in progress; e.g. progress 52 moving UP
		// shifts it 2 along y. The 0.01 margin catches entities touching the faces.
		int prog = progress % 10;
		return AxisAlignedBB.func_72330_a(
		min.x + direction.offsetX * prog - 0.01,
		min.y + direction.offsetY * prog - 0.01,
		min.z + direction.offsetZ * prog - 0.01,
		max.x + 1 + direction.offsetX * prog + 0.01,
		max.y + 1 + direction.offsetY * prog + 0.01,
		max.z + 1 + direction.offsetZ * prog + 0.01);
	}
	private void pushBlocks()
	{
		// timediff stays 0 until a pass has measured elapsed time, so finishing on the first pass
		// pushes nothing.
		if (timediff > 0)
		{
			double diff = 0.61D;
			List list = this.field_145850_b.func_72839_b((Entity) null, this.getAABB());
			if (!list.isEmpty())
			{
				// The list is filled and cleared within this call, so it never carries entities
				// between runs.
				this.pushedObjects.addAll(list);
				Iterator iterator = pushedObjects.iterator();
				while (iterator.hasNext())
				{
					Entity entity = (Entity) iterator.next();
					if (this.direction == ForgeDirection.UP)
                    {
						// When lifting, downward motion and fall distance are cleared so entities
						// riding the blocks are not hurt.
						if (entity.field_70181_x<0)
						{
							if (this.field_145850_b.field_72995_K)
							{
								entity.func_70016_h(entity.field_70159_w, 0D, entity.field_70179_y);
							}
							else
							{
								entity.field_70181_x = 0D;
							}
						}
						entity.field_70143_R = 0;
                    }
					// Every entity in the box is moved 0.61 along the direction.
					entity.func_70091_d(this.direction.offsetX * diff, this.direction.offsetY * diff, this.direction.offsetZ * diff);
				}
				this.pushedObjects.clear();
			}
		}
	}
	
	@Override
	public void func_145839_a(NBTTagCompound data)
	{
		super.func_145839_a(data);
		aPos.readFromNBT(data, "apos", true);
		bPos.readFromNBT(data, "bpos", true);
		distance = data.func_74762_e("d");
		direction = ForgeDirection.getOrientation(data.func_74762_e("dir"));
		progress = data.func_74765_d("p");
		lastProgress = data.func_74765_d("lp");
		isBlocked = data.func_74767_n("ib");
		isActive = data.func_74767_n("ia");
		err = data.func_74771_c("err");
		// time, size, min and max are not saved; zeroing them forces getSizeMin to recompute and
		// makes the first pass after loading only record the time.
		time = 0;
		size.set(0, 0, 0);
		min.set(0, 0, 0);
		max.set(0, 0, 0);
	}

	@Override
	public void func_145841_b(NBTTagCompound data)
	{
		super.func_145841_b(data);
		aPos.writeToNBT(data, "apos", true);
		bPos.writeToNBT(data, "bpos", true);
		data.func_74768_a("d", distance);	
		data.func_74768_a("dir", direction.ordinal());
		data.func_74777_a("p", progress);
		data.func_74777_a("lp", lastProgress);
		data.func_74757_a("ib", isBlocked);
		data.func_74757_a("ia", isActive);
		data.func_74774_a("err", err);
	}

	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer player)
	{
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public void sendGUIInfo(Container container, EntityPlayerMP player)
	{
		// Each value is sent under a fixed index; 10 to 12 go as shorts, with isActive converted
		// to 0 or 1.
		MCICraft.sendInttoGUI(0, container, player, field_145851_c);
		MCICraft.sendInttoGUI(1, container, player, field_145848_d);
		MCICraft.sendInttoGUI(2, container, player, field_145849_e);
		
		MCICraft.sendInttoGUI(3, container, player, aPos.x);
		MCICraft.sendInttoGUI(4, container, player, aPos.y);
		MCICraft.sendInttoGUI(5, container, player, aPos.z);
		MCICraft.sendInttoGUI(6, container, player, bPos.x);
		MCICraft.sendInttoGUI(7, container, player, bPos.y);
		MCICraft.sendInttoGUI(8, container, player, bPos.z);
		
		MCICraft.sendInttoGUI(9, container, player, distance);
		MCICraft.sendShorttoGUI(10, container, player, (short)direction.ordinal());
		MCICraft.sendShorttoGUI(11, container, player, (short)MCICraft.BoolToInt(isActive));
		
		MCICraft.sendShorttoGUI(12, container, player, (short)err);
	}

	/**
	 * Ignored while a run is active. extra 0 sets aPos and any other value sets bPos; an unchanged
	 * corner returns without marking the tile dirty.
	 */
	public void HandlePacket(int tx, int ty, int tz, byte extra)
	{
		if (isActive)
		{
			return;
		}
		if ((extra==0 && aPos.isSame(tx, ty, tz)) || (extra==1 && bPos.isSame(tx, ty, tz)))
		{
			return;
		}
		if (extra==0)
			aPos.set(tx, ty, tz);
		else
			bPos.set(tx, ty, tz);
		func_70296_d();
	}
	
	public void setActive()
	{
		// A selection needs two set corners that differ; an idle controller with an invalid
		// selection gets err 3.
		if (!isActive && !aPos.isNull() && !bPos.isNull() && !aPos.isSame(bPos))
		{
			isActive = true;
			progress = 0;
			time = 0;
			lastProgress = 0;
			min.set(0, 0, 0);
			max.set(0, 0, 0);
			size.set(0, 0, 0);
			isBlocked = false;
			err = 0;
			func_70296_d();
		}
		else
		{
			if (!isActive)
			{
				err = 3;
				func_70296_d();
			}
		}
	}
	
	private boolean isIndirectlyPowered()
	{
		return 	field_145850_b.func_94574_k(field_145851_c, field_145848_d - 1, field_145849_e, 0) ||
				field_145850_b.func_94574_k(field_145851_c, field_145848_d + 1, field_145849_e, 1) ||
				field_145850_b.func_94574_k(field_145851_c, field_145848_d, field_145849_e - 1, 2) ||
				field_145850_b.func_94574_k(field_145851_c, field_145848_d, field_145849_e + 1, 3) ||
				field_145850_b.func_94574_k(field_145851_c + 1, field_145848_d, field_145849_e, 5) ||
				field_145850_b.func_94574_k(field_145851_c - 1, field_145848_d, field_145849_e, 4);
	}
	
	public void blockChange()
	{
		int md = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
	    // Bit 0 of the metadata remembers the last redstone state; nothing happens while the
	    // current power matches it.
	    if ((md & 1) != 0 == isIndirectlyPowered())
	    {
	    	return;
	    }
	    // Toggles bit 0 and keeps bits 1 to 3; e.g. md 6 with power becomes 7, and md 7 without
	    // power becomes 6.
	    field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, (md & 0xE) + ((md & 1) == 0 ? 1 : 0), 1);

		// Only a rising edge (bit 0 previously clear) starts a run, so holding or removing power
		// does not.
		if (!isActive && ((md & 1) == 0))
		{
			setActive();
		}
	}

	/**
	 * Ignored while active. extra 0 sets distance, and any other value sets direction from its
	 * ordinal.
	 */
	public void HandlePacket(short value, byte extra)
	{
		if (isActive)
		{
			return;
		}
		if ((extra==0 && distance == Math.abs((int)value)) || (extra==1 && direction.ordinal()==value))
		{
			return;
		}
		if (extra==0)
		{
			// Clamped to 1..movablecontroler_maxdistance, so 0 or a negative value becomes 1.
			distance = Math.max(Math.min((int)value, MCICraft.movablecontroler_maxdistance), 1);
		}
		else
		{
			direction = ForgeDirection.getOrientation(value);
		}
		func_70296_d();
	}
	@Override
	public boolean hasChanged()
	{
		return gethasChanged();
	}
}
