/*
 * Client container for a TileSound that holds a target position and two volume/pitch pairs.
 * Integer data comes through updateGUIInfo (indices 0–2) and float data through updateGUIInfoF
 * (indices 3–6). Each float update raises its dirty flag when the value changes, and nothing here
 * clears the flags.
 */
package eltato.mcicraft.core.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.container.ContainerBase;
import eltato.mcicraft.core.blocks.TileSound;
import eltato.mcicraft.core.util.BlockPos;

public class ContainerSound extends ContainerBase {
	
	public BlockPos targetpos = new BlockPos();

	public float theVolume = 0F;
	public float thePitch = 0F;
	
	/**
	 * These start false, so nothing counts as changed until a differing value arrives. For
	 * example, a first volume of 1.0 compared with 0 sets volDiff.
	 */
	public boolean volDiff = false;
	public boolean pitDiff = false;

	public float theVolume2 = 0F;
	public float thePitch2 = 0F;
	
	public boolean volDiff2 = false;
	public boolean pitDiff2 = false;
	
	public ContainerSound(InventoryPlayer player, TileEntity te) {
		super(player, te);

		if (!(te instanceof TileSound)) {
            throw new IllegalArgumentException("ContainerSound needs a TileSound as its entity");
    	}
		
	}
	
	@Override
	public void updateGUIInfo(int i, long j) {
		switch(i){
		case 0:
			this.targetpos.x = (int)j;
			break;
		case 1:
			this.targetpos.y = (int)j;
			break;
		case 2:
			this.targetpos.z = (int)j;
			break;
		}
	}
	
	@Override
	public void updateGUIInfoF(int i, float j) {
		switch(i){
		case 3:
			this.volDiff |= this.theVolume!=j;
			this.theVolume=j;
			break;
		case 4:
			this.pitDiff |= this.thePitch!=j;
			this.thePitch=j;
			break;
		case 5:
			this.volDiff2 |= this.theVolume2!=j;
			this.theVolume2=j;
			break;
		case 6:
			this.pitDiff2 |= this.thePitch2!=j;
			this.thePitch2=j;
			break;
		}
	}

}
