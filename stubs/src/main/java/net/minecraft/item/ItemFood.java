// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemFood (only the members this project calls).
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemFood extends Item {
	private final int healAmount;
	private final float saturationModifier;
	private boolean alwaysEdible;
	private int potionId;
	private int potionDuration;
	private int potionAmplifier;
	private float potionEffectProbability;

	/**
	 * The wolf-meat flag is ignored here, and with no setters for alwaysEdible or the potion
	 * fields they stay false and 0, so eating never adds an effect.
	 */
	public ItemFood(int heal, float saturation, boolean wolfMeat) {
		this.healAmount = heal;
		this.saturationModifier = saturation;
	}

	/** onEaten */
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
		--stack.field_77994_a;
		player.func_71024_bL().func_151686_a(this, stack);
		world.func_72956_a(player, "random.burp", 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
		this.func_77849_c(stack, world, player);
		return stack;
	}

	/** onFoodEaten */
	protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
		if (!world.field_72995_K && this.potionId > 0 && world.field_73012_v.nextFloat() < this.potionEffectProbability) {
			player.func_70690_d(new PotionEffect(this.potionId, this.potionDuration * 20, this.potionAmplifier));
		}
	}

	public int func_77626_a(ItemStack stack) {
		return 32;
	}

	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.eat;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if (player.func_71043_e(this.alwaysEdible)) {
			player.func_71008_a(stack, this.func_77626_a(stack));
		}
		return stack;
	}

	/** getHealAmount */
	public int func_150905_g(ItemStack stack) {
		return this.healAmount;
	}

	/** getSaturationModifier */
	public float func_150906_h(ItemStack stack) {
		return this.saturationModifier;
	}
}
