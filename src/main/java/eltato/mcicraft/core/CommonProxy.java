package eltato.mcicraft.core;

/**
 * Server-side proxy; the client proxy named in MCICraft overrides registerRenderers.
 */
public class CommonProxy {

	/**
	 * Does nothing here, since renderers exist only on the client; the client proxy supplies them.
	 */
	public void registerRenderers() {

	}
}
