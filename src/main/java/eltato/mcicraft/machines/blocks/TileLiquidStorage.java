/*
 * Stackable tank blocks, each holding one fluid and an amount up to liquidstorage_MaxFluid, that
 * share fluid with neighbouring tanks. Every 10 world ticks on the server, a tank holding at least
 * minValue levels itself with its four horizontal neighbours. sendBelow then pours fluid down into
 * the tank beneath and pulls fluid from the tank above. Pipes use fill and drain, and fluids are
 * compared by reference. The full NBT state goes to clients in the description packet.
 */
package eltato.mcicraft.machines.blocks;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import eltato.mcicraft.core.base.blocks.TileBase;
import eltato.mcicraft.machines.MCICraft_Machines;

public class TileLiquidStorage extends TileBase implements IFluidHandler {
	protected Fluid fluid = null;
	protected int value = 0;
	protected int lastValue = 0;
	/**
	 * Below this amount a tank stops spreading sideways and only pours downward.
	 */
	final public static int minValue = 10;

	/**
	 * Pours downward through the column. When this tank has room, it first asks the tank above to
	 * pour into it. It then moves as much as the tank below can take and recurses into that tank.
	 * Last, it asks the tank above again, since this tank now has room. For example, with a cap of
	 * 1000, 600 here and 700 below, 300 moves and 300 stays here.
	 */
	public void sendBelow() {
		TileEntity te = null;
		if (value < MCICraft_Machines.liquidstorage_MaxFluid) {
			te = this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e);
			if (te != null && te instanceof TileLiquidStorage) {
				((TileLiquidStorage) te).sendBelow();
			}
		}
		if (value <= 0)
			return;
		te = this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d - 1, this.field_145849_e);
		if (te == null)
			return;
		if (!(te instanceof TileLiquidStorage))
			return;
		// The tank below must either have no fluid set or hold this same fluid.
		if (((TileLiquidStorage) te).fluid != null)
			if (((TileLiquidStorage) te).fluid != this.fluid)
				return;
		if (((TileLiquidStorage) te).value >= MCICraft_Machines.liquidstorage_MaxFluid)
			return;
		int consumed = Math.min(MCICraft_Machines.liquidstorage_MaxFluid - ((TileLiquidStorage) te).value, this.value);
		if (consumed < 1)
			return;
		((TileLiquidStorage) te).fluid = this.fluid;
		((TileLiquidStorage) te).value += consumed;
		((TileLiquidStorage) te).func_70296_d();

		this.value -= consumed;
		// An emptied tank drops its fluid so it can later take any kind.
		if (this.value <= 0)
			fluid = null;
		this.func_70296_d();
		// Both blocks are marked for update so clients redraw the new levels.
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d - 1, this.field_145849_e);
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		((TileLiquidStorage) te).sendBelow();

		if (value < MCICraft_Machines.liquidstorage_MaxFluid) {
			te = this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e);
			if (te != null && te instanceof TileLiquidStorage) {
				((TileLiquidStorage) te).sendBelow();
			}
		}

	}

	@Override
	public void func_145845_h() {
		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;
		if (this.field_145850_b.func_82737_E() % 10 != 0)
			return;
		if (value < 0 || fluid == null)
			return;
		if (value < minValue) {
			sendBelow();
			return;
		}
		transWater(this.field_145851_c + 1, this.field_145848_d, this.field_145849_e);
		transWater(this.field_145851_c - 1, this.field_145848_d, this.field_145849_e);
		transWater(this.field_145851_c, this.field_145848_d, this.field_145849_e + 1);
		transWater(this.field_145851_c, this.field_145848_d, this.field_145849_e - 1);

		// Clears the fluid if sideways spreading drained this tank.
		if (value <= 0 && fluid != null)
			fluid = null;
		sendBelow();

	}

	/**
	 * Moves half the difference in amounts to a neighbour that has no fluid set or holds the same
	 * fluid. For example, 800 here and 200 there gives 300, leaving both at 500. Halves under 5
	 * are not moved, so 809 against 800 (half is 4) stays as it is and nearly level tanks stop
	 * trading.
	 */
	private void transWater(int x, int y, int z) {
		if (value < minValue)
			return;
		TileEntity te = field_145850_b.func_147438_o(x, y, z);
		if (te == null)
			return;
		if (!(te instanceof TileLiquidStorage))
			return;
		if (((TileLiquidStorage) te).fluid != null) {
			if (((TileLiquidStorage) te).fluid != fluid) {
				return;
			}
		}
		int diff = (value - ((TileLiquidStorage) te).value) / 2;
		if (diff < 5)
			return;

		((TileLiquidStorage) te).fluid = fluid;
		((TileLiquidStorage) te).value += diff;
		value -= diff;
		((TileLiquidStorage) te).func_70296_d();
		this.func_70296_d();
		field_145850_b.func_147471_g(x, y, z);
		field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	public Fluid getFluid(String name) {
		if (name == null)
			return null;
		return FluidRegistry.getFluid(name);
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		String name = data.func_74779_i("fluid");
		fluid = getFluid(name);
		lastValue=value;
		value = data.func_74762_e("v");

	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		// The fluid name is written only when a fluid is set.
		if (fluid != null)
			data.func_74778_a("fluid", fluid.getName());
		data.func_74768_a("v", value);
	}

	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		if (resource == null)
			return 0;
		if (resource.getFluid() == null) {
			return 0;
		}

		// An empty tank takes on the offered fluid before doFill is checked, so even a simulated
		// fill sets the type.
		if (fluid == null || value < 1) {
			fluid = resource.getFluid();
		}

		if (fluid != resource.getFluid())
			return 0;
		// Capped by the free room; for example, with a cap of 1000, 900 held and 500 offered, 100
		// is taken.
		int consumed = Math.min(resource.amount, MCICraft_Machines.liquidstorage_MaxFluid - value);
		if (doFill && consumed > 0) {
			this.value += consumed;
			this.func_70296_d();
			this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}
		return consumed;
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		if (resource == null)
			return null;
		if (resource.getFluid() == null) {
			return null;
		}
		if (fluid == null || value < 1) {
			return null;
		}
		if (fluid != resource.getFluid())
			return null;
		// Returns at most what is held, and null when nothing would be taken.
		int consumed = Math.min(resource.amount, value);
		if (doDrain && consumed > 0) {
			this.value -= consumed;
			this.func_70296_d();
			this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}
		if (consumed < 1)
			return null;
		return new FluidStack(fluid, consumed);
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		if (fluid == null || value < 1) {
			return null;
		}
		int consumed = Math.min(maxDrain, value);
		if (doDrain && consumed > 0) {
			this.value -= consumed;
			this.func_70296_d();
			this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}
		if (consumed < 1)
			return null;
		return new FluidStack(fluid, consumed);
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		// The parameter shadows the field, so this.fluid is the tank's own fluid. An empty tank
		// reports that it accepts any fluid.
		return this.fluid == null || this.value == 0 || fluid == this.fluid;
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return this.fluid == null || this.value == 0 || fluid == this.fluid;
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		FluidTank compositeTank;
		if (this.fluid == null)
			compositeTank = new FluidTank(MCICraft_Machines.liquidstorage_MaxFluid);
		else
			compositeTank = new FluidTank(fluid, value, MCICraft_Machines.liquidstorage_MaxFluid);
		return new FluidTankInfo[] { compositeTank.getInfo() };
	}

	@Override
	public Packet func_145844_m() {
		NBTTagCompound tagCompound = new NBTTagCompound();
		// The packet carries the same NBT that saving writes.
		this.func_145841_b(tagCompound);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, tagCompound);
	}

	@Override
	public void onDataPacket(NetworkManager networkManager, S35PacketUpdateTileEntity packet) {
		int last=value;
		this.func_145839_a(packet.func_148857_g());
		// The block is re-rendered only when the received amount differs from the current one.
		if (this.field_145850_b != null && last!=value)
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

}
