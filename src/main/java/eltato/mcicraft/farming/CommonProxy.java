/*
 * Server-side proxy; registerRenderers does nothing here, while clients get ClientProxy.
 */
package eltato.mcicraft.farming;

public class CommonProxy {
	public void registerRenderers() {
	}
}
