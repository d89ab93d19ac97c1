// Stand-in for Minecraft 1.7.10's net.minecraft.entity.player.EntityPlayer (only the members this project calls).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
	/** inventory */
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	/** inventoryContainer */
	public Container field_71069_bz;
	/** openContainer */
	public Container field_71070_bA;
	/** foodStats */
	protected FoodStats field_71100_bB = new FoodStats();
	/** capabilities */
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	/** itemInUse */
	private ItemStack field_71074_e;
	/** itemInUseCount */
	private int field_71072_f;
	private GameProfile field_146106_i;
	/** stand-in: every chat message sent to this player, in order */
	public final List<IChatComponent> chatMessages = new ArrayList<IChatComponent>();

	public EntityPlayer(World world, GameProfile profile) {
		super(world);
		this.field_96093_i = profile.getId();
		this.field_146106_i = profile;
		this.field_71069_bz = new ContainerPlayer(this.field_71071_by, world == null || !world.field_72995_K, this);
		this.field_71070_bA = this.field_71069_bz;
		this.field_70129_M = 1.62F;
		this.func_70105_a(0.6F, 1.8F);
		ChunkCoordinates spawn = world.func_72861_E();
		this.func_70012_b(spawn.field_71574_a + 0.5D, spawn.field_71572_b + 1, spawn.field_71573_c + 0.5D, 0.0F, 0.0F);
	}

	/** getGameProfile */
	public GameProfile func_146103_bH() {
		return this.field_146106_i;
	}

	public String func_70005_c_() {
		return this.field_146106_i.getName();
	}

	/** addChatMessage (kept in chatMessages) */
	public void func_145747_a(IChatComponent message) {
		this.chatMessages.add(message);
	}

	/** getCurrentEquippedItem */
	public ItemStack func_71045_bC() {
		return this.field_71071_by.func_70448_g();
	}

	/** getFoodStats */
	public FoodStats func_71024_bL() {
		return this.field_71100_bB;
	}

	/** canEat */
	public boolean func_71043_e(boolean ignoreHunger) {
		return (ignoreHunger || this.field_71100_bB.func_75121_c()) && !this.field_71075_bZ.field_75102_a;
	}

	/** setItemInUse */
	public void func_71008_a(ItemStack stack, int duration) {
		// No duration check and no event here; vanilla returns without change for a duration of
		// zero or less, and Forge fires PlayerUseItemEvent.Start first.
		if (stack != this.field_71074_e) {
			this.field_71074_e = stack;
			this.field_71072_f = duration;
		}
	}

	/** clearItemInUse */
	public void func_71041_bz() {
		this.field_71074_e = null;
		this.field_71072_f = 0;
	}

	/** onItemUseFinish: the item's onEaten result goes back into the held slot */
	protected void func_71036_o() {
		if (this.field_71074_e != null) {
			int size = this.field_71074_e.field_77994_a;
			// Vanilla also plays the use particles and sounds and fires Forge's finish event
			// before storing the result; none of that happens here.
			ItemStack result = this.field_71074_e.func_77950_b(this.field_70170_p, this);
			if (result != this.field_71074_e || result != null && result.field_77994_a != size) {
				this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = result;
				if (result != null && result.field_77994_a == 0) {
					this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = null;
				}
			}
			this.func_71041_bz();
		}
	}

	/** onUpdate: the item in use counts down; a container the player may no longer use is closed */
	public void func_70071_h_() {
		if (this.field_71074_e != null) {
			ItemStack held = this.field_71071_by.func_70448_g();
			if (held == this.field_71074_e) {
				if (--this.field_71072_f == 0 && !this.field_70170_p.field_72995_K) {
					this.func_71036_o();
				}
			} else {
				this.func_71041_bz();
			}
		}
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K && this.field_71070_bA != null && !this.field_71070_bA.func_75145_c(this)) {
			this.func_71053_j();
			this.field_71070_bA = this.field_71069_bz;
		}
	}

	/** closeScreen */
	public void func_71053_j() {
		this.field_71070_bA = this.field_71069_bz;
	}

	/** dropPlayerItemWithRandomChoice */
	public EntityItem func_71019_a(ItemStack stack, boolean random) {
		return this.func_146097_a(stack, false, false);
	}

	/** func_146097_a: drops the stack in front of the player */
	public EntityItem func_146097_a(ItemStack stack, boolean scatter, boolean unused) {
		// Both flags are ignored and no random spread is added; vanilla scatters the item in a
		// random direction when the second flag is set, otherwise adds a small random offset to
		// the aimed motion, and with the third flag records the player as thrower.
		if (stack == null || stack.field_77994_a == 0) {
			return null;
		}
		EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u - 0.3D + this.func_70047_e(), this.field_70161_v, stack);
		item.field_145804_b = 40;
		float f = 0.3F;
		item.field_70159_w = -MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * f;
		item.field_70179_y = MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * f;
		item.field_70181_x = -MathHelper.func_76126_a(this.field_70125_A / 180.0F * (float) Math.PI) * f + 0.1F;
		this.func_71012_a(item);
		return item;
	}

	/** joinEntityItemWithWorld */
	protected void func_71012_a(EntityItem item) {
		this.field_70170_p.func_72838_d(item);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		if (this.field_71075_bZ.field_75102_a) {
			return false;
		}
		return super.func_70097_a(source, amount);
	}

	public float func_70047_e() {
		return 0.12F;
	}
}
