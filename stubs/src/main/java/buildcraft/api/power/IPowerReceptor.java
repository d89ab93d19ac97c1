// Stand-in for BuildCraft 6.0's buildcraft.api.power.IPowerReceptor (only the members this project uses).
package buildcraft.api.power;

import net.minecraftforge.common.util.ForgeDirection;

public interface IPowerReceptor {
	PowerHandler.PowerReceiver getPowerReceiver(ForgeDirection side);

	void doWork(PowerHandler workProvider);
}
