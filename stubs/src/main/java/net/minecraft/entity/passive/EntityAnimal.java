// Stand-in for Minecraft 1.7.10's net.minecraft.entity.passive.EntityAnimal (only the members this project calls).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable {
	/** inLove: ticks of love mode left */
	private int field_70881_d;
	/** the player that fed it */
	private EntityPlayer field_146084_br;

	public EntityAnimal(World world) {
		super(world);
	}

	public void func_70636_d() {
		super.func_70636_d();
		if (this.func_70874_b() != 0) {
			this.field_70881_d = 0;
		}
		if (this.field_70881_d > 0) {
			--this.field_70881_d;
		}
	}

	/** isBreedingItem: wheat by default */
	public boolean func_70877_b(ItemStack stack) {
		return stack != null && stack.func_77973_b() == Items.field_151015_O;
	}

	/** interact: feeding the breeding item to an adult puts it in love mode */
	public boolean func_70085_c(EntityPlayer player) {
		ItemStack stack = player.field_71071_by.func_70448_g();
		if (stack != null && this.func_70877_b(stack) && this.func_70874_b() == 0 && this.field_70881_d <= 0) {
			if (!player.field_71075_bZ.field_75098_d) {
				--stack.field_77994_a;
				if (stack.field_77994_a <= 0) {
					player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
				}
			}
			this.func_146082_f(player);
			return true;
		}
		return super.func_70085_c(player);
	}

	/** func_146082_f: setInLove (600 ticks) */
	public void func_146082_f(EntityPlayer player) {
		this.field_70881_d = 600;
		this.field_146084_br = player;
	}

	/** func_146083_cb: the player that fed it */
	public EntityPlayer func_146083_cb() {
		return this.field_146084_br;
	}

	/** isInLove */
	public boolean func_70880_s() {
		return this.field_70881_d > 0;
	}

	/** resetInLove */
	public void func_70875_t() {
		this.field_70881_d = 0;
	}

	/** canMateWith */
	public boolean func_70878_b(EntityAnimal other) {
		return other != this && other.getClass() == this.getClass() && this.func_70880_s() && other.func_70880_s();
	}

	protected void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74768_a("InLove", this.field_70881_d);
	}

	protected void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		this.field_70881_d = tag.func_74762_e("InLove");
	}
}
