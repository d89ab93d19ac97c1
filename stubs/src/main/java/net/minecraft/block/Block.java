// Stand-in for Minecraft 1.7.10's net.minecraft.block.Block (only the members this project calls).
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.RegistryNamespacedDefaultedByKey;
import net.minecraft.util.StatCollector;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

public class Block {
	/** blockRegistry */
	public static final RegistryNamespaced field_149771_c = new RegistryNamespacedDefaultedByKey("air");

	public static final Block.SoundType field_149769_e = new Block.SoundType("stone", 1.0F, 1.0F); // soundTypeStone
	public static final Block.SoundType field_149766_f = new Block.SoundType("wood", 1.0F, 1.0F); // soundTypeWood
	public static final Block.SoundType field_149767_g = new Block.SoundType("gravel", 1.0F, 1.0F); // soundTypeGravel
	public static final Block.SoundType field_149779_h = new Block.SoundType("grass", 1.0F, 1.0F); // soundTypeGrass
	public static final Block.SoundType field_149777_j = new Block.SoundType("stone", 1.0F, 1.5F); // soundTypeMetal
	/**
	 * Glass here is a plain stone sound type, so its break sound is dig.stone, while Minecraft's
	 * soundTypeGlass overrides the break sound to dig.glass.
	 */
	public static final Block.SoundType field_149778_k = new Block.SoundType("stone", 1.0F, 1.0F); // soundTypeGlass
	public static final Block.SoundType field_149776_m = new Block.SoundType("sand", 1.0F, 1.0F); // soundTypeSand

	/** unlocalizedName */
	protected String field_149770_b;
	/** textureName */
	protected String field_149768_d;
	/** lightOpacity */
	protected int field_149786_r;
	/** lightValue */
	protected int field_149784_t;
	/** blockHardness */
	protected float field_149782_v;
	/** blockResistance */
	protected float field_149781_w;
	/** needsRandomTick */
	protected boolean field_149789_z;
	/** isBlockContainer */
	protected boolean field_149758_A;
	public double field_149759_B; // minX
	public double field_149760_C; // minY
	public double field_149754_D; // minZ
	public double field_149755_E; // maxX
	public double field_149756_F; // maxY
	public double field_149757_G; // maxZ
	/** stepSound */
	public Block.SoundType field_149762_H;
	/** blockMaterial */
	protected final Material field_149764_J;
	/** blockIcon */
	protected IIcon field_149761_L;

	public Block(Material material) {
		this.field_149762_H = field_149769_e;
		this.field_149764_J = material;
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		this.field_149786_r = this.func_149662_c() ? 255 : 0;
		this.field_149758_A = this instanceof ITileEntityProvider;
	}

	/** getIdFromBlock */
	public static int func_149682_b(Block block) {
		return field_149771_c.func_148757_b(block);
	}

	/** getBlockFromItem: the block an ItemBlock places, air for other items */
	public static Block func_149634_a(Item item) {
		if (item instanceof ItemBlock) {
			return ((ItemBlock) item).field_150939_a;
		}
		return Blocks.field_150350_a;
	}

	// ---- setters (all return this) ----

	/** setHardness */
	public Block func_149711_c(float hardness) {
		this.field_149782_v = hardness;
		if (this.field_149781_w < hardness * 5.0F) {
			this.field_149781_w = hardness * 5.0F;
		}
		return this;
	}

	/** setResistance */
	public Block func_149752_b(float resistance) {
		this.field_149781_w = resistance * 3.0F;
		return this;
	}

	/** setLightLevel */
	public Block func_149715_a(float level) {
		this.field_149784_t = (int) (15.0F * level);
		return this;
	}

	/** setLightOpacity */
	public Block func_149713_g(int opacity) {
		this.field_149786_r = opacity;
		return this;
	}

	/** setStepSound */
	public Block func_149672_a(Block.SoundType sound) {
		this.field_149762_H = sound;
		return this;
	}

	/** setCreativeTab */
	public Block func_149647_a(CreativeTabs tab) {
		// The tab is ignored in this stub, unlike Minecraft, which stores it so the block is
		// listed in that creative tab.
		return this;
	}

	/** setBlockTextureName */
	public Block func_149658_d(String name) {
		this.field_149768_d = name;
		return this;
	}

	/** getTextureName */
	protected String func_149641_N() {
		return this.field_149768_d == null ? "MISSING_ICON_BLOCK_" + func_149682_b(this) + "_" + this.field_149770_b : this.field_149768_d;
	}

	/** setBlockName */
	public Block func_149663_c(String name) {
		this.field_149770_b = name;
		return this;
	}

	/** getUnlocalizedName */
	public String func_149739_a() {
		return "tile." + this.field_149770_b;
	}

	/** getLocalizedName */
	public String func_149732_F() {
		return StatCollector.func_74838_a(this.func_149739_a() + ".name");
	}

	/** setTickRandomly */
	public Block func_149675_a(boolean b) {
		this.field_149789_z = b;
		return this;
	}

	/** getTickRandomly */
	public boolean func_149653_t() {
		return this.field_149789_z;
	}

	/** getBlockHardness */
	public float func_149712_f(World world, int x, int y, int z) {
		return this.field_149782_v;
	}

	/** getMaterial */
	public Material func_149688_o() {
		return this.field_149764_J;
	}

	/** getLightValue */
	public int func_149750_m() {
		return this.field_149784_t;
	}

	/** getLightOpacity */
	public int func_149717_k() {
		return this.field_149786_r;
	}

	public int getLightValue(IBlockAccess world, int x, int y, int z) {
		// Always gives this block's own light value here; Forge first looks up the block at the
		// position and, if it is a different block, returns that block's value.
		return this.func_149750_m();
	}

	// ---- bounds ----

	/** setBlockBounds */
	public final void func_149676_a(float x1, float y1, float z1, float x2, float y2, float z2) {
		this.field_149759_B = x1;
		this.field_149760_C = y1;
		this.field_149754_D = z1;
		this.field_149755_E = x2;
		this.field_149756_F = y2;
		this.field_149757_G = z2;
	}

	public final double func_149704_x() {
		return this.field_149759_B;
	}

	public final double func_149665_z() {
		return this.field_149760_C;
	}

	public final double func_149706_B() {
		return this.field_149754_D;
	}

	public final double func_149753_y() {
		return this.field_149755_E;
	}

	public final double func_149669_A() {
		return this.field_149756_F;
	}

	public final double func_149693_C() {
		return this.field_149757_G;
	}

	/** setBlockBoundsBasedOnState */
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
	}

	/** getCollisionBoundingBoxFromPool */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return AxisAlignedBB.func_72330_a(x + this.field_149759_B, y + this.field_149760_C, z + this.field_149754_D,
				x + this.field_149755_E, y + this.field_149756_F, z + this.field_149757_G);
	}

	/** getSelectedBoundingBoxFromPool */
	public AxisAlignedBB func_149633_g(World world, int x, int y, int z) {
		return AxisAlignedBB.func_72330_a(x + this.field_149759_B, y + this.field_149760_C, z + this.field_149754_D,
				x + this.field_149755_E, y + this.field_149756_F, z + this.field_149757_G);
	}

	/** addCollisionBoxesToList */
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) {
		AxisAlignedBB box = this.func_149668_a(world, x, y, z);
		if (box != null && mask.func_72326_a(box)) {
			list.add(box);
		}
	}

	// ---- shape and rendering queries ----

	/** isOpaqueCube */
	public boolean func_149662_c() {
		return true;
	}

	/** renderAsNormalBlock */
	public boolean func_149686_d() {
		return true;
	}

	/** isBlockNormalCube */
	public boolean func_149637_q() {
		return this.field_149764_J.func_76230_c() && this.func_149686_d();
	}

	/** isNormalCube */
	public boolean func_149721_r() {
		return this.field_149764_J.func_76218_k() && this.func_149686_d() && !this.func_149744_f();
	}

	/** isCollidable */
	public boolean func_149703_v() {
		return true;
	}

	/** canCollideCheck */
	public boolean func_149678_a(int meta, boolean hitLiquid) {
		return this.func_149703_v();
	}

	/** getRenderType */
	public int func_149645_b() {
		return 0;
	}

	/** getRenderBlockPass */
	public int func_149701_w() {
		return 0;
	}

	/** getMixedBrightnessForBlock */
	public int func_149677_c(IBlockAccess world, int x, int y, int z) {
		// Passes this block's light value, where Minecraft passes the light value of the block
		// actually at the position and also special-cases slabs whose brightness comes out zero.
		return world.func_72802_i(x, y, z, this.func_149750_m());
	}

	/** registerBlockIcons */
	public void func_149651_a(IIconRegister reg) {
		this.field_149761_L = reg.func_94245_a(this.func_149641_N());
	}

	/** getIcon */
	public IIcon func_149691_a(int side, int meta) {
		return this.field_149761_L;
	}

	/** getBlockTextureFromSide */
	public final IIcon func_149733_h(int side) {
		return this.func_149691_a(side, 0);
	}

	/** randomDisplayTick */
	public void func_149734_b(World world, int x, int y, int z, Random rand) {
	}

	// ---- world events ----

	/** onBlockAdded */
	public void func_149726_b(World world, int x, int y, int z) {
	}

	/** breakBlock */
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		if (this.hasTileEntity(meta) && !(this instanceof BlockContainer)) {
			world.func_147475_p(x, y, z);
		}
	}

	/** onNeighborBlockChange */
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
	}

	/** updateTick */
	public void func_149674_a(World world, int x, int y, int z, Random rand) {
	}

	/** onBlockEventReceived */
	public boolean func_149696_a(World world, int x, int y, int z, int id, int data) {
		return false;
	}

	/** onBlockActivated */
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz) {
		return false;
	}

	/** onBlockPlaced: returns the metadata to place */
	public int func_149660_a(World world, int x, int y, int z, int side, float hx, float hy, float hz, int meta) {
		return meta;
	}

	/** onBlockPlacedBy */
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
	}

	/** onPostBlockPlaced */
	public void func_149714_e(World world, int x, int y, int z, int meta) {
	}

	/** onEntityCollidedWithBlock */
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
	}

	/** canPlaceBlockOnSide */
	public boolean func_149707_d(World world, int x, int y, int z, int side) {
		return this.func_149742_c(world, x, y, z);
	}

	/** canPlaceBlockAt */
	public boolean func_149742_c(World world, int x, int y, int z) {
		return world.func_147439_a(x, y, z).isReplaceable(world, x, y, z);
	}

	/** canReplace */
	public boolean func_149705_a(World world, int x, int y, int z, int side, ItemStack stack) {
		return this.func_149707_d(world, x, y, z, side);
	}

	/** canBlockStay */
	public boolean func_149718_j(World world, int x, int y, int z) {
		return true;
	}

	// ---- redstone ----

	/** canProvidePower */
	public boolean func_149744_f() {
		return false;
	}

	/** isProvidingWeakPower */
	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
		return 0;
	}

	/** isProvidingStrongPower */
	public int func_149748_c(IBlockAccess world, int x, int y, int z, int side) {
		return 0;
	}

	/** hasComparatorInputOverride */
	public boolean func_149740_M() {
		return false;
	}

	// ---- drops ----

	/** quantityDropped */
	public int func_149745_a(Random rand) {
		return 1;
	}

	/** quantityDroppedWithBonus */
	public int func_149679_a(int fortune, Random rand) {
		return this.func_149745_a(rand);
	}

	public int quantityDropped(int meta, int fortune, Random rand) {
		return this.func_149679_a(fortune, rand);
	}

	/** getItemDropped */
	public Item func_149650_a(int meta, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}

	/** damageDropped */
	public int func_149692_a(int meta) {
		return 0;
	}

	/** getItem (pick block) */
	public Item func_149694_d(World world, int x, int y, int z) {
		return Item.func_150898_a(this);
	}

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
		int count = this.quantityDropped(metadata, fortune, world.field_73012_v);
		for (int i = 0; i < count; i++) {
			Item item = this.func_149650_a(metadata, world.field_73012_v, fortune);
			if (item != null) {
				ret.add(new ItemStack(item, 1, this.func_149692_a(metadata)));
			}
		}
		return ret;
	}

	/** dropBlockAsItem */
	public final void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
		this.func_149690_a(world, x, y, z, meta, 1.0F, fortune);
	}

	/** dropBlockAsItemWithChance */
	public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune) {
		if (world.field_72995_K) {
			return;
		}
		// Forge fires a harvest-drops event before this loop, which can change the drop list and
		// the chance; this stub fires none, so the drops and chance are used as given.
		for (ItemStack stack : this.getDrops(world, x, y, z, meta, fortune)) {
			if (world.field_73012_v.nextFloat() <= chance) {
				this.func_149642_a(world, x, y, z, stack);
			}
		}
	}

	/** dropBlockAsItem_do: spawns the stack as an item entity */
	protected void func_149642_a(World world, int x, int y, int z, ItemStack stack) {
		// Only the client check is made here; Minecraft also skips the drop when the doTileDrops
		// game rule is off.
		if (!world.field_72995_K) {
			float f = 0.7F;
			double dx = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
			double dy = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
			double dz = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
			EntityItem item = new EntityItem(world, x + dx, y + dy, z + dz, stack);
			item.field_145804_b = 10;
			world.func_72838_d(item);
		}
	}

	/** onBlockDestroyedByExplosion */
	public void func_149723_a(World world, int x, int y, int z, Explosion explosion) {
	}

	public void onBlockExploded(World world, int x, int y, int z, Explosion explosion) {
		world.func_147468_f(x, y, z);
		this.func_149723_a(world, x, y, z, explosion);
	}

	// ---- Forge additions ----

	public boolean hasTileEntity(int metadata) {
		return this.field_149758_A;
	}

	public TileEntity createTileEntity(World world, int metadata) {
		if (this instanceof ITileEntityProvider) {
			return ((ITileEntityProvider) this).func_149915_a(world, metadata);
		}
		return null;
	}

	public boolean isAir(IBlockAccess world, int x, int y, int z) {
		return this.func_149688_o() == Material.field_151579_a;
	}

	public boolean isLeaves(IBlockAccess world, int x, int y, int z) {
		return this.func_149688_o() == Material.field_151584_j;
	}

	public boolean isReplaceable(IBlockAccess world, int x, int y, int z) {
		return this.field_149764_J.func_76222_j();
	}

	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
		// Only the normal-cube test is used here; Forge also answers by side for slabs, stairs,
		// snow layers, hoppers, farmland and redstone blocks.
		return this.func_149721_r();
	}

	public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, ForgeDirection direction, IPlantable plantable) {
		EnumPlantType type = plantable.getPlantType(world, x, y + 1, z);
		if (plantable instanceof BlockBush && ((BlockBush) plantable).func_149854_a(this)) {
			return true;
		}
		if (type == null) {
			return false;
		}
		// Only the Nether, Crop and Plains types are handled; Forge also accepts Desert, Cave,
		// Water and Beach soils and lets cactus and sugar cane stand on themselves, all of which
		// give false here.
		String t = type.name();
		if (t.equals("Nether")) {
			return this == Blocks.field_150425_aM;
		} else if (t.equals("Crop")) {
			return this == Blocks.field_150458_ak;
		} else if (t.equals("Plains")) {
			return this == Blocks.field_150349_c || this == Blocks.field_150346_d || this == Blocks.field_150458_ak;
		}
		return false;
	}

	public boolean shouldCheckWeakPower(IBlockAccess world, int x, int y, int z, int side) {
		return this.func_149721_r();
	}

	public void onNeighborChange(IBlockAccess world, int x, int y, int z, int tileX, int tileY, int tileZ) {
	}

	public String toString() {
		String name = field_149771_c.func_148750_c(this);
		return name != null ? name : super.toString();
	}

	private static boolean registered;

	/** registerBlocks: the vanilla blocks (Blocks reads them back by name) */
	public static void func_149671_p() {
		if (registered) {
			return;
		}
		registered = true;
		// Registers only these blocks under their vanilla ids; Minecraft registers every vanilla
		// block, so any other vanilla block is absent from this registry.
		Material rock = Material.field_151576_e;
		reg(0, "air", new BlockAir().func_149663_c("air"));
		reg(1, "stone", new BlockStone().func_149711_c(1.5F).func_149752_b(10.0F));
		reg(2, "grass", new BlockGrass().func_149711_c(0.6F).func_149672_a(field_149779_h));
		reg(3, "dirt", new BlockDirt().func_149711_c(0.5F).func_149672_a(field_149767_g));
		reg(4, "cobblestone", new Block(rock).func_149711_c(2.0F).func_149752_b(10.0F));
		reg(5, "planks", new Block(Material.field_151575_d).func_149711_c(2.0F).func_149752_b(5.0F).func_149672_a(field_149766_f));
		reg(6, "sapling", new BlockSapling().func_149711_c(0.0F).func_149672_a(field_149779_h));
		reg(8, "flowing_water", new BlockDynamicLiquid(Material.field_151586_h).func_149711_c(100.0F).func_149713_g(3));
		reg(9, "water", new BlockStaticLiquid(Material.field_151586_h).func_149711_c(100.0F).func_149713_g(3));
		reg(10, "flowing_lava", new BlockDynamicLiquid(Material.field_151587_i).func_149711_c(100.0F).func_149715_a(1.0F));
		reg(11, "lava", new BlockStaticLiquid(Material.field_151587_i).func_149711_c(100.0F).func_149715_a(1.0F));
		reg(15, "iron_ore", new BlockOre().func_149711_c(3.0F).func_149752_b(5.0F));
		reg(17, "log", new BlockOldLog());
		reg(18, "leaves", new BlockOldLeaf());
		reg(20, "glass", new BlockGlass().func_149711_c(0.3F).func_149672_a(field_149778_k));
		reg(46, "tnt", new Block(Material.field_151590_u).func_149711_c(0.0F).func_149672_a(field_149779_h));
		reg(50, "torch", new BlockTorch().func_149711_c(0.0F).func_149715_a(0.9375F).func_149672_a(field_149766_f));
		reg(51, "fire", new BlockFire().func_149711_c(0.0F).func_149715_a(1.0F));
		reg(54, "chest", new BlockChest(0).func_149711_c(2.5F).func_149672_a(field_149766_f));
		reg(59, "wheat", new BlockCrops());
		reg(60, "farmland", new BlockFarmland().func_149711_c(0.6F).func_149672_a(field_149767_g));
		reg(61, "furnace", new BlockFurnace(false).func_149711_c(3.5F));
		reg(66, "rail", new BlockRail().func_149711_c(0.7F).func_149672_a(field_149777_j));
		reg(69, "lever", new BlockLever().func_149711_c(0.5F).func_149672_a(field_149766_f));
		reg(88, "soul_sand", new Block(Material.field_151595_p).func_149711_c(0.5F).func_149672_a(field_149776_m));
		reg(152, "redstone_block", new BlockCompressedPowered(null).func_149711_c(5.0F).func_149752_b(10.0F).func_149672_a(field_149777_j));
		reg(173, "coal_block", new Block(rock).func_149711_c(5.0F).func_149752_b(10.0F));
	}

	private static void reg(int id, String name, Block block) {
		if (block.field_149770_b == null) {
			block.func_149663_c(name);
		}
		if (block.field_149768_d == null) {
			block.func_149658_d(name);
		}
		field_149771_c.func_148756_a(id, name, block);
	}

	static {
		// Registration runs as soon as Block is loaded; Minecraft has no such static initialiser
		// and calls registerBlocks from its bootstrap instead.
		func_149671_p();
	}

	public static class SoundType {
		/** soundName */
		public final String field_150501_a;
		/** volume */
		public final float field_150499_b;
		/** pitch */
		public final float field_150500_c;

		public SoundType(String name, float volume, float pitch) {
			this.field_150501_a = name;
			this.field_150499_b = volume;
			this.field_150500_c = pitch;
		}

		/** getVolume */
		public float func_150497_c() {
			return this.field_150499_b;
		}

		/** getPitch */
		public float func_150494_d() {
			return this.field_150500_c;
		}

		/** getBreakSound */
		public String func_150495_a() {
			return "dig." + this.field_150501_a;
		}

		/** func_150496_b: getPlaceSound */
		public String func_150496_b() {
			return this.func_150495_a();
		}
	}
}
