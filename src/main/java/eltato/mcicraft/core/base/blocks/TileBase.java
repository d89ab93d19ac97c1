/*
 * Base tile entity that calls initialize once, on the first update tick where the tile is still
 * valid. It also keeps a hasChanged flag that func_70296_d sets and gethasChanged reads and
 * clears.
 */
package eltato.mcicraft.core.base.blocks;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileBase extends TileEntity {

	public World getWorld() {
		return this.field_145850_b;
	}

	private boolean hasInited = false;

	protected boolean hasChanged = false;

	public void func_145845_h() {
		super.func_145845_h();
	
		if (!this.hasInited) {
			if (!this.func_145837_r()) {
				initialize();
				this.hasInited = true;
			}
		}
	}

	public void initialize() {
		
	}
	
	public boolean gethasChanged() {
		boolean hc = this.hasChanged;
		this.hasChanged = false;
		return hc;
	}
	
	public void func_70296_d() {
		super.func_70296_d();
		this.hasChanged = true;
	}
	
	/**
	 * Passing false marks the tile dirty without raising hasChanged.
	 */
	public void markDirty(boolean updateHasChanged) {
		super.func_70296_d();
		if (updateHasChanged) {
			this.hasChanged = true;
		}
	}
}
