// Stand-in for Minecraft 1.7.10's net.minecraft.entity.passive.EntityAnimal (only the members this project calls).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable {
	/** inLove: ticks of love mode left */
	private int field_70881_d;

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

	/** func_146082_f: setInLove (600 ticks) */
	public void func_146082_f(EntityPlayer player) {
		// The player is ignored here, unlike the game, which records who caused the love mode.
		this.field_70881_d = 600;
	}

	/** isInLove */
	public boolean func_70880_s() {
		return this.field_70881_d > 0;
	}
}
