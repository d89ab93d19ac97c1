/*
 * Stores energy as a float and, on each server-side update, pushes it to neighbouring BuildCraft
 * receivers or RF handlers through the inner BCRFPowerHandler. That helper caches one neighbour's
 * receiver or handler at a time: isValidPowerTile must run for a tile and side before
 * sendPowerCheck or sendPower, because both read the cached references. The update first resets
 * canSendSides and counts the usable sides, then calls sendPower on all six sides, which hands off
 * to the doSendPower hook that subclasses override. The tile also accepts RF when acceptsRF is
 * set, at 10 RF per stored unit, and keeps storedEnergy in NBT under "storedenergy".
 */
package eltato.mcicraft.machines.base.blocks;

import buildcraft.api.power.IPowerEmitter;
import buildcraft.api.power.IPowerReceptor;
import buildcraft.api.power.PowerHandler;

import cofh.api.energy.IEnergyHandler;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBaseBorder;
import eltato.mcicraft.machines.MCICraft_Machines;

public class TileBasePowered extends TileBaseBorder implements IPowerEmitter, IEnergyHandler {
	/**
	 * Kept in internal units; RF figures are ten times this value, so 5.0 stored is 50 RF.
	 */
	protected float storedEnergy = 0F;
	protected float maxstoredEnergy = 0F;
	protected boolean acceptsRF = false;
	protected boolean emitsPower = true;
	/**
	 * Number of sides that passed the send check in the current update; it is reset to zero before
	 * the six checks.
	 */
	protected int canSendSides = 0;
	
	/**
	 * Each call to isValidPowerTile overwrites receptor and RFHandle, so the cache always
	 * describes the last neighbour checked.
	 */
	public class BCRFPowerHandler{
		private PowerHandler.PowerReceiver receptor;
		private IEnergyHandler RFHandle;
		private World world;
		
		public boolean isValidPowerTile(World world, TileEntity tile, ForgeDirection dir){
			// The neighbour is queried for the face that touches this tile, which is the reverse
			// of the direction from this tile.
			dir = dir.getOpposite();
			
			if (tile instanceof IPowerReceptor){
				receptor = (((IPowerReceptor) tile).getPowerReceiver(dir));
			} else {
				receptor = null;
			}
			if (tile instanceof IEnergyHandler && ((IEnergyHandler)tile).canConnectEnergy(dir)){
				this.RFHandle = (IEnergyHandler)tile;
			} else {
				this.RFHandle = null;
			}
			
			// On a null or client-side world this returns false even when handlers were found,
			// although receptor and RFHandle have already been replaced.
			if (world != null && !world.field_72995_K){
				this.world = world;
				return receptor != null || RFHandle != null;
			}
			return false;
		}
		
		public float sendPowerCheck(float storedEnergy, ForgeDirection dir){
			dir = dir.getOpposite();
			
			if (RFHandle != null){
				//BC <-> RF
				return Math.min(RFHandle.getMaxEnergyStored(dir)- RFHandle.getEnergyStored(dir), (int) (storedEnergy * 10F));
			} else if (receptor != null){
				
				
				// BC path: the smallest of the neighbour's free space, its per-receive limit and
				// the energy on hand.
				return (float)Math.min(
									Math.min(receptor.getMaxEnergyStored()- receptor.getEnergyStored(),
										 receptor.getMaxEnergyReceived()),
								storedEnergy);
			}
			
			return 0;
		}
		
		public float sendPower(float storedEnergy, ForgeDirection dir, float minrequired){
			float required = MCICraft_Machines.LimitPowerTransfer(sendPowerCheck(storedEnergy, dir));
			if (MCICraft.MaxPowerTransfer > 0){
				// Lowering the threshold to the global cap keeps a capped amount from always
				// falling below it: minrequired 50 with a cap of 20 becomes 20.
				minrequired = Math.min(minrequired, MCICraft.MaxPowerTransfer);
			}
			if (required < minrequired) return 0F;
			dir = dir.getOpposite();
			
			if (RFHandle != null){
				//BC <-> RF
				return RFHandle.receiveEnergy(dir, (int)required, false) / 10F;
			}else if (receptor != null){
				// BC <-> BC
				if(world.func_82737_E() % 20 == 0){ //Only send every 20 ticks.
					return (float)receptor.receiveEnergy(PowerHandler.Type.STORAGE, required, dir);
				}
			}
			
			return 0F;
		}
	}
	
	protected BCRFPowerHandler PH = new BCRFPowerHandler();
	
	public void updateCanSend(ForgeDirection Dir){
		if (!canSendEnergy(Dir)) return;
		
		TileEntity tile = getborderTile(Dir);
		
		// isPoweredTile refreshes PH's cache for this side first; with a probe of 1 unit, the
		// check is non-zero only if the neighbour has free room.
		if (isPoweredTile(tile, Dir) && PH.sendPowerCheck(1F, Dir) > 0){
			canSendSides++;
		}
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();

		// Sending is skipped on the client and before a world is attached.
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K)
			return;

		if(emitsPower){
			// All six sides are counted before any sendPower call, so doSendPower overrides see
			// the full count for this update.
			canSendSides = 0;
			
			updateCanSend(ForgeDirection.UP);
			updateCanSend(ForgeDirection.DOWN);
			updateCanSend(ForgeDirection.NORTH);
			updateCanSend(ForgeDirection.SOUTH);
			updateCanSend(ForgeDirection.WEST);
			updateCanSend(ForgeDirection.EAST);
			
			sendPower(ForgeDirection.UP);
			sendPower(ForgeDirection.DOWN);
			sendPower(ForgeDirection.NORTH);
			sendPower(ForgeDirection.SOUTH);
			sendPower(ForgeDirection.WEST);
			sendPower(ForgeDirection.EAST);
		}
	}

	/**
	 * Hook for subclasses; the base class sends nothing itself.
	 */
	protected void doSendPower(ForgeDirection Dir, TileEntity tile, PowerHandler.PowerReceiver receptor){
		
	}
	
	public PowerHandler.PowerReceiver getOppositePowerReciever(TileEntity tile, ForgeDirection Dir){
		if (tile instanceof IPowerReceptor){
			return (((IPowerReceptor) tile).getPowerReceiver(Dir.getOpposite()));
		} 
		return null;
	}
	
	protected void sendPower(ForgeDirection Dir){
		if (!canSendEnergy(Dir)) return;
		
		TileEntity tile = getborderTile(Dir);
		
		// The check is repeated because later sides in the counting pass replaced PH's cached
		// neighbour.
		if (isPoweredTile(tile, Dir) && PH.sendPowerCheck(1F, Dir) > 0){
			PowerHandler.PowerReceiver receptor = getOppositePowerReciever(tile, Dir);
			doSendPower(Dir,tile,receptor);
		}
	}

	public boolean isValidPowerTile(TileEntity tile, ForgeDirection dir){
		return PH.isValidPowerTile(this.field_145850_b, tile, dir); 
	}
	
	public boolean isPoweredTile(TileEntity tile, ForgeDirection Dir) {
		return isValidPowerTile(tile, Dir);
	}

	public boolean canEmitPowerFrom(ForgeDirection side) {
		return this.emitsPower;
	}
	
	public boolean canRecieveEnergy(ForgeDirection from){
		return true;
	}
	
	public boolean canSendEnergy(ForgeDirection from){
		return true;
	}
	
	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive,
			boolean simulate) {
		if (acceptsRF && canRecieveEnergy(from)){
			// Free space is converted to RF and capped by the offer: with a maximum of 100, 95.5
			// stored and an offer of 80 RF, needed = min(45, 80) = 45 RF, which adds 4.5 units.
			int needed = (int) Math.min((maxstoredEnergy - storedEnergy) * 10F, maxReceive);
			if (needed / 10F <= 0) return 0;
			// A simulated call reports the same amount without changing storage or marking the
			// tile dirty.
			if (!simulate){
				storedEnergy += needed / 10F;
				func_70296_d();
			}
			return needed;
		}
		return 0;
	}

	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract,
			boolean simulate) {
		if (acceptsRF && canSendEnergy(from)){
			return 0; // Do not currently allow extraction of RF from a BC <-> RF machine
		}
		return 0;
	}

	@Override
	public boolean canConnectEnergy(ForgeDirection from) {
		return true;
	}

	@Override
	public int getEnergyStored(ForgeDirection from) {
		// The cast binds before the multiply, so 3.7 stored reports 30 RF.
		return (int) storedEnergy * 10;
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection from) {
		// The same cast order applies; a tile that does not accept RF reports a capacity of zero.
		return (acceptsRF?(int)maxstoredEnergy * 10:0);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		storedEnergy = data.func_74760_g("storedenergy");
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74776_a("storedenergy", storedEnergy);
	}
	
	public long getStoredEnergy() {
		return MCICraft_Machines.MJToPowerFormatL(storedEnergy);
	}
}
