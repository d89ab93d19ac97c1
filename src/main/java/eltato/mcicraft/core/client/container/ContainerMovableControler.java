/*
 * Client container for a TileMovableController that copies thirteen values sent by index. Indices
 * 0–8 are three positions of three coordinates each, and 9–12 are the distance, direction, active
 * flag and error code. Indices outside 0–12 are ignored.
 */
package eltato.mcicraft.core.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.container.ContainerBase;
import eltato.mcicraft.core.blocks.TileMovableController;
import eltato.mcicraft.core.util.BlockPos;

public class ContainerMovableControler extends ContainerBase {
	
	public BlockPos blockpos = new BlockPos();
	public BlockPos aPos = new BlockPos();
	public BlockPos bPos = new BlockPos();
	public short distance = 0;
	/**
	 * Stays DOWN until index 10 arrives.
	 */
	public ForgeDirection dir = ForgeDirection.DOWN;
	public boolean isActive = false;
	public byte err=0;

	public ContainerMovableControler(InventoryPlayer player, TileEntity te) {
		super(player, te);

		if (!(te instanceof TileMovableController)) {
            throw new IllegalArgumentException("ContainerMovableControler needs a TileMovableControler as its entity");
    	}

		
	}
	
	@Override
	public void updateGUIInfo(int i, long j) {
		switch(i){
		case 0:
			this.blockpos.x = (int)j;
			break;
		case 1:
			this.blockpos.y = (int)j;
			break;
		case 2:
			this.blockpos.z = (int)j;
			break;
		case 3:
			this.aPos.x = (int)j;
			break;
		case 4:
			this.aPos.y = (int)j;
			break;
		case 5:
			this.aPos.z = (int)j;
			break;
		case 6:
			this.bPos.x = (int)j;
			break;
		case 7:
			this.bPos.y = (int)j;
			break;
		case 8:
			this.bPos.z = (int)j;
			break;
		case 9:
			// Narrowed to short, so values outside the short range wrap around.
			this.distance = (short)j;
			break;
		case 10:
			// ForgeDirection.getOrientation returns UNKNOWN for ids outside 0–5 instead of
			// throwing.
			this.dir = ForgeDirection.getOrientation((int)j);
			break;
		case 11:
			this.isActive = MCICraft.IntToBool((int)j);
			break;
		case 12:
			// Narrowed to byte, so a value of 300 would arrive as 44.
			this.err = (byte)j;
			break;	
		}
	}

}
