/*
 * Client-only lava particle with its own per-tick update. It ages toward a limit and sheds
 * EntitySmokeFX at its own position and velocity, less often as it ages. It falls under a fixed
 * pull and loses speed, with extra horizontal damping while field_70122_E is set.
 */
package eltato.mcicraft.core.client.effect;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityLavaFX;
import net.minecraft.client.particle.EntitySmokeFX;
import net.minecraft.world.World;

@SideOnly(Side.CLIENT)
public class EntityMCILavaFX extends EntityLavaFX {

    public EntityMCILavaFX(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public void func_70071_h_() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;

        if (this.field_70546_d++ >= this.field_70547_e) {
            this.func_70106_y();
        }

        // f is the fraction of the lifetime used: 0 at spawn, reaching 1 at the limit.
        float f = (float) this.field_70546_d / (float) this.field_70547_e;

        // Smoke spawns with chance 1 - f, for example about 75% per tick at a quarter of the
        // lifetime and none once the lifetime is used up.
        if (this.field_70146_Z.nextFloat() > f) {
            Minecraft.func_71410_x().field_71452_i.func_78873_a(new EntitySmokeFX(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70159_w, this.field_70181_x, this.field_70179_y));
        }

        // 0.03 is subtracted before moving, and afterwards every axis keeps 99.9% of its speed.
        this.field_70181_x -= 0.03D;
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9990000128746033D;
        this.field_70181_x *= 0.9990000128746033D;
        this.field_70179_y *= 0.9990000128746033D;

        // While field_70122_E is set, horizontal speed keeps only 70%, on top of the general
        // damping; vertical speed is left alone.
        if (this.field_70122_E) {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
        }


    }
}
