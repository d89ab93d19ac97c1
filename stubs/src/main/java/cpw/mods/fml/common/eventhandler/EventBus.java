// Stand-in for FML 1.7.10's cpw.mods.fml.common.eventhandler.EventBus (only the members this project uses).
package cpw.mods.fml.common.eventhandler;

import java.util.ArrayList;
import java.util.List;

public class EventBus {
	// The registered listeners; no event this project subscribes to is posted by the stand-in.
	public final List<Object> listeners = new ArrayList<Object>();

	public void register(Object target) {
		if (!listeners.contains(target))
			listeners.add(target);
	}
}
