/*
 * A one-way fluid pipe segment that holds up to 10000 units of a single fluid; the amount is in
 * the inherited value field and the kind in fluid. On the server every 20 ticks, an empty segment
 * drains up to 10000 from the IFluidHandler it faces, unless that block is another wire.
 * internaldoSend then offers the contents to the next handler and subtracts what it accepts. fill
 * takes fluid only while the segment is empty and from an allowed side, drain never gives any, and
 * an optional flowvalue caps each send.
 */
package eltato.mcicraft.machines.blocks;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import eltato.mcicraft.api.v4.MCIAPI;
import eltato.mcicraft.core.base.blocks.BlockMCIWire;
import eltato.mcicraft.core.base.blocks.TileMCIWire;

public class TilePipeLiquid extends TileMCIWire implements IFluidHandler {

	protected Fluid fluid = null;
	/**
	 * Used only when hasFlowValue is set; otherwise each send offers the whole amount held.
	 */
	public int flowvalue = 10000;//Max flow value
	public boolean hasFlowValue = false;

	@Override
	public void func_145845_h() {
		super.func_145845_h();

		if (field_145850_b != null && !field_145850_b.field_72995_K && field_145850_b.func_82737_E() % 20 == 0) {
			// Forgetting the fluid once empty lets the next pull or fill take a different one.
			if (fluid != null && value == 0) {
				fluid = null;
			}

			// Pulls happen only while the segment is empty; at value 0 the request below is for
			// the full 10000.
			if (10000 - value >= 1 && value <= 0) {

				ForgeDirection dir = MCIAPI.FacingToForgeDir(EnumFacing.func_82600_a(field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e)));

				int x = field_145851_c + dir.offsetX;
				int y = field_145848_d + dir.offsetY;
				int z = field_145849_e + dir.offsetZ;

				Block block = field_145850_b.func_147439_a(x, y, z);

				if (block == null) {
					return;
				}

				if (block instanceof BlockMCIWire) {
					return;
				}

				TileEntity te = field_145850_b.func_147438_o(x, y, z);

				if (!(te instanceof IFluidHandler)) {
					return;
				}

				FluidStack fs;

				if (fluid != null && value > 0) {
					fs = ((IFluidHandler) te).drain(dir.getOpposite(), new FluidStack(fluid, 10000 - value), true);
				} else {
					fs = ((IFluidHandler) te).drain(dir.getOpposite(), 10000 - value, true);
				}

				if (fs == null || fs.getFluid() == null || fs.amount < 1) {
					return;
				}

				// The kind comes from what the handler actually gave, not from the request.
				fluid = fs.getFluid();

				value += fs.amount;

				needsSend = value != 0;
				func_70296_d();
			}
		}
	}

	public Fluid getFluid(String name) {
		if (name == null) {
			return null;
		}

		return FluidRegistry.getFluid(name);
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);

		String name = data.func_74779_i("fluid");
		fluid = getFluid(name);

		// fv is read only when the hfv byte is 1; otherwise flowvalue keeps its field default.
		hasFlowValue = data.func_74771_c("hfv") == 1;
		if (hasFlowValue) {
			flowvalue = data.func_74762_e("fv");
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);

		// The fluid name is written only while needsSend is set and a fluid is held.
		if (needsSend && fluid != null) {
			data.func_74778_a("fluid", fluid.getName());
		}

		if (hasFlowValue) {
			data.func_74774_a("hfv", (byte) 1);
			data.func_74768_a("fv", flowvalue);
		}
	}

	protected int getMaxSendvalue() {
		// For example, value 10000 and flowvalue 1000 with hasFlowValue set offers 1000 per send.
		return hasFlowValue ? Math.min(value, flowvalue) : value;
	}

	/**
	 * The sender is the tile one step against dir. An empty segment adopts the sender's fluid as a
	 * side effect, even when it returns false. It answers true only when empty and the two fluid
	 * fields are the same object.
	 */
	public boolean canRecieve(ForgeDirection dir) {
		TileEntity te = field_145850_b.func_147438_o(field_145851_c - dir.offsetX, field_145848_d - dir.offsetY, field_145849_e - dir.offsetZ);

		if (!(te instanceof TilePipeLiquid)) {
			return false;
		}

		if (fluid == null || value < 1) {
			//We now have their fluid!
			fluid = ((TilePipeLiquid) te).fluid;
			func_70296_d();
		}

		return value <= 0 && fluid != null && fluid == ((TilePipeLiquid) te).fluid;
	}

	public void internaldoSend(int x, int y, int z, ForgeDirection dir) {
		if (fluid == null) {
			return;
		}

		TileEntity te = field_145850_b.func_147438_o(x, y, z);

		if (te instanceof IFluidHandler) {
			// A flow limit of zero or less blocks every send, and value stays as it was.
			if (!hasFlowValue || flowvalue > 0) {
				FluidStack fs = new FluidStack(fluid, getMaxSendvalue());
				value -= ((IFluidHandler) te).fill(dir.getOpposite(), fs, true);
			}
		}
	}

	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		// Rejects a resource with no fluid, and any side that BlockMCIWire.invalidDir rules out
		// for this block's func_72805_g value.
		if (resource.getFluid() == null || BlockMCIWire.invalidDir(field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e), from.getOpposite())) {
			return 0;
		}

		if (value > 0) {
			return 0;
		}

		if (fluid != null && resource.getFluid() != fluid) {
			return 0;
		}

		// While empty, this is min(10000, resource.amount): 1500 offered gives 1500, and 25000
		// gives 10000. With doFill false, the amount is reported and nothing changes.
		int consumed = Math.min(10000 - value, resource.amount);

		if (doFill && consumed > 0) {
			value += consumed;
			needsSend = true;
			fluid = resource.getFluid();
			func_70296_d();
		}
		return consumed;
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		return null;
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		return null;
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		return !BlockMCIWire.invalidDir(field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e), from.getOpposite());
	}

	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return false;
	}

	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		FluidTank compositeTank;

		if (fluid == null) {
			compositeTank = new FluidTank(10000);
		} else {
			// Reports one tank of capacity 10000 holding value units of the current fluid.
			compositeTank = new FluidTank(fluid, value, 10000);
		}
		return new FluidTankInfo[] { compositeTank.getInfo() };
	}

	public void onDataPacket(NetworkManager networkManager, S35PacketUpdateTileEntity packet) {
		this.func_145839_a(packet.func_148857_g());
		// The position is passed to func_147471_g only on the client side, after the packet tag
		// has been read.
		if (field_145850_b != null && field_145850_b.field_72995_K) {
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		}
	}

}
