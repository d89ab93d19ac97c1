// Stand-in for BuildCraft 6.0's buildcraft.api.transport.IPipeTile (only the members this project uses).
package buildcraft.api.transport;

public interface IPipeTile {
	public enum PipeType {
		POWER;
	}

	PipeType getPipeType();
}
