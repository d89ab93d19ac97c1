/*
 * Client container for a TileParticleSpawner that copies its position, name ID, interval, size and
 * offset. Each tracked value has a dirty flag, which updateGUIInfo raises when an incoming value
 * differs from the stored one. The flags are never cleared here, so whoever reads them must reset
 * them to see later changes.
 */
package eltato.mcicraft.core.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.container.ContainerBase;
import eltato.mcicraft.core.blocks.TileParticleSpawner;
import eltato.mcicraft.core.util.BlockPos;

public class ContainerParticleSpawner extends ContainerBase {
	public BlockPos bPos = new BlockPos();
	public int nameID=-1;
	public int interval=4;
	/**
	 * Starting true marks every value as changed before the first update arrives.
	 */
	public boolean niDiff = true;
	public boolean iDiff = true;
	public BlockPos size = new BlockPos();
	public BlockPos offset = new BlockPos();
	public boolean sDiff = true;
	public boolean oDiff = true;
	
	public ContainerParticleSpawner(InventoryPlayer player, TileEntity te) {
		super(player, te);

		if (!(te instanceof TileParticleSpawner)) {
            throw new IllegalArgumentException("ContainerParticleSpawner needs a TileParticleSpawner as its entity");
    	}
		
	}
	
	@Override
	public void updateGUIInfo(int i, long j) {
		switch(i){
		case 0:
			this.bPos.x = (int)j;
			break;
		case 1:
			this.bPos.y = (int)j;
			break;
		case 2:
			this.bPos.z = (int)j;
			break;
		case 3:
			// The OR keeps the flag raised. For example, nameID -1 updated to 5 sets niDiff, and a
			// later 5 leaves it unchanged.
			this.niDiff |= this.nameID!=(int)j;
			this.nameID=(int)j;
			break;
		case 4:
			this.iDiff |= this.interval!=(int)j;
			this.interval=(int)j;
			break;
		case 5:
			// Size x, y and z share sDiff, so a change on any axis raises it; the offsets share
			// oDiff in the same way.
			this.sDiff |= this.size.x!=(int)j;
			this.size.x=(int)j;
			break;
		case 6:
			this.sDiff |= this.size.y!=(int)j;
			this.size.y=(int)j;
			break;
		case 7:
			this.sDiff |= this.size.z!=(int)j;
			this.size.z=(int)j;
			break;
		case 8:
			this.oDiff |= this.offset.x!=(int)j;
			this.offset.x=(int)j;
			break;
		case 9:
			this.oDiff |= this.offset.y!=(int)j;
			this.offset.y=(int)j;
			break;
		case 10:
			this.oDiff |= this.offset.z!=(int)j;
			this.offset.z=(int)j;
			break;
		}
	}

}
