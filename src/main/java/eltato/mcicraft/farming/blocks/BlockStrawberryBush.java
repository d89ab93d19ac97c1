/*
 * Crop block for the strawberry plant, growing through metadata stages 0 to 7 on the BlockCrops
 * base. Its icons, bounding box and drops all depend on the stage. From stage 4 it drops extra
 * strawberries. Right-clicking a ripe plant on the server drops those strawberries and sets stage
 * 2 instead of breaking the plant, which matches its IMCIOnHarvest answers. Seed and crop are both
 * MCICraft_Farming.itemStrawberry.
 */
package eltato.mcicraft.farming.blocks;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;

import eltato.mcicraft.api.interfaces.v3.IMCIOnHarvest;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.farming.MCICraft_Farming;

public class BlockStrawberryBush extends BlockCrops implements IMCIOnHarvest {


	/**
	 * One icon per stage, but stage 3 reuses stage 2 and stages 5 and 6 reuse stage 4, so only
	 * five icons are loaded.
	 */
	IIcon[] texture = new IIcon[8];

	@Override
	public IIcon func_149691_a(int side, int md) {
		// Out-of-range metadata shows the last stage; for example, 12 or -1 uses texture[7].
		if (md < 0 || md > 7) {
			md = 7;
		}
		return texture[md];
	}

	@Override
	public void func_149651_a(IIconRegister PIconRegister) {

		texture[0] = PIconRegister.func_94245_a("mcicraft:strawberrybush0");
		texture[1] = PIconRegister.func_94245_a("mcicraft:strawberrybush1");
		texture[2] = PIconRegister.func_94245_a("mcicraft:strawberrybush2");
		texture[3] = texture[2];
		texture[4] = PIconRegister.func_94245_a("mcicraft:strawberrybush4");
		texture[5] = texture[4];
		texture[6] = texture[4];
		texture[7] = PIconRegister.func_94245_a("mcicraft:strawberrybush7");

	}

	@Override
	protected boolean func_149854_a(Block soil) {
		// Only these three soil blocks are accepted.
		return soil == Blocks.field_150349_c || soil == Blocks.field_150346_d
				|| soil == Blocks.field_150458_ak;
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, int x, int y,
			int z) {
		return EnumPlantType.Plains;
	}

	@Override
	public int func_149645_b() {
		return 1;
	}

	@Override
	public Item func_149650_a(int md, Random rand, int fortune) {
		// Both branches give the same result, because func_149865_P and func_149866_i both return
		// itemStrawberry's Item.
		return md >= 4 ? func_149865_P() : func_149866_i();
	}

	/**
	 * Gets the drops of the block
	 * 
	 * @param world
	 *            The world
	 * @param x
	 *            X Position
	 * @param y
	 *            Y Position
	 * @param z
	 *            Z Position
	 * @param metadata
	 *            Current Metadata
	 * @param fortune
	 *            Current Fortune amount
	 * @return An ArrayList containing all items this block drops
	 */
	@Override
	public ArrayList<ItemStack>
			getDrops(World world, int x, int y, int z, int metadata,
					int fortune) {
		ArrayList<ItemStack> ret = super.getDrops(world, x, y, z, metadata,
				fortune);

		// Extra rolls from stage 4 are added on top of the base-class drops: 1 + (metadata - 4) +
		// fortune tries, each succeeding when nextInt(15) <= metadata, a chance of (metadata + 1)
		// / 15. For example, stage 7 with no fortune gets 4 tries at 8/15, and stage 4 gets 1 try
		// at 5/15.
		if (metadata >= 4) {
			for (int i = 0; i < 1 + (metadata - 4) + fortune; i++) {
				if (world.field_73012_v.nextInt(15) <= metadata) {
					ret.add(new ItemStack(func_149866_i(), 1, 0));
				}
			}
		}

		return ret;
	}

	@Override
	protected Item func_149866_i() {
		return MCICraft_Farming.itemStrawberry.getItem();
	}

	@Override
	protected Item func_149865_P() {
		return MCICraft_Farming.itemStrawberry.getItem();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {

		// When world.field_72995_K is false and the stage is 4 or more, it drops getDrops with
		// fortune 0 and passes stage 2 to func_72921_c, the same value metadataAfterHarvest
		// reports; it returns false on every path.
		if (!world.field_72995_K) {
			int md = world.func_72805_g(x, y, z);
			if (md >= 4) {

				ArrayList<ItemStack> drops = getDrops(world, x, y, z, md, 0);

				if (drops != null) {
					for (int i = 0; i < drops.size(); i++) {
						MCICraft.dropStack(world, x, y, z, drops.get(i));
					}
				}

				world.func_72921_c(x, y, z, 2, 3);

				return false;
			}
		}

		return false;
	}

	@Override
	public boolean destroyOnHarvest() {
		return false;
	}

	@Override
	public int metadataAfterHarvest() {
		return 2;
	}

	@Override
	public void func_149719_a(IBlockAccess blockaccess,
			int x, int y, int z) {
		// Stage 0 uses inset 0.3125 and top 0.5625, stage 1 uses 0.1875 and 0.8125, and every
		// later stage uses 0.125 and 0.9375. The far edges are set to 1 minus the inset, so stage
		// 0 spans 0.3125 to 0.6875 and the box stays centred.
		int md = blockaccess.func_72805_g(x, y, z);

		if (md < 1) {
			this.field_149759_B = 0.3125D;
			this.field_149754_D = 0.3125D;
			this.field_149756_F = 0.5625D;

		} else if (md < 2) {
			this.field_149759_B = 0.1875D;
			this.field_149754_D = 0.1875D;
			this.field_149756_F = 0.8125D;

		} else {
			this.field_149759_B = 0.125D;
			this.field_149754_D = 0.125D;
			this.field_149756_F = 0.9375D;
		}
		this.field_149760_C = 0.0D;
		this.field_149755_E = 1.0D - this.field_149759_B;
		this.field_149757_G = 1.0D - this.field_149754_D;
	}
}
