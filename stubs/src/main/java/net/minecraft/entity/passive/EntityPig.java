// Stand-in for Minecraft 1.7.10's net.minecraft.entity.passive.EntityPig (only the members this project calls).
package net.minecraft.entity.passive;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPig extends EntityAnimal {
	public EntityPig(World world) {
		super(world);
		this.func_70105_a(0.9F, 0.9F);
	}

	public boolean func_70877_b(ItemStack stack) {
		return stack != null && stack.func_77973_b() == Item.field_150901_e.func_82594_a("carrot");
	}
}
