package eltato.mcicraft.machines.blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.ITileGUI;
import eltato.mcicraft.machines.base.blocks.TileBasePowered;

/**
 * Slots 0-2 are the outputs of recipes 0-2 and slots 3-41 the storage. Each recipe is a ghost 3x3
 * grid (recipe[9k] to recipe[9k+8]). Every 20 ticks, each recipe with a result is crafted once
 * from the storage into its output, for CraftEnergy.
 */
public class TileElectronicWorkbench extends TileBasePowered implements ITileGUI, IInventory {
	/**
	 * 3 outputs and 39 storage slots.
	 */
	private ItemStack[] inventory = new ItemStack[42];
	/**
	 * 3 grids of 9 ghost cells.
	 */
	public ItemStack[] recipe = new ItemStack[27];
	public float CraftEnergy = 5F;

	/**
	 * InventoryCrafting needs a container to tell about changes; nobody uses this one.
	 */
	private static class CraftContainer extends Container {
		@Override
		public boolean func_75145_c(EntityPlayer player) {
			return false;
		}
	}

	public TileElectronicWorkbench() {
		// 100 stored is 1000 RF, where the screen's bar is full.
		maxstoredEnergy = 100F;
		acceptsRF = true;
		emitsPower = false;
	}

	/**
	 * Sets ghost slot extra (0-26) of the recipe grids to a copy of the stack, or clears it.
	 */
	public void setStack(ItemStack stack, byte extra) {
		// extra comes from a screen packet; values outside 0-26 are ignored.
		if (extra < 0 || extra >= recipe.length)
			return;
		if (stack == null) {
			recipe[extra] = null;
		} else {
			recipe[extra] = stack.func_77946_l();
		}
		func_70296_d();
	}

	/**
	 * What recipe grid k makes, as the crafting manager finds it, or null.
	 */
	public ItemStack getResult(int k) {
		// The crafting manager needs a world, which the tile lacks until it is placed.
		if (field_145850_b == null)
			return null;
		InventoryCrafting craft = new InventoryCrafting(new CraftContainer(), 3, 3);
		boolean empty = true;
		for (int i = 0; i < 9; i++) {
			if (recipe[k * 9 + i] != null) {
				ItemStack s = recipe[k * 9 + i].func_77946_l();
				// Each ghost cell counts as one item whatever its size, to match the one item
				// craft takes per cell.
				s.field_77994_a = 1;
				craft.func_70299_a(i, s);
				empty = false;
			}
		}
		// An all-empty grid makes nothing, so the lookup is skipped.
		if (empty)
			return null;
		return CraftingManager.func_77594_a().func_82787_a(craft, field_145850_b);
	}

	protected boolean matches(ItemStack pattern, ItemStack stack) {
		// Compares item and damage only; tags are not checked.
		return stack != null && stack.field_77994_a > 0 && pattern.func_77973_b() == stack.func_77973_b() && pattern.func_77960_j() == stack.func_77960_j();
	}

	/**
	 * Crafts recipe k once if the output has room and the storage holds one of each grid item.
	 */
	public boolean craft(int k) {
		ItemStack result = getResult(k);
		if (result == null)
			return false;
		ItemStack out = inventory[k];
		// The output must be the same item, damage and tag, and must fit: 60 there plus a result
		// of 8 is over 64, so nothing is crafted.
		if (out != null && (!out.func_77969_a(result) || !ItemStack.func_77970_a(out, result) || out.field_77994_a + result.field_77994_a > out.func_77976_d()))
			return false;

		// Find a storage slot for every grid item first, taking nothing until all are found.
		int[] used = new int[inventory.length];
		int[] from = new int[9];
		for (int i = 0; i < 9; i++) {
			from[i] = -1;
			ItemStack pattern = recipe[k * 9 + i];
			if (pattern == null)
				continue;
			for (int j = 3; j < inventory.length; j++) {
				// used[j] counts items this pass has already claimed from slot j. A slot holding 1
				// plank cannot serve two plank cells.
				if (matches(pattern, inventory[j]) && inventory[j].field_77994_a - used[j] > 0) {
					used[j]++;
					from[i] = j;
					break;
				}
			}
			// One missing item ends the attempt before anything is taken.
			if (from[i] == -1)
				return false;
		}

		for (int i = 0; i < 9; i++) {
			if (from[i] != -1) {
				func_70298_a(from[i], 1);
			}
		}
		if (out == null) {
			func_70299_a(k, result.func_77946_l());
		} else {
			out.field_77994_a += result.field_77994_a;
		}
		// Energy is paid once per craft, whatever the result's size.
		storedEnergy -= CraftEnergy;
		func_70296_d();
		return true;
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();

		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;

		// Once every 20 ticks.
		if (field_145850_b.func_82737_E() % 20 == 0) {
			for (int k = 0; k < 3; k++) {
				// Stops the pass when energy runs short; the later recipes wait for the next pass.
				// A failed craft costs nothing.
				if (storedEnergy < CraftEnergy)
					return;
				craft(k);
			}
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		MCICraft.readInventory(data, this);
		MCICraft.readInventory(data, recipe, "recipe");
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		MCICraft.writeInventory(data, this);
		MCICraft.writeInventory(data, recipe, "recipe");
	}

	@Override
	public void sendGUIInfo(Container container, EntityPlayerMP player) {
		// Energy in RF; stacks 0-2 are the results, 3-29 the grids.
		MCICraft.sendInttoGUI(0, container, player, (int) (storedEnergy * 10));
		for (int k = 0; k < 3; k++) {
			MCICraft.sendItemStacktoGUI(k, container, player, getResult(k));
		}
		for (int i = 0; i < recipe.length; i++) {
			MCICraft.sendItemStacktoGUI(i + 3, container, player, recipe[i]);
		}
	}

	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public boolean hasChanged() {
		return gethasChanged();
	}

	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int i) {
		if (i < inventory.length) {
			return inventory[i];
		}
		return null;
	}

	@Override
	public ItemStack func_70298_a(int i, int j) {
		ItemStack itemstack = func_70301_a(i);
		if (itemstack == null) {
			return null;
		}
		if (itemstack.field_77994_a <= j) {
			func_70299_a(i, null);
		} else {
			itemstack = itemstack.func_77979_a(j);
			func_70296_d();
		}
		return itemstack;
	}

	@Override
	public ItemStack func_70304_b(int i) {
		ItemStack itemstack = func_70301_a(i);
		func_70299_a(i, null);
		return itemstack;
	}

	@Override
	public void func_70299_a(int i, ItemStack itemstack) {
		inventory[i] = itemstack;
		// Any stack put in is cut to 64.
		if (itemstack != null && itemstack.field_77994_a > func_70297_j_()) {
			itemstack.field_77994_a = func_70297_j_();
		}
		func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return "Electronic Workbench";
	}

	@Override
	public boolean func_145818_k_() {
		return true;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack is) {
		// Outputs take nothing put in.
		return slot >= 3;
	}
}
