/*
 * Client-side proxy whose renderer registration hook is left empty.
 */
package eltato.mcicraft.farming.client;

import eltato.mcicraft.farming.CommonProxy;

public class ClientProxy  extends CommonProxy{
	public void registerRenderers(){}
}
