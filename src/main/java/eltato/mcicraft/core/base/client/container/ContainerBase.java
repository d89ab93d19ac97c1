/*
 * Base container for block entities with a GUI that implement ITileGUI; the tile decides whether a
 * player may keep using it. On the server, detectAndSendChanges has the tile send its GUI data to
 * every online player who has this container open. Each such player gets the data once, and
 * everyone gets it again whenever the tile reports a change. Helpers add the 36 player inventory
 * slots, merge stacks into a range of slots, and move stacks on shift-click between the tile's
 * slots and the rest. The client-side update hooks are empty and meant for subclasses to override.
 */
package eltato.mcicraft.core.base.client.container;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.ITileGUI;

public class ContainerBase extends Container {
	/**
	 * Same object as Tile, cast once in the constructor; a non-null tile that is not an ITileGUI
	 * fails that cast.
	 */
	protected ITileGUI ITile;
	public TileEntity Tile;
	public InventoryPlayer PlayerInventory;
	protected List players = new java.util.ArrayList();
	/**
	 * UUIDs of players already sent the current GUI data; cleared whenever the tile reports a
	 * change.
	 */
	protected ArrayList<UUID> updatedplayers = new ArrayList();
	public boolean clientside = false;

	public ContainerBase(InventoryPlayer invPlayer, TileEntity entity) {
		this.PlayerInventory = invPlayer;
		this.Tile = entity;
		this.ITile = ((ITileGUI) this.Tile);
	}

	/**
	 * With no tile the GUI stays open; otherwise the tile decides.
	 */
	public boolean func_75145_c(EntityPlayer player) {
		if (this.Tile == null) {
			return true;
		}
		if (this.ITile != null) {
			return this.ITile.isGUIUseableByPlayer(player);
		}
		return false;
	}

	public void func_75142_b() {
		super.func_75142_b();

		if (this.ITile == null) {
			return;
		}
		if (this.clientside) {
			MCICraft.Print("ERROR: detectAndSendChanges fired on clientside!");
			return;
		}
		// All players on the server, filtered below to those whose open container is this
		// instance.
		List players = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b;

		boolean hasChanged = this.ITile.hasChanged();
		// Clearing the list makes every current viewer receive fresh data on this pass.
		if (hasChanged) {
			this.updatedplayers.clear();
		}
		for (int index = 0; index < players.size(); index++) {
			EntityPlayerMP crafter = (EntityPlayerMP) players.get(index);
			if (crafter.field_71070_bA == this) {
				if ((hasChanged) || (!this.updatedplayers.contains(crafter.getPersistentID()))) {
					this.updatedplayers.add(crafter.getPersistentID());
					this.ITile.sendGUIInfo(this, crafter);
				}
			}
		}
	}

	public void AddPlayerInventory(InventoryPlayer invPlayer) {
		AddPlayerInventory(invPlayer, 0, 0);
	}

	/**
	 * Adds the hotbar first (inventory 0 to 8, at y 142), then three rows of inventory 9 to 35
	 * from y 84, 18 pixels apart; for example x 2, row 1 is inventory slot 20 at (44, 102) before
	 * offsets.
	 */
	public void AddPlayerInventory(InventoryPlayer invPlayer, int xOff, int yOff) {
		for (int x = 0; x < 9; x++) {
			func_75146_a(
					new Slot(invPlayer, x, 8 + x * 18 + xOff, 142 + yOff));
		}
		int y;
		for (y = 0; y < 3; y++) {
			for (int x = 0; x < 9; x++) {
				func_75146_a(
						new Slot(invPlayer, 9 + x + y * 9, 8 + x * 18 + xOff,
								84 + y * 18 + yOff));
			}
		}
	}

	/**
	 * Merges a stack into slots par2 up to but not including par3, scanning backwards when par4 is
	 * set. The first pass tops up matching stacks, which need the same item, the same damage when
	 * the item has subtypes, and equal tags. For example, with a limit of 64, an existing 50 and
	 * 30 incoming, the existing stack becomes 64 and 16 remain. The second pass puts the remainder
	 * into the first empty slot that accepts it. Returns whether anything moved.
	 */
	protected boolean func_75135_a(ItemStack par1ItemStack, int par2, int par3,
			boolean par4) {
		boolean changed = false;
		int index = par2;

		if (par4) {
			index = par3 - 1;
		}

		if (par1ItemStack.func_77985_e()) {
			while (par1ItemStack.field_77994_a > 0
					&& ((!par4 && index < par3) || (par4 && index >= par2))) {
				Slot slot = (Slot) this.field_75151_b.get(index);
				ItemStack existing = slot.func_75211_c();
				if (existing != null
						&& existing.func_77973_b() == par1ItemStack.func_77973_b()
						&& ((!par1ItemStack.func_77981_g()) || (par1ItemStack.func_77960_j() == existing.func_77960_j()))
						&& ItemStack.func_77970_a(par1ItemStack, existing)) {
					if (slot.func_75214_a(par1ItemStack)) {
						int newCount = existing.field_77994_a
								+ par1ItemStack.field_77994_a;
						if (newCount <= par1ItemStack.func_77976_d()) {
							par1ItemStack.field_77994_a = 0;
							existing.field_77994_a = newCount;
							slot.func_75218_e();
							changed = true;
						} else if (existing.field_77994_a < par1ItemStack.func_77976_d()) {
							par1ItemStack.field_77994_a -= par1ItemStack.func_77976_d()
									- existing.field_77994_a;
							existing.field_77994_a = par1ItemStack.func_77976_d();
							slot.func_75218_e();
							changed = true;
						}
					}
				}

				if (par4) {
					index--;
				} else {
					index++;
				}
			}
		}

		if (par1ItemStack.field_77994_a > 0) {
			if (par4) {
				index = par3 - 1;
			} else {
				index = par2;
			}

			while ((!par4 && index < par3) || (par4 && index >= par2)) {
				Slot slot = (Slot) this.field_75151_b.get(index);
				ItemStack existing = slot.func_75211_c();
				if (existing == null) {
					if (slot.func_75214_a(par1ItemStack)) {
						slot.func_75215_d(par1ItemStack.func_77946_l());
						slot.func_75218_e();
						par1ItemStack.field_77994_a = 0;
						changed = true;
						break;
					}
				}
				if (par4) {
					index--;
				} else {
					index++;
				}
			}
		}
		return changed;
	}

	/**
	 * Passes each int id and value pair to the long-valued updateGUIInfo hook.
	 */
	public void func_75137_b(int id, int value) {
		updateGUIInfo(id, value);
	}

	@SideOnly(Side.CLIENT)
	public void updateGUIInfo(int i, long dataI) {
	}

	@SideOnly(Side.CLIENT)
	public void updateGUIInfoF(int i, float dataF) {
	}

	@SideOnly(Side.CLIENT)
	public void updateGUIInfoItemStack(int i, ItemStack dataD) {
	}

	/**
	 * uslots counts the slots outside the tile's inventory; with 36 player slots and 9 tile slots
	 * it is 36. A click at index 40 merges into slots 0 to 35, and a click below 36 merges into 36
	 * to 44. Returns a copy of the original stack, or null if nothing could move.
	 */
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		if (!(this.Tile instanceof IInventory))
			return null;

		Slot slot = func_75139_a(index);
		int uslots = this.field_75151_b.size()
				- ((IInventory) this.Tile).func_70302_i_();

		if ((slot != null) && (slot.func_75216_d())) {
			ItemStack itemstack = slot.func_75211_c();
			ItemStack result = itemstack.func_77946_l();

			if (index >= uslots) {
				if (!func_75135_a(itemstack, 0, uslots, false))
					return null;
			} else if (!func_75135_a(itemstack, uslots,
					uslots + ((IInventory) this.Tile).func_70302_i_(), false))
				return null;

			// A fully moved stack empties its slot; otherwise the slot is told its contents
			// changed.
			if (itemstack.field_77994_a == 0)
				slot.func_75215_d(null);
			else {
				slot.func_75218_e();
			}
			slot.func_82870_a(player, itemstack);
			return result;
		}
		return null;
	}
}
