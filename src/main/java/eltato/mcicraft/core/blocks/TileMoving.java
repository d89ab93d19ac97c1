/*
 * Holds a block that is sliding one cell in a direction, timed by world ticks. The constructor or
 * an NBT read fixes the block, metadata, start tick and direction. Each tick compares the elapsed
 * ticks, capped at 10, with the stored progress; when they differ it pushes entities in the
 * block's path and marks the tile dirty. The getProgress methods turn the same elapsed count into
 * a 0 to 1 fraction, signed per axis by the direction, and the full NBT travels in the description
 * packet so clients rebuild the same state.
 */
package eltato.mcicraft.core.blocks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.core.base.blocks.TileBase;

public class TileMoving extends TileBase {
	protected Block block = null;
	protected byte md = 0;
	/**
	 * World tick at which the move started; progress is measured from here, and reset or update
	 * move it.
	 */
	protected long time = 0;
	/**
	 * Last progress step seen by the tick method, 0 to 10; a change is what triggers pushBlocks.
	 */
	protected Byte progress = 0;
	protected ForgeDirection dir = ForgeDirection.DOWN;
	public NBTTagCompound tag=null;
	protected Boolean hasTag=false;
	
	
	public TileMoving(Block b,int meta,long itime, ForgeDirection d, Boolean hasTE){
		super();
		block = b;
		md = (byte) meta;
		time=itime;
		dir=d;
		progress=0;
		tag = new NBTTagCompound();
		hasTag=hasTE;
	}
	
	public TileMoving(){
		super();
	}
	
	public Block getBlock(){
		// Falls back to the air block so callers never get null, e.g. on a tile made by the
		// no-argument constructor before NBT is read.
		return  (block == null ? Blocks.field_150350_a : block);
	}
	
	public int getMD(){
		return (int)md;
	}
	
	public ForgeDirection getDir(){
		return dir;
	}

	
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);

		// The block is stored by its registry name, so this lookup must match the name written by
		// func_145841_b.
		String n = data.func_74779_i("b");
		block = (Block) Block.field_149771_c.func_82594_a(n);
		md = data.func_74771_c("md");

		time = data.func_74763_f("t");
		progress = data.func_74771_c("p");
		dir = ForgeDirection.getOrientation(data.func_74771_c("d"));
		tag = data.func_74775_l("tagData");
		// Keeps tag non-null after a read so a later write has a compound to store.
		if (tag == null)
			tag = new NBTTagCompound();
		
		hasTag = data.func_74767_n("ht");
	}

	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);

		// A null block is saved as an empty name.
		data.func_74778_a("b", (block == null ? "" : Block.field_149771_c.func_148750_c(block)));
		data.func_74774_a("md", md);

		data.func_74772_a("t", time);
		data.func_74774_a("p", progress);
		data.func_74774_a("d", (byte) dir.ordinal());
		
		data.func_74782_a("tagData", tag);
		data.func_74757_a("ht", hasTag);
	}

	public Byte getPro(){
		// Elapsed ticks since time, taken as an absolute value and capped at 10: with time 100 and
		// world time 104 this gives 4, and from tick 110 on it stays 10.
		return (byte)Math.min(Math.abs(field_145850_b.func_82737_E() - time), 10);
	}
	public double getProgress() {
		return getPro()*0.1D;
	}
	
	public double getProgressX() {
		// Signed per-axis offset: for EAST (offsetX 1) at step 4 this is 0.4, for WEST -0.4; axes
		// the direction does not use give 0.
		return getPro()*0.1D*dir.offsetX;
	}
	
	public double getProgressY() {
		return getPro()*0.1D*dir.offsetY;
	}
	
	public double getProgressZ() {
		return getPro()*0.1D*dir.offsetZ;
	}
	
	@Override
	public void func_145845_h() {
		if (block != null) {
			// Same clamp as getPro; pushing and marking dirty happen only on ticks where the step
			// changes, so a finished move at step 10 does no further work.
			byte np = (byte)Math.min(Math.abs(field_145850_b.func_82737_E() - time), 10);
			if (np > 10)
				np = 10;
			if (np != progress) {
				progress = np;
				pushBlocks();
				func_70296_d();
			} else
			{
				progress = np;
			}
		}
	}

	
	private List pushedObjects=new ArrayList();
	protected double rp (int value) {
		return (value > 0 ? 1.05D : 0.00D);
	}
	protected double rn (int value) {
		return (value < 0 ? 1.05D : 0.00D);
	}
	protected AxisAlignedBB getAABB(){
		// Covers this cell plus 1.05 blocks in the direction of travel: for UP the box runs from y
		// to y + 2.05, for DOWN from y - 1.05 to y + 1, and the other axes stay one block wide.
		return AxisAlignedBB.func_72330_a(this.field_145851_c - rn(dir.offsetX), this.field_145848_d - rn(dir.offsetY), this.field_145849_e - rn(dir.offsetZ), this.field_145851_c + 1 + rp(dir.offsetX), this.field_145848_d + 1 + rp(dir.offsetY), this.field_145849_e + 1 + rp(dir.offsetZ));
	}
	private void pushBlocks() {
		// Liquids being moved push no entities, and step 0 has moved nothing yet.
		if (progress > 0 && !(block instanceof BlockLiquid)) {
			// progress / 10 is integer division on the byte value, so diff is 0.125 for steps 1 to
			// 9 and 1.125 at step 10.
			double diff = (double) (progress / 10) + 0.125D;
			List list = field_145850_b.func_72839_b((Entity) null, getAABB());

			if (!list.isEmpty()) {
				this.pushedObjects.addAll(list);
				Iterator iterator = this.pushedObjects.iterator();

				while (iterator.hasNext()) {
					Entity entity = (Entity) iterator.next();
					if (dir == ForgeDirection.DOWN || dir == ForgeDirection.UP) {
						// For vertical moves, downward motion is cancelled first; the client sets
						// velocity through the entity method while the server writes the vertical
						// motion field directly.
						if (entity.field_70181_x < 0.0D) {
							if (field_145850_b.field_72995_K) {
								entity.func_70016_h(entity.field_70159_w, 0.0D, entity.field_70179_y);
							} else
								entity.field_70181_x = 0.0D;
						}

						if (dir == ForgeDirection.UP) {
							// Rising blocks reset the entity's fall distance so the upward push
							// does not build it up.
							entity.field_70143_R = 0.0F;
						}
					}

					// Moves each entity diff blocks along the direction through the entity's own
					// move method.
					entity.func_70091_d(dir.offsetX * diff, dir.offsetY * diff, dir.offsetZ * diff);

				}

				// Cleared after each push so entities are not carried into the next tick's list.
				pushedObjects.clear();
			}
		}
	}

	public void reset(long time) {
		this.time = time;
		// Zeroing progress lets the next tick see a change and push again from the new start.
		progress = 0;
		func_70296_d();
		return;
	}
	
	@Override
    public net.minecraft.network.Packet func_145844_m() {
        NBTTagCompound tagCompound = new NBTTagCompound();
        // The whole saved state goes to clients; onDataPacket reads it back with the same NBT
        // reader.
        func_145841_b(tagCompound);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tagCompound);
    }

    @Override
    public void onDataPacket(NetworkManager networkManager, S35PacketUpdateTileEntity packet) {
    	func_145839_a(packet.func_148857_g());
    }

	/**
	 * Sets the direction and restarts the movement at the given time.
	 * 
	 * @param direction
	 * @param time
	 */
	public void update(ForgeDirection direction, long time) {
		dir = direction;
		reset(time);
	}
	
	public boolean getHasTag(){
		return hasTag;
	}
	
	@Override
	public boolean shouldRenderInPass(int pass) {
		return true;
	}
	
	@Override
	  public double func_145833_n()
	  {
	    // Four times the squared render distance, which is twice the linear distance.
	    return super.func_145833_n()*4 ;
	  }
}
