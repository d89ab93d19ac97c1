// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockBush (only the members this project calls).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockBush extends Block implements IPlantable {
	protected BlockBush(Material material) {
		super(material);
		this.func_149675_a(true);
		float f = 0.2F;
		this.func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 3.0F, 0.5F + f);
	}

	protected BlockBush() {
		this(Material.field_151585_k);
	}

	public boolean func_149742_c(World world, int x, int y, int z) {
		return super.func_149742_c(world, x, y, z)
				&& world.func_147439_a(x, y - 1, z).canSustainPlant(world, x, y - 1, z, ForgeDirection.UP, this);
	}

	/** canPlaceBlockOn */
	protected boolean func_149854_a(Block block) {
		return block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == Blocks.field_150458_ak;
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
		super.func_149695_a(world, x, y, z, neighbor);
		this.func_149855_e(world, x, y, z);
	}

	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		this.func_149855_e(world, x, y, z);
	}

	/** checkAndDropBlock */
	protected void func_149855_e(World world, int x, int y, int z) {
		if (!this.func_149718_j(world, x, y, z)) {
			this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 2);
		}
	}

	public boolean func_149718_j(World world, int x, int y, int z) {
		return world.func_147439_a(x, y - 1, z).canSustainPlant(world, x, y - 1, z, ForgeDirection.UP, this);
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return null;
	}

	public boolean func_149662_c() {
		return false;
	}

	public boolean func_149686_d() {
		return false;
	}

	public int func_149645_b() {
		return 1;
	}

	/**
	 * Uses class tests, so only BlockCrops and its subclasses are Crop and BlockNetherWart is
	 * Nether; Forge also makes stems Crop, dead bush Desert, lily pad Water and mushrooms Cave,
	 * which all fall to Plains here.
	 */
	public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z) {
		if (this instanceof BlockCrops) {
			return EnumPlantType.Crop;
		}
		if (this instanceof BlockNetherWart) {
			return EnumPlantType.Nether;
		}
		return EnumPlantType.Plains;
	}

	public Block getPlant(IBlockAccess world, int x, int y, int z) {
		return this;
	}
}
