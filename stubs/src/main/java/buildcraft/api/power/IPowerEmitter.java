// Stand-in for BuildCraft 6.0's buildcraft.api.power.IPowerEmitter (only the members this project uses).
package buildcraft.api.power;

import net.minecraftforge.common.util.ForgeDirection;

public interface IPowerEmitter {
	boolean canEmitPowerFrom(ForgeDirection side);
}
