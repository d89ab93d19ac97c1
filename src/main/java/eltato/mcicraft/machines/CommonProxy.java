/*
 * Holds an empty constructor and a renderer registration hook that does nothing.
 */
package eltato.mcicraft.machines;

public class CommonProxy {

	public CommonProxy() {

	}

	public void registerRenderers() {

	}
}
