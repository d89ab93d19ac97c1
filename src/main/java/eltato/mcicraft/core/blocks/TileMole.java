package eltato.mcicraft.core.blocks;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;
import eltato.mcicraft.core.interfaces.ITileGUI;

/**
 * Steam mole. Slots 0-1 fuel, 2-7 logs, 8-11 rails, 12-13 torches, 14-40 storage. While on, it
 * burns fuel into steam while it fits under 90 and every 20 ticks digs the next block of a 1x2
 * tunnel in front of it (the direction in its metadata), up to 60/120/240 blocks. Mined items
 * go to the storage, a log fills a missing floor, a rail is laid on the floor and a torch is set
 * on the wall every 8 blocks.
 */
public class TileMole extends TileBase implements ITileGUI, IInventory {
	/**
	 * Slots 0-1 fuel, 2-7 logs, 8-11 rails, 12-13 torches, 14-40 storage; the slot index ranges
	 * used below depend on this layout.
	 */
	private ItemStack[] inventory = new ItemStack[41];
	public int fuel = 0;
	public boolean isOn = false;
	public boolean stopWhenFull = false;
	public boolean stopAtLava = false;
	public int distance = 0;
	public int progress = 0;

	/**
	 * Indexed by distance, which is always clamped to 0-2.
	 */
	public static final int[] dist = { 60, 120, 240 };
	public static final int maxSteam = 90;
	public static final int SteamPerBlock = 2;

	@Override
	public void func_145845_h() {
		super.func_145845_h();
		// The mole runs only on the server and only while it is on.
		if (field_145850_b == null || field_145850_b.field_72995_K || !isOn) {
			return;
		}
		// At most once every 20 world ticks, so about one block per second.
		if (field_145850_b.func_82737_E() % 20 != 0) {
			return;
		}
		makeSteam();
		// progress counts the blocks already dug. Lowering the distance below it turns the mole
		// off on its next step.
		if (progress >= dist[distance]) {
			setOn(false);
			return;
		}
		// fuel holds steam. Below 2 nothing is dug, but the mole stays on and waits for fuel.
		if (fuel >= SteamPerBlock) {
			doStep();
		}
	}

	/**
	 * Burns one fuel item (burn time / 100 steam) when all its steam fits under maxSteam, or any
	 * fuel item when steam is below one step; the item's container item (an empty bucket) stays in
	 * the slot.
	 */
	protected void makeSteam() {
		for (int i = 0; i < 2; i++) {
			ItemStack s = inventory[i];
			if (s == null) {
				continue;
			}
			// Furnace burn time / 100: coal (1600) gives 16 steam. A lava bucket (20000) gives
			// 200, which is above maxSteam, so it burns only when steam is below 2.
			int steam = TileEntityFurnace.func_145952_a(s) / 100;
			// The second clause lets any item burn when steam is too low for a step, so fuel can
			// go above maxSteam.
			if (steam > 0 && (fuel + steam <= maxSteam || fuel < SteamPerBlock)) {
				// The container item is read before the decrement, because the slot's stack can be
				// removed by it.
				ItemStack container = s.func_77973_b().getContainerItem(s);
				func_70298_a(i, 1);
				if (inventory[i] == null) {
					func_70299_a(i, container);
				}
				fuel += steam;
				func_70296_d();
				// At most one fuel item is burned per call.
				return;
			}
		}
	}

	public void setOn(boolean on) {
		if (isOn == on) {
			return;
		}
		isOn = on;
		func_70296_d();
	}

	/**
	 * Only an empty storage slot counts; room left on a partly filled stack does not.
	 */
	protected boolean hasRoom() {
		for (int i = 14; i < 41; i++) {
			if (inventory[i] == null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Puts the stack into the storage, topping up matching stacks first; what does not fit is
	 * dropped at the mole.
	 */
	protected void addStorage(ItemStack stack) {
		for (int i = 14; i < 41 && stack.field_77994_a > 0; i++) {
			ItemStack s = inventory[i];
			// Only stacks with the same item, damage and tag that are not yet full are topped up.
			if (s != null && s.func_77969_a(stack) && ItemStack.func_77970_a(s, stack) && s.field_77994_a < s.func_77976_d()) {
				int move = Math.min(stack.field_77994_a, s.func_77976_d() - s.field_77994_a);
				s.field_77994_a += move;
				stack.field_77994_a -= move;
			}
		}
		for (int i = 14; i < 41 && stack.field_77994_a > 0; i++) {
			if (inventory[i] == null) {
				// A copy is stored, so the caller's stack object is never kept; setting its size
				// to 0 ends the loop.
				func_70299_a(i, stack.func_77946_l());
				stack.field_77994_a = 0;
			}
		}
		if (stack.field_77994_a > 0) {
			// The leftover is dropped one block above the mole.
			MCICraft.dropStack(field_145850_b, field_145851_c + 0.5D, field_145848_d + 1.5D, field_145849_e + 0.5D, stack);
		}
		func_70296_d();
	}

	/**
	 * Takes one item from the slots from..to-1, or null when they are empty.
	 */
	protected ItemStack take(int from, int to) {
		for (int i = from; i < to; i++) {
			if (inventory[i] != null) {
				return func_70298_a(i, 1);
			}
		}
		return null;
	}

	protected boolean isLava(int x, int y, int z) {
		return field_145850_b.func_147439_a(x, y, z).func_149688_o() == Material.field_151587_i;
	}

	/**
	 * Clears one tunnel block; false when the mole has to stop there.
	 */
	protected boolean dig(int x, int y, int z) {
		// Digging stops outside y 1-255, so layer 0 and the world top are never dug.
		if (y < 1 || y > 255) {
			return false;
		}
		if (field_145850_b.func_147437_c(x, y, z)) {
			return true;
		}
		Block block = field_145850_b.func_147439_a(x, y, z);
		// Liquids are removed and give no drops.
		if (block.func_149688_o().func_76224_d()) {
			field_145850_b.func_147468_f(x, y, z);
			return true;
		}
		// A negative hardness means unbreakable, and the mole stops there.
		if (block.func_149712_f(field_145850_b, x, y, z) < 0) {
			return false;
		}
		int meta = field_145850_b.func_72805_g(x, y, z);
		// Drops are taken with fortune 0, before the block is removed.
		ArrayList<ItemStack> drops = block.getDrops(field_145850_b, x, y, z, meta, 0);
		field_145850_b.func_147468_f(x, y, z);
		for (ItemStack drop : drops) {
			if (drop != null) {
				addStorage(drop);
			}
		}
		return true;
	}

	/**
	 * Digs the next tunnel block; true when progress moved on.
	 */
	public boolean doStep() {
		// The low 3 bits give the direction. An unknown or vertical direction digs nothing, but
		// the mole is not turned off.
		ForgeDirection dir = ForgeDirection.getOrientation(field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) & 7);
		if (dir == ForgeDirection.UNKNOWN || dir.offsetY != 0) {
			return false;
		}
		// d is the distance of the next block: with progress 0 the block next to the mole is dug.
		int d = progress + 1;
		int x = field_145851_c + dir.offsetX * d;
		int y = field_145848_d;
		int z = field_145849_e + dir.offsetZ * d;

		// Lava in either tunnel block stops the mole before anything is dug.
		if (stopAtLava && (isLava(x, y, z) || isLava(x, y + 1, z))) {
			setOn(false);
			return false;
		}
		// A full storage stops the mole only when stopWhenFull is set; otherwise drops that do not
		// fit go on the ground.
		if (stopWhenFull && !hasRoom()) {
			setOn(false);
			return false;
		}
		// The lower block is dug first. If the upper one fails, the lower is already cleared and
		// progress stays the same.
		if (!dig(x, y, z) || !dig(x, y + 1, z)) {
			setOn(false);
			return false;
		}

		Block floor = field_145850_b.func_147439_a(x, y - 1, z);
		// An air or liquid floor is filled with a log, using the log's damage as the block
		// metadata.
		if (field_145850_b.func_147437_c(x, y - 1, z) || floor.func_149688_o().func_76224_d()) {
			ItemStack log = take(2, 8);
			if (log != null) {
				field_145850_b.func_147465_d(x, y - 1, z, Block.func_149634_a(log.func_77973_b()), log.func_77960_j(), 3);
			}
		}
		// The floor is checked after it may have been filled, and a rail is taken only when the
		// floor is solid.
		if (field_145850_b.func_147439_a(x, y - 1, z).func_149688_o().func_76220_a() && take(8, 12) != null) {
			// Rail metadata 0 runs north-south, 1 east-west.
			field_145850_b.func_147465_d(x, y, z, Blocks.field_150448_aq, dir.offsetX != 0 ? 1 : 0, 3);
		}
		// Blocks 8, 16, 24 and so on get a torch, only if the wall block beside the upper tunnel
		// block is not air; the torch is taken only then.
		if (d % 8 == 0 && !field_145850_b.func_147437_c(x - dir.offsetZ, y + 1, z + dir.offsetX) && take(12, 14) != null) {
			// On the wall to the left of the tunnel: torch metadata 1-4 points away from it.
			int tmd = dir.offsetZ > 0 ? 1 : dir.offsetZ < 0 ? 2 : dir.offsetX > 0 ? 4 : 3;
			field_145850_b.func_147465_d(x, y + 1, z, Blocks.field_150478_aa, tmd, 3);
		}

		// Steam and progress change only when the whole step succeeded.
		fuel -= SteamPerBlock;
		progress++;
		func_70296_d();
		return true;
	}

	/**
	 * value low 4 bits: 0 on/off, 1 stop when full, 2 stop at lava, 3 distance index; value >> 4
	 * is the new setting.
	 */
	public void HandlePacket(short value, byte extra) {
		// Example: value 35 = 2 * 16 + 3 sets the distance index to 2. The shift keeps the sign,
		// so negative values give negative settings.
		int v = value >> 4;
		switch (value & 15) {
			case 0:
				// This case returns early because setOn marks the tile changed itself, and only
				// when the state really changes.
				setOn(v != 0);
				return;
			case 1:
				stopWhenFull = v != 0;
				break;
			case 2:
				stopAtLava = v != 0;
				break;
			case 3:
				// The index is clamped so dist[distance] can never go out of range.
				distance = Math.max(0, Math.min(v, dist.length - 1));
				break;
			default:
				return;
		}
		func_70296_d();
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		MCICraft.readInventory(data, this);
		fuel = data.func_74762_e("fuel");
		isOn = data.func_74767_n("on");
		stopWhenFull = data.func_74767_n("swf");
		stopAtLava = data.func_74767_n("sal");
		// A stored index outside 0-2 is clamped on load, just as in HandlePacket.
		distance = Math.max(0, Math.min(data.func_74762_e("d"), dist.length - 1));
		progress = data.func_74762_e("p");
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		MCICraft.writeInventory(data, this);
		data.func_74768_a("fuel", fuel);
		data.func_74757_a("on", isOn);
		data.func_74757_a("swf", stopWhenFull);
		data.func_74757_a("sal", stopAtLava);
		data.func_74768_a("d", distance);
		data.func_74768_a("p", progress);
	}

	@Override
	public void sendGUIInfo(Container container, EntityPlayerMP player) {
		MCICraft.sendInttoGUI(0, container, player, fuel);
		MCICraft.sendInttoGUI(1, container, player, MCICraft.BoolToInt(isOn));
		MCICraft.sendInttoGUI(2, container, player, field_145851_c);
		MCICraft.sendInttoGUI(3, container, player, field_145848_d);
		MCICraft.sendInttoGUI(4, container, player, field_145849_e);
		MCICraft.sendInttoGUI(5, container, player, MCICraft.BoolToInt(stopWhenFull));
		MCICraft.sendInttoGUI(6, container, player, MCICraft.BoolToInt(stopAtLava));
		MCICraft.sendInttoGUI(7, container, player, distance);
		MCICraft.sendInttoGUI(8, container, player, progress);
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
		// When j covers the whole stack, the stored stack itself is returned and the slot is
		// emptied.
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
		// The stack passed in is itself cut down to 64.
		if (itemstack != null && itemstack.field_77994_a > func_70297_j_()) {
			itemstack.field_77994_a = func_70297_j_();
		}
		func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return "Mole";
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

	/**
	 * The same rules as ContainerMole's slots.
	 */
	@Override
	public boolean func_94041_b(int slot, ItemStack is) {
		// Slots 14 and up take any item.
		if (slot < 2) {
			return TileEntityFurnace.func_145954_b(is);
		}
		if (slot < 8) {
			return Block.func_149634_a(is.func_77973_b()) instanceof BlockLog;
		}
		if (slot < 12) {
			return is.func_77973_b() == Item.func_150898_a(Blocks.field_150448_aq);
		}
		if (slot < 14) {
			return is.func_77973_b() == Item.func_150898_a(Blocks.field_150478_aa);
		}
		return true;
	}
}
