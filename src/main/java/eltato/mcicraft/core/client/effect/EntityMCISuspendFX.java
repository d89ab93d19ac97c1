package eltato.mcicraft.core.client.effect;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.particle.EntitySuspendFX;
import net.minecraft.world.World;

/**
 * Suspend particle that drifts with its motion until its life runs out; unlike the vanilla one it
 * is not removed outside water.
 */
@SideOnly(Side.CLIENT)
public class EntityMCISuspendFX extends EntitySuspendFX {

	/**
	 * Position and motion go straight to the vanilla suspend particle; the only changes are in the
	 * tick below.
	 */
	public EntityMCISuspendFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z, motionX, motionY, motionZ);
	}

	@Override
	public void func_70071_h_() {
		// The previous position is saved before moving so the renderer can interpolate between
		// ticks.
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

		// The test comes before the decrement, so a life value of n gives n + 1 more ticks before
		// removal.
		if (this.field_70547_e-- <= 0) {
			this.func_70106_y();
		}
	}
}
