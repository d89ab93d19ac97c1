package eltato.mcicraft.api.interfaces.v3;

public interface IMCIRedstoneWire
{
	/**
	 * The colour codes 4 to 7 stand for wires that carry more than one colour.
	 */
	public int getWireColour(); //0 = Black, 1 = Red, 2 = Green, 3 = Blue, 4 = red -> green, 5 = red -> blue, 6 = green -> blue, 7 = red -> green -> blue.
}
