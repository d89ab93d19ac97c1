// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityAgeable (only the members this project calls).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
	private int growingAge;

	public EntityAgeable(World world) {
		super(world);
	}

	/** getGrowingAge */
	public int func_70874_b() {
		return this.growingAge;
	}

	/** onLivingUpdate: the age moves towards 0 (children grow up, parents may breed again) */
	public void func_70636_d() {
		super.func_70636_d();
		if (!this.field_70170_p.field_72995_K) {
			if (this.growingAge < 0) {
				++this.growingAge;
			} else if (this.growingAge > 0) {
				--this.growingAge;
			}
		}
	}
}
