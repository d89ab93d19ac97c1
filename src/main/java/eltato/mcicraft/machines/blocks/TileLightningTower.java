/*
 * Once every 20 world ticks, and only on the server world, strikes lightning at each entity not
 * flagged dead inside the box that MCICraft.getAABB builds with size 40 around the tower. A strike
 * needs a clear view, tested by a ray trace from the tower's block coordinates to the entity's
 * position. The tower block's collision is switched off during that trace. Detections are printed
 * through MCICraft.Print.
 */
package eltato.mcicraft.machines.blocks;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;

public class TileLightningTower extends TileBase {

	@Override
	public void func_145845_h() {
		super.func_145845_h();
		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;
		if (field_145850_b.func_82737_E() % 20 != 0)
			return;
		List list = field_145850_b.func_72839_b(null, MCICraft.getAABB(this.field_145851_c, this.field_145848_d, this.field_145849_e, 40));
		if (list == null || list.isEmpty())
			return;

		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			Entity entity = (Entity) iterator.next();
			if (entity == null || entity.field_70128_L)
				continue;
			Vec3 from = Vec3.func_72443_a(this.field_145851_c, this.field_145848_d, this.field_145849_e);
			Vec3 to = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
			// The tower itself must not block its own line of sight
			BlockLightningTower.isCollideable = false;
			MovingObjectPosition mop;
			mop = field_145850_b.func_72933_a(from, to);
			BlockLightningTower.isCollideable = true;

			// A block hit stops the strike unless the hit position is air.
			if (mop != null && mop.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				field_145850_b.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d);
				if (!field_145850_b.func_147437_c(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d))
					continue;
			}
			if(mop!=null){
				MCICraft.Print("mop:"+mop);
			}

			if (entity instanceof EntityPlayerMP) {
				MCICraft.Print("UUID: "+((EntityPlayerMP)entity).func_146103_bH().getId());
			}
			MCICraft.Print("Entity Detected: "+entity);
			// The bolt is spawned two blocks above the entity's position.
			field_145850_b.func_72838_d(new EntityLightningBolt(this.field_145850_b, entity.field_70165_t, entity.field_70163_u + 2.0D, entity.field_70161_v));
		}
	}

}
