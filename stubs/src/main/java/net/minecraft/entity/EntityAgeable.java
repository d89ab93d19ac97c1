// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityAgeable (only the members this project calls).
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
	private int growingAge;

	public EntityAgeable(World world) {
		super(world);
	}

	/** createChild */
	public abstract EntityAgeable func_90011_a(EntityAgeable other);

	/** getGrowingAge */
	public int func_70874_b() {
		return this.growingAge;
	}

	/** addGrowth */
	public void func_110195_a(int amount) {
		int age = this.growingAge + amount * 20;
		if (age > 0) {
			age = 0;
		}
		this.growingAge = age;
	}

	/** setGrowingAge */
	public void func_70873_a(int age) {
		this.growingAge = age;
	}

	public boolean func_70631_g_() {
		return this.growingAge < 0;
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

	protected void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74768_a("Age", this.growingAge);
	}

	protected void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		this.growingAge = tag.func_74762_e("Age");
	}
}
