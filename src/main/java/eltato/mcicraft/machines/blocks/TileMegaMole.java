package eltato.mcicraft.machines.blocks;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.ITileGUI;
import eltato.mcicraft.machines.base.blocks.TileBasePowered;

/**
 * Slots 0-19 are supplies and 20-39 outputs. The mole faces the direction in its metadata and,
 * every 20 ticks, works one step further forward: it mines the 3x3 cross-section progress+1
 * blocks in front (EnergyPerBlock a block, drops into the outputs), clears liquids in it, and
 * fills the air and liquid around the tunnel with the filler blocks taken from the supplies
 * (filler 0 below, 1 above, 2 and 3 at the sides). It waits while energy or output room is short,
 * and stops at blocks that cannot be broken.
 */
public class TileMegaMole extends TileBasePowered implements ITileGUI, IInventory {
	/**
	 * 20 supply slots, then 20 output slots.
	 */
	private ItemStack[] inventory = new ItemStack[40];
	public ItemStack[] filler = new ItemStack[4];
	public int progress = 0;
	public float EnergyPerBlock = 10F;

	public TileMegaMole() {
		// 100000 stored is 1,000,000 RF, where the screen's bar is full.
		maxstoredEnergy = 100000F;
		acceptsRF = true;
		emitsPower = false;
	}

	/**
	 * Sets filler extra (0-3) to a copy of the stack, or clears it.
	 */
	public void setStack(ItemStack stack, byte extra) {
		if (extra < 0 || extra >= filler.length)
			return;
		if (stack == null) {
			filler[extra] = null;
		} else {
			filler[extra] = stack.func_77946_l();
		}
		func_70296_d();
	}

	protected boolean isEmpty(int x, int y, int z) {
		Block block = field_145850_b.func_147439_a(x, y, z);
		// Air and liquid both count as empty, so fillers also replace liquid.
		return field_145850_b.func_147437_c(x, y, z) || block.func_149688_o().func_76224_d();
	}

	protected boolean hasOutputRoom() {
		// Only a free slot counts as room, not a partly filled matching stack. It is checked
		// before each block is mined.
		for (int i = 20; i < 40; i++) {
			if (inventory[i] == null)
				return true;
		}
		return false;
	}

	/**
	 * Puts the stack into the outputs, topping up matching stacks first; what does not fit is
	 * dropped at the mole.
	 */
	protected void addOutput(ItemStack stack) {
		for (int i = 20; i < 40 && stack.field_77994_a > 0; i++) {
			ItemStack out = inventory[i];
			if (out != null && out.func_77969_a(stack) && ItemStack.func_77970_a(out, stack) && out.field_77994_a < out.func_77976_d()) {
				int move = Math.min(stack.field_77994_a, out.func_77976_d() - out.field_77994_a);
				out.field_77994_a += move;
				stack.field_77994_a -= move;
			}
		}
		// The rest goes whole into the first free slot, and the loop ends.
		for (int i = 20; i < 40 && stack.field_77994_a > 0; i++) {
			if (inventory[i] == null) {
				func_70299_a(i, stack.func_77946_l());
				stack.field_77994_a = 0;
			}
		}
		if (stack.field_77994_a > 0) {
			// What does not fit is dropped above the mole.
			MCICraft.dropStack(field_145850_b, field_145851_c + 0.5D, field_145848_d + 1.5D, field_145849_e + 0.5D, stack);
		}
		func_70296_d();
	}

	/**
	 * Takes one block matching filler k from the supplies, or null when there is none.
	 */
	protected ItemStack takeSupply(int k) {
		ItemStack want = filler[k];
		if (want == null)
			return null;
		for (int i = 0; i < 20; i++) {
			ItemStack s = inventory[i];
			// Matches item and damage only, like the workbench.
			if (s != null && s.func_77973_b() == want.func_77973_b() && s.func_77960_j() == want.func_77960_j()) {
				return func_70298_a(i, 1);
			}
		}
		return null;
	}

	protected void fill(int k, int x, int y, int z) {
		// A supply is taken only when the spot is loaded, empty and has a filler set.
		if (filler[k] == null || !field_145850_b.func_72899_e(x, y, z) || !isEmpty(x, y, z))
			return;
		ItemStack s = takeSupply(k);
		if (s == null)
			return;
		Block block = Block.func_149634_a(s.func_77973_b());
		if (block != null) {
			// Flag 3 notifies neighbours and sends the block to clients.
			field_145850_b.func_147465_d(x, y, z, block, s.func_77960_j(), 3);
		}
	}

	/**
	 * Works the next step; true when the cross-section is clear and progress moved on.
	 */
	public boolean doStep() {
		// & 7 keeps the direction the block set as an ordinal (0-5); getOrientation gives UNKNOWN
		// for any other value.
		ForgeDirection dir = ForgeDirection.getOrientation(field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) & 7);
		if (dir == ForgeDirection.UNKNOWN)
			return false;
		// u and v are the two directions across the tunnel; u is up for a level tunnel.
		ForgeDirection u = dir.offsetY == 0 ? ForgeDirection.UP : ForgeDirection.SOUTH;
		// North/south tunnel: u UP, v EAST. East/west: u UP, v SOUTH. Vertical: u SOUTH, v EAST.
		ForgeDirection v = dir.offsetX == 0 ? ForgeDirection.EAST : ForgeDirection.SOUTH;

		// With progress 0 the mole mines the slab right next to itself.
		int d = progress + 1;
		int cx = field_145851_c + dir.offsetX * d;
		int cy = field_145848_d + dir.offsetY * d;
		int cz = field_145849_e + dir.offsetZ * d;

		for (int a = -1; a <= 1; a++) {
			for (int b = -1; b <= 1; b++) {
				int x = cx + u.offsetX * a + v.offsetX * b;
				int y = cy + u.offsetY * a + v.offsetY * b;
				int z = cz + u.offsetZ * a + v.offsetZ * b;
				// Leaving early keeps progress, so the next pass works the same slab again and
				// skips blocks already cleared.
				if (y < 0 || y > 255 || !field_145850_b.func_72899_e(x, y, z))
					return false;
				if (field_145850_b.func_147437_c(x, y, z))
					continue;
				Block block = field_145850_b.func_147439_a(x, y, z);
				// Liquids are removed at no energy cost and give no drops.
				if (block.func_149688_o().func_76224_d()) {
					field_145850_b.func_147468_f(x, y, z);
					continue;
				}
				// Negative hardness means unbreakable; the mole stays at this slab for good.
				if (block.func_149712_f(field_145850_b, x, y, z) < 0)
					return false;
				// Checked per block, so one slab can take several passes.
				if (storedEnergy < EnergyPerBlock || !hasOutputRoom())
					return false;
				int meta = field_145850_b.func_72805_g(x, y, z);
				// Drops as with fortune 0.
				ArrayList<ItemStack> drops = block.getDrops(field_145850_b, x, y, z, meta, 0);
				field_145850_b.func_147468_f(x, y, z);
				storedEnergy -= EnergyPerBlock;
				for (ItemStack drop : drops) {
					if (drop != null)
						addOutput(drop);
				}
				func_70296_d();
			}
		}

		// Fills the ring two blocks out from the centre, three cells per side. The four corner
		// cells (±2, ±2) are never filled.
		for (int t = -1; t <= 1; t++) {
			fill(0, cx - u.offsetX * 2 + v.offsetX * t, cy - u.offsetY * 2 + v.offsetY * t, cz - u.offsetZ * 2 + v.offsetZ * t);
			fill(1, cx + u.offsetX * 2 + v.offsetX * t, cy + u.offsetY * 2 + v.offsetY * t, cz + u.offsetZ * 2 + v.offsetZ * t);
			fill(2, cx + u.offsetX * t - v.offsetX * 2, cy + u.offsetY * t - v.offsetY * 2, cz + u.offsetZ * t - v.offsetZ * 2);
			fill(3, cx + u.offsetX * t + v.offsetX * 2, cy + u.offsetY * t + v.offsetY * 2, cz + u.offsetZ * t + v.offsetZ * 2);
		}

		// Progress moves on only once every block of the slab is air.
		progress++;
		func_70296_d();
		return true;
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();

		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;

		// Only a first check; doStep checks energy again for each block.
		if (field_145850_b.func_82737_E() % 20 == 0 && storedEnergy >= EnergyPerBlock) {
			doStep();
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		MCICraft.readInventory(data, this);
		for (int i = 0; i < filler.length; i++) {
			filler[i] = MCICraft.readItemStack(data, "filler" + i);
		}
		// Saved so that after a reload the mole goes on from the same slab.
		progress = data.func_74762_e("progress");
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		MCICraft.writeInventory(data, this);
		for (int i = 0; i < filler.length; i++) {
			MCICraft.writeItemStack(data, filler[i], "filler" + i);
		}
		data.func_74768_a("progress", progress);
	}

	@Override
	public void sendGUIInfo(Container container, EntityPlayerMP player) {
		// Energy in RF; stacks 0-3 are the fillers.
		MCICraft.sendInttoGUI(0, container, player, (int) (storedEnergy * 10));
		for (int i = 0; i < filler.length; i++) {
			MCICraft.sendItemStacktoGUI(i, container, player, filler[i]);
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
		if (itemstack != null && itemstack.field_77994_a > func_70297_j_()) {
			itemstack.field_77994_a = func_70297_j_();
		}
		func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return "Mega Mole";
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
		// Only the supplies take items put in.
		return slot < 20;
	}
}
