/*
 * Client-only particle driven by a MCICustomParticle. The constructor copies its scale, colour,
 * noClip flag and texture index, and draws a random lifetime from its three MaxAge values. Each
 * tick then adds its motion values to the velocity, moves, and multiplies the velocity by one of
 * its two drag sets.
 */
package eltato.mcicraft.core.client.effect;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

import eltato.mcicraft.core.util.MCICustomParticle;

@SideOnly(Side.CLIENT)
public class EntityMCICustomFX extends EntityFX {

    /**
     * Held by reference, so each tick reads the current motion and drag values from this object
     * rather than copies.
     */
    public MCICustomParticle mcp;

    public EntityMCICustomFX(World world, double x, double y, double z, double xs, double ys, double zs, MCICustomParticle mcp) {
        super(world, x, y, z, xs, ys, zs);
        this.mcp = mcp;

        this.field_70544_f = mcp.scale;
        this.field_70552_h = mcp.R;
        this.field_70553_i = mcp.G;
        this.field_70551_j = mcp.B;
        this.field_70145_X = mcp.noClip;
        // Lifetime is MaxAge_A divided by a random factor in [MaxAge_C, MaxAge_B + MaxAge_C),
        // truncated to int; for example A=20, B=0.6, C=0.4 gives a lifetime from 20 to 50 ticks.
        this.field_70547_e = (int) (mcp.MaxAge_A / (Math.random() * mcp.MaxAge_B + mcp.MaxAge_C));

        this.func_70536_a(mcp.textureIndex);
    }

    @Override
    public void func_70071_h_() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;

        // The age is compared before it is incremented, and the rest of the tick still runs after
        // func_70106_y is called.
        if (this.field_70546_d++ >= this.field_70547_e) {
            this.func_70106_y();
        }


        this.field_70159_w += this.mcp.motionX;
        this.field_70181_x += this.mcp.motionY;
        this.field_70179_y += this.mcp.motionZ;
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

        // field_70122_E picks the drag set: the gdrag values when it is true, the drag values
        // otherwise. Each value multiplies that axis of the velocity once per tick.
        if (this.field_70122_E) {
            this.field_70159_w *= this.mcp.gdragX;
            this.field_70181_x *= this.mcp.gdragY;
            this.field_70179_y *= this.mcp.gdragZ;
        } else {
            this.field_70159_w *= this.mcp.dragX;
            this.field_70181_x *= this.mcp.dragY;
            this.field_70179_y *= this.mcp.dragZ;
        }
    }
}
