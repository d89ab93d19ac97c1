// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityLiving (only the members this project calls).
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	private ItemStack[] equipment = new ItemStack[5];
	private boolean persistenceRequired;

	public EntityLiving(World world) {
		super(world);
	}

	public ItemStack func_70694_bm() {
		return this.equipment[0];
	}

	public ItemStack func_71124_b(int slot) {
		return this.equipment[slot];
	}

	public void func_70062_b(int slot, ItemStack stack) {
		this.equipment[slot] = stack;
	}

	public ItemStack[] func_70035_c() {
		return this.equipment;
	}

	/** func_110163_bv: enablePersistence */
	public void func_110163_bv() {
		this.persistenceRequired = true;
	}

	/** interactFirst */
	public boolean func_130002_c(net.minecraft.entity.player.EntityPlayer player) {
		return this.func_70085_c(player);
	}

	/** interact */
	protected boolean func_70085_c(net.minecraft.entity.player.EntityPlayer player) {
		return false;
	}

	protected void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74757_a("PersistenceRequired", this.persistenceRequired);
	}

	protected void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		this.persistenceRequired = tag.func_74767_n("PersistenceRequired");
	}
}
