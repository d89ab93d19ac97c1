/*
 * Primed explosive entity whose per-tick update moves it, counts field_70516_a down while giving
 * off smoke, and then calls func_70515_d to start a strength-40 ExplosionNuke at its position. The
 * world-only constructor starts the countdown at 80. The placer constructor keeps whatever value
 * EntityTNTPrimed sets.
 */
package eltato.mcicraft.core.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.world.ExplosionNuke;

public class EntityNukePrimed extends EntityTNTPrimed {

   public EntityNukePrimed(World world) {
      super(world);
      super.field_70516_a = 80;
   }

   public EntityNukePrimed(World world, double x, double y, double z, EntityLivingBase placer) {
      super(world, x, y, z, placer);
   }

   /**
    * Called to update the entity's position/logic.
    */
   public void func_70071_h_() {
      super.field_70169_q = super.field_70165_t;
      super.field_70167_r = super.field_70163_u;
      super.field_70166_s = super.field_70161_v;
      // The second value passed to func_70091_d drops by about 0.04 before each move. After the
      // move all three values are scaled by 0.98. While field_70122_E is set, the first and third
      // are scaled by a further 0.7 and the second is reversed and halved.
      super.field_70181_x -= 0.03999999910593033D;
      super.func_70091_d(super.field_70159_w, super.field_70181_x, super.field_70179_y);
      super.field_70159_w *= 0.9800000190734863D;
      super.field_70181_x *= 0.9800000190734863D;
      super.field_70179_y *= 0.9800000190734863D;
      if(super.field_70122_E) {
         super.field_70159_w *= 0.699999988079071D;
         super.field_70179_y *= 0.699999988079071D;
         super.field_70181_x *= -0.5D;
      }

      // The test decrements after comparing. Starting from 80, the branch fires on the 81st call,
      // after 80 smoke calls. The explosion runs only where field_72995_K is false.
      if(super.field_70516_a-- <= 0) {
         this.func_70106_y();
         if(super.field_70170_p != null && !super.field_70170_p.field_72995_K) {
            this.func_70515_d();
         }
      } else {
         super.field_70170_p.func_72869_a("smoke", super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, 0.0D, 0.0D);
      }

   }

   protected void func_70515_d() {
      float f = 40.0F;
      ExplosionNuke.newExplosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, MCICraft.nukesMakeFire, true);
   }
}
