/*
 * Overrides func_145845_h so that, unless field_145850_b is null or has field_72995_K set, the
 * block is cast to BlockAntiGravityGenerator and runs moveEntities.
 */
package eltato.mcicraft.core.blocks;

import eltato.mcicraft.core.base.blocks.TileBase;

public class TileAntiGravityGenerator extends TileBase {

	@Override
	public void func_145845_h() {
		super.func_145845_h();
		if (field_145850_b == null || field_145850_b.field_72995_K) {
			return;
		}
		((BlockAntiGravityGenerator) func_145838_q()).moveEntities(field_145850_b, field_145851_c, field_145848_d, field_145849_e);
	}
}
