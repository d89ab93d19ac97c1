// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockChest (only the members this project calls).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryLargeChest;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

public class BlockChest extends BlockContainer {
	protected BlockChest(int type) {
		super(Material.field_151575_d);
		this.func_149676_a(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.875F, 0.9375F);
	}

	public boolean func_149662_c() {
		return false;
	}

	public boolean func_149686_d() {
		return false;
	}

	public int func_149645_b() {
		return 22;
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityChest();
	}

	/** breakBlock: the contents fall out */
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		// Stacks drop whole at the block centre here; Minecraft scatters them in random small
		// piles and updates comparators.
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntityChest) {
			TileEntityChest chest = (TileEntityChest) tile;
			for (int i = 0; i < chest.func_70302_i_(); i++) {
				ItemStack stack = chest.func_70301_a(i);
				if (stack != null && !world.field_72995_K) {
					EntityItem item = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack.func_77946_l());
					world.func_72838_d(item);
				}
			}
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz) {
		// Opens no GUI here, unlike Minecraft, which shows the chest's inventory to the player on
		// the server.
		return true;
	}

	/** func_149951_m: the chest's inventory, both halves for a double chest */
	public IInventory func_149951_m(World world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (!(tile instanceof TileEntityChest)) {
			return null;
		}
		IInventory inv = (IInventory) tile;
		if (world.func_147439_a(x - 1, y, z) == this) {
			inv = new InventoryLargeChest("container.chestDouble", (IInventory) world.func_147438_o(x - 1, y, z), inv);
		}
		if (world.func_147439_a(x + 1, y, z) == this) {
			inv = new InventoryLargeChest("container.chestDouble", inv, (IInventory) world.func_147438_o(x + 1, y, z));
		}
		if (world.func_147439_a(x, y, z - 1) == this) {
			inv = new InventoryLargeChest("container.chestDouble", (IInventory) world.func_147438_o(x, y, z - 1), inv);
		}
		if (world.func_147439_a(x, y, z + 1) == this) {
			inv = new InventoryLargeChest("container.chestDouble", inv, (IInventory) world.func_147438_o(x, y, z + 1));
		}
		return inv;
	}
}
