/*
 * Contract for parts that report one of three wire kinds (power, liquid or items) and take an
 * amount arriving from a direction, returning an int.
 */
package eltato.mcicraft.core.interfaces;

import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public interface IMCIWire {
    EnumMCIWire wireType();

    int recieve(EnumMCIWire type, World world, int x, int y, int z, ForgeDirection direction, int amount, byte extra);

    public static enum EnumMCIWire {
        POWER,
        LIQUID,
        ITEMS;
    }
}
