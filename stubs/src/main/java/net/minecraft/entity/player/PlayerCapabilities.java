// Stand-in for Minecraft 1.7.10's net.minecraft.entity.player.PlayerCapabilities (only the members this project calls).
package net.minecraft.entity.player;

import net.minecraft.nbt.NBTTagCompound;

public class PlayerCapabilities {
	/** disableDamage */
	public boolean field_75102_a;
	/** isFlying */
	public boolean field_75100_b;
	/** allowFlying */
	public boolean field_75101_c;
	/** isCreativeMode */
	public boolean field_75098_d;
	/** allowEdit */
	public boolean field_75099_e = true;

	/** writeCapabilitiesToNBT */
	public void func_75091_a(NBTTagCompound tag) {
		NBTTagCompound c = new NBTTagCompound();
		c.func_74757_a("invulnerable", this.field_75102_a);
		c.func_74757_a("flying", this.field_75100_b);
		c.func_74757_a("mayfly", this.field_75101_c);
		c.func_74757_a("instabuild", this.field_75098_d);
		c.func_74757_a("mayBuild", this.field_75099_e);
		tag.func_74782_a("abilities", c);
	}

	/** readCapabilitiesFromNBT */
	public void func_75095_b(NBTTagCompound tag) {
		if (tag.func_150297_b("abilities", 10)) {
			NBTTagCompound c = tag.func_74775_l("abilities");
			this.field_75102_a = c.func_74767_n("invulnerable");
			this.field_75100_b = c.func_74767_n("flying");
			this.field_75101_c = c.func_74767_n("mayfly");
			this.field_75098_d = c.func_74767_n("instabuild");
			if (c.func_150297_b("mayBuild", 1)) {
				this.field_75099_e = c.func_74767_n("mayBuild");
			}
		}
	}
}
