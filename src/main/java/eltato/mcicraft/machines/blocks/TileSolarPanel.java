package eltato.mcicraft.machines.blocks;

import buildcraft.api.power.PowerHandler;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.machines.base.blocks.TileBasePowered;

/**
 * Every 20 ticks the block reads the daylight into the metadata and energy (0 to 15), as the
 * daylight sensor does. Every tick energy/15 of PowerPerTick is added, capped at 100 stored, and
 * sent to the neighbours like the tidal generator's.
 */
public class TileSolarPanel extends TileBasePowered {

	public int energy;
	public float PowerPerTick = 1F;

	public TileSolarPanel() {
		energy = 0;
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();

		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;

		// Between these updates energy keeps its last value, so output lags daylight by up to 19
		// ticks.
		if (field_145850_b.func_82737_E() % 20 == 0) {
			if (func_145838_q() instanceof BlockSolarPanel) {
				((BlockSolarPanel) func_145838_q()).updateLightLevel(field_145850_b, field_145851_c, field_145848_d, field_145849_e);
			}
		}

		// The cast matters: integer division would give 0 for every level below 15. Level 7 adds
		// 7/15, about 0.47, per tick.
		storedEnergy += (float) energy / 15 * PowerPerTick;

		// Capped at 100, not at maxstoredEnergy.
		if (storedEnergy > 100) {
			storedEnergy = 100;
		}
	}

	@Override
	protected void doSendPower(ForgeDirection Dir, TileEntity tile, PowerHandler.PowerReceiver receptor) {
		float needed = PH.sendPower(storedEnergy, Dir, 1.0F);
		if (needed > 0) {
			storedEnergy -= needed;
			if (storedEnergy < 0) {
				storedEnergy = 0;
			}
		}
	}
}
