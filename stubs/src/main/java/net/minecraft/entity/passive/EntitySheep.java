// Stand-in for Minecraft 1.7.10's net.minecraft.entity.passive.EntitySheep (only the members this project calls).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntitySheep extends EntityAnimal {
	public EntitySheep(World world) {
		super(world);
		this.func_70105_a(0.9F, 1.3F);
	}

	public EntitySheep func_90011_a(EntityAgeable other) {
		return new EntitySheep(this.field_70170_p);
	}
}
