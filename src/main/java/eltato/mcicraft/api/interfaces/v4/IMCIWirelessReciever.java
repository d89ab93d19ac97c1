/*
 * Implementers are handed a long value together with a byte hop count.
 */
package eltato.mcicraft.api.interfaces.v4;

public interface IMCIWirelessReciever
{
	public void getValue(long value,byte hop);
}
