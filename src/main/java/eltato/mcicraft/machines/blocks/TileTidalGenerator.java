/*
 * Runs a tidal power generator on the server tick. It counts water in a 3x3x3 cube two blocks out
 * from each of the two opposite faces picked by the block's metadata, keeps the smaller count in
 * energy, and adds a matching share of the per-tick power to a buffer capped at 100. The water
 * scan and the peak-hour check run on the first tick and then when total world time is a multiple
 * of the update interval. doSendPower drains the buffer as power goes out.
 */
package eltato.mcicraft.machines.blocks;

import buildcraft.api.power.PowerHandler;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Facing;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.base.blocks.TileBasePowered;

public class TileTidalGenerator extends TileBasePowered {

    /**
     * Water count of the poorer side, 0 to 27, set only by the scan. It is not written to NBT, so
     * a reloaded tile holds 0 until its first tick rescans.
     */
    public int energy;
    /**
     * False on a new or reloaded instance, which forces a scan on the first server tick instead of
     * waiting for the next interval.
     */
    protected boolean initialCheck = false;
    protected boolean isPeakTime = false;

    public TileTidalGenerator() {
        energy = 0;
    }

    /**
     * True for still or flowing water at the given position.
     */
    public boolean isWater(int x, int y, int z) {
        Block block = this.field_145850_b.func_147439_a(x, y, z);
        return block == Blocks.field_150355_j || block == Blocks.field_150358_i;
    }

    /**
     * Counts water in the cube of side 2*range+1 centred on the point. With range 1 that is 27
     * positions, which is why the tick divides by 27.
     */
    public int countWater(int x, int y, int z, int range) {
        int w = 0;
        for (int xw = x - range; xw <= x+range; xw++) {
            for (int yw = y - range; yw <= y+range; yw++) {
                for (int zw = z - range; zw <= z+range; zw++) {
                    if (isWater(xw,yw,zw)) w++;
                }
            }
        }

        return w;
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();

        // Only the server copy scans and generates; a client copy returns here.
        if (field_145850_b == null || field_145850_b.field_72995_K) return;

        if (!initialCheck || field_145850_b.func_82737_E() % MCICraft_Machines.tidalUpdate == 0) {
            // The metadata is the block's facing 0 to 5 (BlockTidalGenerator) and indexes the
            // side tables, so the generator looks for water on the two sides it faces.
            int md = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) % 6;
            // Output is limited by the smaller 3x3x3 body of water on either side of the generator
            energy = Math.min(countWater(field_145851_c + Facing.field_71586_b[md]*2, field_145848_d + Facing.field_71587_c[md]*2, field_145849_e + Facing.field_71585_d[md]*2, 1),
                    countWater(field_145851_c + Facing.field_71586_b[Facing.field_71588_a[md]]*2, field_145848_d + Facing.field_71587_c[Facing.field_71588_a[md]]*2, field_145849_e + Facing.field_71585_d[Facing.field_71588_a[md]]*2, 1));

            // Even with water in the cubes, the blocks directly touching both faces must be water,
            // or no energy is made.
            if (!isWater(field_145851_c + Facing.field_71586_b[md], field_145848_d + Facing.field_71587_c[md], field_145849_e + Facing.field_71585_d[md]) ||
                    !isWater(field_145851_c + Facing.field_71586_b[Facing.field_71588_a[md]], field_145848_d + Facing.field_71587_c[Facing.field_71588_a[md]], field_145849_e + Facing.field_71585_d[Facing.field_71588_a[md]])) {
                energy = 0;
            }

            // Both bounds at 0 turn peak time off.
            if (MCICraft_Machines.tidalPeakStart == 0 && MCICraft_Machines.tidalPeakEnd == 0) {
                isPeakTime = false;
            } else if (MCICraft_Machines.tidalPeakStart < MCICraft_Machines.tidalPeakEnd) {
                // The window is a time of day: the world time is taken modulo 24000.
                isPeakTime = field_145850_b.func_72820_D() % 24000 >= MCICraft_Machines.tidalPeakStart && field_145850_b.func_72820_D() % 24000 <= MCICraft_Machines.tidalPeakEnd;
            } else {
                // Start after end means the window wraps past the end of the day: with start 22000
                // and end 2000, times 23000 and 1000 are both peak.
                isPeakTime = field_145850_b.func_72820_D() % 24000 >= MCICraft_Machines.tidalPeakStart || field_145850_b.func_72820_D() % 24000 <= MCICraft_Machines.tidalPeakEnd;
            }

            initialCheck = true;
        }

        float ppt;
        if (isPeakTime) ppt = MCICraft_Machines.tidalPeakPowerPerTick;
        else ppt = MCICraft_Machines.tidalPowerPerTick;

        // The gain is ppt scaled by the fraction of the cube that is water: 18 blocks with ppt 3
        // adds 18/27*3 = 2 per tick. The float cast keeps 18/27 from truncating to 0.
        storedEnergy += (float) energy / 27 * ppt;

        // Energy beyond 100 is discarded, not carried over.
        if (storedEnergy > 100) {
            storedEnergy = 100;
        }

        if (storedEnergy < 0) {
            storedEnergy = 0;
        }
    }

    @Override
    protected void doSendPower(ForgeDirection Dir, TileEntity tile, PowerHandler.PowerReceiver receptor) {
        // The amount sendPower returns is taken from the buffer, and the buffer is floored at 0.
        float needed = PH.sendPower(storedEnergy, Dir, 1.0F);
        if (needed > 0) {
            storedEnergy -= needed;
            if (storedEnergy < 0) {
                storedEnergy = 0;
            }
        }
    }

    /**
     * Loading and saving are left to the base class; energy and the peak flag are rebuilt by the
     * first scan after loading.
     */
    @Override
    public void func_145839_a(NBTTagCompound data) {
        super.func_145839_a(data);
    }

    @Override
    public void func_145841_b(NBTTagCompound data) {
        super.func_145841_b(data);
    }

}
