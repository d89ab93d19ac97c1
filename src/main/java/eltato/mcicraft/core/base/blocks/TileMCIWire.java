/*
 * Holds an integer charge in a block entity and pushes it to the neighbour the block faces. Charge
 * enters through recieve, which caps it at maxValue or maxValueWire, may apply wirePowerLoss on
 * wires, and forwards at once through doSend for up to 16 hops. Any charge left over sets
 * needsSend, so the periodic update retries every 20 ticks on the server. doSend either hands
 * charge to a neighbouring BlockMCIWire of the same wire type and keeps what it refuses, or calls
 * internaldoSend for other blocks. The charge, the flags and dir2 are saved to NBT, and the same
 * NBT travels in the update packet.
 */
package eltato.mcicraft.core.base.blocks;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.api.v4.MCIAPI;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.IMCIWire;

public class TileMCIWire extends TileBase {
	protected int value = 0;
	protected boolean needsSend = false;

	public Byte dir2 = 0;
	public final static int maxValue = 10000;
	public final static int maxValueWire = 40000;
	protected boolean isWire = false;
	public boolean blockSend = false;

	public void func_145845_h() {
		if (this.value > 0)
			this.needsSend = true;
		if (!this.needsSend)
			return;

		// Server side only, once every 20 ticks
		if (this.field_145850_b != null) {
			if (!this.field_145850_b.field_72995_K) {
				if (this.field_145850_b.func_82737_E() % 20L == 0L) {
					this.needsSend = false;
					this.func_70296_d();
					this.doSend((byte) 0);
				}
			}
		}
	}

	/**
	 * Absent keys read as 0 or false, so a tile saved with no pending send comes back with value
	 * 0.
	 */
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		this.dir2 = data.func_74771_c("dir2");
		this.needsSend = data.func_74767_n("ns");
		this.value = data.func_74762_e("v");
		this.blockSend = data.func_74767_n("bs");
	}

	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);

		data.func_74774_a("dir2", this.dir2);

		// Charge and the pending flag are written only while a send is pending.
		if (this.needsSend) {
			data.func_74757_a("ns", this.needsSend);
			data.func_74768_a("v", this.value);
		}
		data.func_74757_a("bs", this.blockSend);
	}

	/**
	 * Turns metadata into a facing through the EnumFacing index, then resolves the final direction
	 * with the overload below.
	 */
	public ForgeDirection getDir(int md) {
		return getDir(md,
				MCIAPI.FacingToForgeDir(EnumFacing.func_82600_a(md)));
	}

	/**
	 * dir2 of 0 means the opposite of the given direction; any other value looks up
	 * BlockMCIWire.d2 by metadata pair and dir2 - 1, so md 3 with dir2 2 reads d2[1][1].
	 */
	public ForgeDirection getDir(int md, ForgeDirection dir) {
		int di = this.dir2;
		if (di == 0) {
			return ForgeDirection
					.getOrientation(ForgeDirection.OPPOSITES[dir.ordinal()]);
		}
		di = BlockMCIWire.d2[(md / 2)][(di - 1)];
		return MCIAPI.FacingToForgeDir(EnumFacing.func_82600_a(di));
	}

	protected int getMaxSendvalue() {
		return this.value;
	}

	/**
	 * Each exit path updates needsSend from the remaining charge, so a nonzero charge is retried
	 * on a later tick.
	 */
	public void doSend(byte hops) {
		if (this.blockSend) {
			this.needsSend = (this.value != 0);
			this.func_70296_d();
			return;
		}
		ForgeDirection dir = getDir(this.field_145850_b.func_72805_g(
				this.field_145851_c, this.field_145848_d, this.field_145849_e));
		int x = this.field_145851_c + dir.offsetX;
		int y = this.field_145848_d + dir.offsetY;
		int z = this.field_145849_e + dir.offsetZ;

		Block block = this.field_145850_b.func_147439_a(x, y, z);
		if (block == null) {
			this.needsSend = (this.value != 0);
			this.func_70296_d();
			return;
		}
		// Wires of different types never exchange charge; the charge is kept.
		if ((block instanceof BlockMCIWire)) {
			if (((IMCIWire) func_145838_q()).wireType() != ((IMCIWire) block)
					.wireType()) {
				this.needsSend = (this.value != 0);
				this.func_70296_d();
				return;
			}
			hops = (byte) (hops + 1);
			// The neighbour returns the part it refused, so the sent amount is removed and that
			// remainder kept; value is read after the call, so charge fed back meanwhile stays.
			int sent = getMaxSendvalue();
			int refused = ((IMCIWire) block)
					.recieve(((IMCIWire) func_145838_q()).wireType(),
							this.field_145850_b, x, y, z, dir,
							sent, hops);
			// With value 500, all 500 sent and 200 refused, value becomes 200; if 50 was fed back
			// during the call, it becomes 250.
			this.value = (this.value - sent + refused);
		} else {
			internaldoSend(x, y, z, dir);
		}
		if (this.value < 0) {
			this.value = 0;
		}

		this.needsSend = (this.value != 0);
		this.func_70296_d();
	}

	/**
	 * Hook for non-wire neighbours; being empty here, it leaves value unchanged.
	 */
	public void internaldoSend(int x, int y, int z, ForgeDirection dir) {
	}

	public boolean canRecieve(ForgeDirection dir) {
		return true;
	}

	/**
	 * With capacity 10000, stored 9500 and 800 offered, 500 is taken and 300 returned; with
	 * wirePowerLoss 0.1 on a wire, only 450 of the taken 500 is stored, and the lost 50 is not
	 * returned to the sender.
	 */
	public int recieve(ForgeDirection dir, int value, byte hops) {
		if (!canRecieve(dir)) {
			return value;
		}
		int origvalue = value;
		value = Math.min(((!this.isWire) ? maxValue : maxValueWire) - this.value, value);
		// A full tile or a non-positive offer refuses everything.
		if (value < 1) {
			return origvalue;
		}

		if ((MCICraft.wirePowerLoss > 0.0F) && (this.isWire)) {
			this.value = ((int) (this.value + (value - value
					* MCICraft.wirePowerLoss)));
		} else {
			this.value += value;
		}

		func_70296_d();
		// Past 16 hops the chain stops and the rest is sent on a later tick
		if (hops < 16) {
			doSend(hops);
		} else {
			this.needsSend = true;
			func_70296_d();
		}
		// Returns the part that was refused, which the caller keeps.
		return origvalue - value;
	}

	/**
	 * The update packet carries the same tag that saving writes, with action id 1, and the client
	 * applies it through the matching read in onDataPacket.
	 */
	public Packet func_145844_m() {
		NBTTagCompound tagCompound = new NBTTagCompound();
		func_145841_b(tagCompound);
		return new S35PacketUpdateTileEntity(this.field_145851_c,
				this.field_145848_d, this.field_145849_e, 1, tagCompound);
	}

	public void onDataPacket(NetworkManager networkManager,
			S35PacketUpdateTileEntity packet) {
		func_145839_a(packet.func_148857_g());
	}
}
