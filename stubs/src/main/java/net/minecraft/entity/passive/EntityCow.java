// Stand-in for Minecraft 1.7.10's net.minecraft.entity.passive.EntityCow (only the members this project calls).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityCow extends EntityAnimal {
	public EntityCow(World world) {
		super(world);
		this.func_70105_a(0.9F, 1.3F);
	}
}
