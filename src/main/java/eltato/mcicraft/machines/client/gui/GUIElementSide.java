/*
 * A side button for the power storage screen. It reads the mode for its side from the
 * ContainerPowerStorage's inout array, draws the block's icon for that mode, and names side and
 * mode in its tooltip. On click it sends the next mode as a packet. Its gui's container must be a
 * ContainerPowerStorage, or the casts throw.
 */
package eltato.mcicraft.machines.client.gui;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;

import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.core.base.client.gui.GUIElement;
import eltato.mcicraft.core.packets.PacketMCI;
import eltato.mcicraft.machines.client.container.ContainerPowerStorage;

public class GUIElementSide extends GUIElement{

	public int side = 0;
	public TileEntity tile = null;
	public String[] sidenames = { "DOWN", "WEST", "UP", "EAST", "NORTH", "SOUTH" };
	public String[] sidevalue = { "In/Out", "Out Only", "In Only" };
	
	public GUIElementSide(GUIContainerBase gui, int x, int y, int width, int height, int side,TileEntity tile) {
		super(gui, x, y, width, height);
		this.side = side;
		this.tile = tile;
		
		
	}

	public byte getInOut() {
		return ((ContainerPowerStorage) gui.Container).inout[side];
	}
	
	// Cycles the side mode: In/Out -> Out Only -> In Only -> In/Out
	protected byte incInOut(byte value){
		// Values of 2 or more wrap to 0.
		if (value >= 2) {
			return 0;
		} else {
			value += 1;
			return value;
		}
	}
	
	public void incInOut(){
		((ContainerPowerStorage) gui.Container).inout[side] = incInOut(getInOut());
	}
	
	public void drawIcon(int x,int y,IIcon icon){
		gui.func_94065_a(getX()+x,getY()+y,icon,getWidth(),getHeight());
	}
	
	public void draw(){
		drawIcon(0,0,this.tile.func_145838_q().func_149691_a(7, getInOut()));
	}
	
	public String getToolTip(){
		if (!isMouseInArea())
			return "";
		// A mode outside 0 to 2 in inout would index past sidevalue.
		return sidenames[side] + " - " + sidevalue[getInOut()];
	}
	
	/**
	 * Clicks outside the element are ignored; otherwise only the packet is sent, and inout is left
	 * unchanged here. For side 3 in mode 1 the next mode is 2, giving 3 + (2 << 4) = 35. Side 5
	 * going to mode 2 gives 37, which fits the byte cast.
	 */
	public void onMouseClick(int x, int y, int button){
		if (!isMouseInArea())
			return;

		// Low nibble holds the side, high nibble the new mode
    	PacketMCI.sendGeneral(((ContainerPowerStorage) gui.Container).Tile.field_145851_c,((ContainerPowerStorage) gui.Container).Tile.field_145848_d,((ContainerPowerStorage) gui.Container).Tile.field_145849_e, (short) (byte) (side +  (incInOut(getInOut()) << 4)));
	}
}
