/*
 * Client-only bubble particle with its own per-tick update: it copies the position into the
 * previous-position fields, adds a small upward push, moves by the velocity, damps it and counts
 * field_70547_e down until func_70106_y is called.
 */
package eltato.mcicraft.core.client.effect;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.particle.EntityBubbleFX;
import net.minecraft.world.World;

@SideOnly(Side.CLIENT)
public class EntityMCIBubbleFX extends EntityBubbleFX {

    public EntityMCIBubbleFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }


    @Override
    public void func_70071_h_() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70181_x += 0.002D;
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        // Each axis keeps 85% of its speed after the move, so the 0.002 added beforehand settles
        // at a steady rise of about 0.0017 / 0.15 ≈ 0.0113 per tick.
        this.field_70159_w *= 0.8500000238418579D;
        this.field_70181_x *= 0.8500000238418579D;
        this.field_70179_y *= 0.8500000238418579D;

        // The test uses the value before the decrement, so a counter starting at 3 reaches
        // func_70106_y on the fourth tick (3, 2, 1, then 0).
        if (this.field_70547_e-- <= 0) {
            this.func_70106_y();
        }
    }
}
