// Stand-in for Minecraft 1.7.10's net.minecraft.entity.passive.EntityChicken (only the members this project calls).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.item.ItemSeeds;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityChicken extends EntityAnimal {
	public EntityChicken(World world) {
		super(world);
		this.func_70105_a(0.3F, 0.7F);
	}

	public boolean func_70877_b(ItemStack stack) {
		return stack != null && stack.func_77973_b() instanceof ItemSeeds;
	}

	public EntityChicken func_90011_a(EntityAgeable other) {
		return new EntityChicken(this.field_70170_p);
	}
}
