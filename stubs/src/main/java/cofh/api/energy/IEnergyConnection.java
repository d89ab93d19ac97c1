// Stand-in for CoFH's RF API cofh.api.energy.IEnergyConnection (only the members this project uses).
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyConnection {
	boolean canConnectEnergy(ForgeDirection from);
}
