/*
 * A tile that fetches its neighbour tiles through a shared BorderTiles store, keyed by direction
 * and its own position, and resets that store when it is invalidated.
 */
package eltato.mcicraft.core.base.blocks;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.core.util.BorderTiles;

/**
 * TileBase that keeps its six neighbour tiles at hand through BorderTiles.
 */
public class TileBaseBorder extends TileBase {

	protected BorderTiles borderTiles = new BorderTiles();

	public TileEntity getborderTile(ForgeDirection Dir) {
		return borderTiles.getTile(Dir, this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	public void func_145843_s() {
		super.func_145843_s();
		borderTiles.invalidate();
	}
}
