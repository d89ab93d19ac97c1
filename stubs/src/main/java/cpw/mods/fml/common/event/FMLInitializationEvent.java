// Stand-in for FML 1.7.10's cpw.mods.fml.common.event.FMLInitializationEvent (only the members this project uses).
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
