/*
 * Client container for a TileMole that lays out the player inventory plus 41 tile slots (indices
 * 0–40) and copies the mole's status from updateGUIInfo. Each update index sets one field. The
 * coordinates start from the tile's own fields and are later overwritten by indices 2–4.
 */
package eltato.mcicraft.core.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Slot;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;
import eltato.mcicraft.core.blocks.TileMole;
import eltato.mcicraft.core.inventory.CustomSlot;
import eltato.mcicraft.core.inventory.FuelSlot;
import eltato.mcicraft.core.inventory.LogSlot;

public class ContainerMole extends ContainerBaseInventory {
	private int INa = 0;

	public int fuel = 0;
	public boolean isOn = false;
	
	public int xCoord = 0;
	public int yCoord = 0;
	public int zCoord = 0;
	public boolean showOptions = false;
	public boolean stopWhenFull = false;
	public boolean stopAtLava = false;
	public int distance = 0;
	public int progress = 0;
	
	
	public ContainerMole(InventoryPlayer player, TileEntity te) {
		super(player, te);

		if (!(te instanceof TileMole)) {
            throw new IllegalArgumentException("ContainerMole needs a TileMole as its entity");
    	}

		// Taken from the tile so the coordinates hold real values before any update arrives.
		xCoord = te.field_145851_c;
		yCoord = te.field_145848_d;
		zCoord = te.field_145849_e;
		
		AddPlayerInventory(player,0,56);
		
		
		func_75146_a(new FuelSlot((TileMole) te, 0, 10, 43));
		func_75146_a(new FuelSlot((TileMole) te, 1, 10, 25));
		
		// These are tile slots 2–7 at index 2+(c*3+r). For example, c=1 and r=2 gives slot 7 at
		// x=87, y=25.
		for (int c = 0; c < 2; c++)
			for (int r = 0; r < 3; r++)
				func_75146_a(new LogSlot((TileMole) te, 2 + (c * 3 + r), 47 + r * 20, 43 - c * 18));
		
		// Tile slots 8–11 form a 2×2 grid at x 107 and 127, then slots 12–13 form one column at
		// x=147. Both groups use the rows y=43 and y=25.
		for (int c = 0; c < 2; c++)
			for (int r = 0; r < 2; r++)
				func_75146_a(new CustomSlot(Blocks.field_150448_aq,(TileMole) te, 8 + (c * 2 + r),107 + r * 20, 43 - c * 18));
		
		for (int c = 0; c < 2; c++)
				func_75146_a(new CustomSlot(Blocks.field_150478_aa,(TileMole) te, 12 + c,147, 43 - c * 18));
		
		// Tile slots 14–40 are three rows of nine. Row c sits at y=108-18c, so c=2 is the top row
		// at y=72.
		for (int c = 0; c < 3; c++)
			for (int r = 0; r < 9; r++)
				func_75146_a(new Slot((TileMole) te, 14 + c * 9 + r,  8 + r * 18,108 - c * 18));
	}
	
	@Override
	public void updateGUIInfo(int i, long j) {
		// Boolean fields arrive as ints and are converted through MCICraft.IntToBool.
		switch(i){
		case 0:
			this.fuel = (int)j;
			break;
		case 1:
			this.isOn = MCICraft.IntToBool((int)j);
			break;
		case 2:
			this.xCoord = (int)j;
			break;
		case 3:
			this.yCoord = (int)j;
			break;
		case 4:
			this.zCoord = (int)j;
			break;
		case 5:
			this.stopWhenFull = MCICraft.IntToBool((int)j);
			break;
		case 6:
			this.stopAtLava = MCICraft.IntToBool((int)j);
			break;
		case 7:
			this.distance = (int)j;
			break;
		case 8:
			this.progress = (int)j;
			break;
		}
	}
}
