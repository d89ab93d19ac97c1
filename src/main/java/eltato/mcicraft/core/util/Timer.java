package eltato.mcicraft.core.util;

import net.minecraft.world.World;

/**
 * Interval check on world time: true on the first call, then once every interval ticks.
 */
public class Timer {
	protected World world;
	protected long lastTime = 0;
	protected boolean started = false;
	public long interval = 20;

	public Timer(World world) {
		this.world = world;
	}

	public boolean HasIntervalPassed() {
		long time = world.func_82737_E();
		// A clock that has gone backwards counts as passed and restarts the interval from the new
		// time.
		if (!started || time - lastTime >= interval || time < lastTime) {
			started = true;
			lastTime = time;
			return true;
		}
		return false;
	}
}
