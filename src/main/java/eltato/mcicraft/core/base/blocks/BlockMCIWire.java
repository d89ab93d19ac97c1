/*
 * Defines a wire block whose metadata holds a main facing and whose tile entity supplies a second
 * direction, giving a pair of arms joined at a central core. Placement and hammer use set or
 * rotate the metadata, and a right click with anything but a wire or hammer cycles the tile's
 * second direction; both paths then resync the block. The bounds table, the two bounding-box
 * methods and the renderer all build their geometry from the same two directions, and fall back to
 * a full cube when either direction is unknown. Incoming power of the matching type is handed to
 * the tile only when it arrives from the side opposite the facing.
 */
package eltato.mcicraft.core.base.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.api.interfaces.v3.IMCIHammer;
import eltato.mcicraft.api.interfaces.v3.IMCIOnHammerUse;
import eltato.mcicraft.api.v4.MCIAPI;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.client.base.render.RenderBase;
import eltato.mcicraft.core.interfaces.IMCIWire;
import eltato.mcicraft.core.interfaces.IRenderInterface;

public class BlockMCIWire extends BlockContainer implements IMCIWire, IRenderInterface, IMCIOnHammerUse
{
	/**
	 * Static and shared by every wire. It pushes the inner end of the four horizontal connector
	 * arms outward from the core when rendering; 0 makes them start flush with the core. It does
	 * not change the bounding boxes.
	 */
	public static double	contOverride	= 0;
	/**
	 * Shared icons filled by func_149651_a: index 0 is the bluestone icon used on the main arm and
	 * the bottom face, and index 1 is the column-top icon used on the second arm.
	 */
	public static IIcon[]	textures		= new IIcon[2];
	/**
	 * Per-block icon that doRender reads for the core cube and the plain connector faces.
	 */
	public IIcon			texture			= null;
	/**
	 * The core spans wSizeMin..wSizeMax, which is 0.375..0.625 on each axis, a 0.25-wide centre
	 * cube.
	 */
	protected static float	wSize			= 0.375F;
	protected static float	wSizeMin		= wSize;
	protected static float	wSizeMax		= 1.0F - wSize;
	/**
	 * The C bounds widen the core by 0.01 each way (0.365..0.635), so the bands sit just outside
	 * the arm surfaces they wrap.
	 */
	protected static float	wSizeCMin		= wSizeMin - 0.01F;
	protected static float	wSizeCMax		= wSizeMax + 0.01F;
	protected boolean		isObsidian		= false;

	protected BlockMCIWire(boolean isObsidian)
	{
		super(Material.field_151575_d);
		this.isObsidian = isObsidian;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileMCIWire();
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		// super registers the block's own icon, which func_149691_a returns for every side except
		// the bottom.
		super.func_149651_a(iconRegister);
		textures[0] = iconRegister.func_94245_a("mcicraft:bluestone");
		textures[1] = iconRegister.func_94245_a("mcicraft:redstonecolumn_top");
	}

	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		if (side == 0) return textures[0];
		else
			return super.func_149691_a(side, meta);
	}

	/**
	 * Returns a vanilla side index. If the entity stands within 2 blocks horizontally and its eyes
	 * are more than 2 above y, the result is 1; if its eyes are below y, the result is 0.
	 * Otherwise the result comes from the entity's yaw.
	 */
	public static int determineOrientation(World world, int x, int y, int z, EntityLivingBase entity)
	{
		if ((MathHelper.func_76135_e((float) entity.field_70165_t - (float) x) < 2.0F) && (MathHelper.func_76135_e((float) entity.field_70161_v - (float) z) < 2.0F))
		{
			// Approximates eye height as 1.82 above the entity's y position, minus its y offset.
			double eyeY = (entity.field_70163_u + 1.82D) - entity.field_70129_M;
			if ((eyeY - y) > 2.0D) return 1;
			if ((y - eyeY) > 0.0D) return 0;
		}
		// Rounds the yaw to a quarter turn. For example, yaw 90 gives floor(1.0 + 0.5) = 1, which
		// maps to side 5; yaw 0 gives 0, which maps to side 2.
		int facing = MathHelper.func_76128_c(((entity.field_70177_z * 4.0F) / 360.0F) + 0.5D) & 3;

		return facing == 0 ? 2 : facing == 1 ? 5 : facing == 2 ? 3 : facing == 3 ? 4 : 0;
	}

	/**
	 * Maps each side index 0..5 to its opposite (0 and 1, 2 and 3, 4 and 5).
	 */
	public static final int[]	op	= new int[] { 1, 0, 3, 2, 5, 4 };

	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		// Sides 1..5 overwrite the incoming meta, and only side 0 keeps it as the index. For
		// example, placing on the top face of a block (side 1) stores op[1] = 0, so the facing
		// points back into the supporting block.
		int result = meta;
		if (side == 1) result = 1;
		if (side == 2) result = 2;
		if (side == 3) result = 3;
		if (side == 4) result = 4;
		if (side == 5) result = 5;
		return op[result] & 7;
	}

	/**
	 * Asks the tile for the second direction, given the metadata and the main direction. Without a
	 * TileMCIWire it returns UNKNOWN, and that makes both bounds methods fall back to a full cube.
	 */
	public ForgeDirection getDir2(IBlockAccess world, int x, int y, int z, int md, ForgeDirection dir)
	{

		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof TileMCIWire) return ((TileMCIWire) te).getDir(md, dir);
		return ForgeDirection.UNKNOWN;
	}

	/**
	 * One arm box per ForgeDirection ordinal (DOWN, UP, NORTH, SOUTH, WEST, EAST), each as minX,
	 * minY, minZ, maxX, maxY, maxZ, reaching from the core to that face. The UP row starts at 0.45
	 * instead of wSizeMin, matching renderConnectorUP.
	 */
	public static final float[][] bounds = new float[][] {

			{ wSizeMin, 0, wSizeMin, wSizeMax, wSizeMin, wSizeMax },
			{ wSizeMin, 0.45f, wSizeMin, wSizeMax, 1, wSizeMax },
			{ wSizeMin, wSizeMin, 0, wSizeMax, wSizeMax, wSizeMin },
			{ wSizeMin, wSizeMin, wSizeMax, wSizeMax, wSizeMax, 1 },
			{ 0, wSizeMin, wSizeMin, wSizeMin, wSizeMax, wSizeMax },
			{ wSizeMax, wSizeMin, wSizeMin, 1, wSizeMax, wSizeMax }
	};

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		int md = world.func_72805_g(x, y, z);
		ForgeDirection dir = MCIAPI.FacingToForgeDir(EnumFacing.func_82600_a(md));
		ForgeDirection dir2 = getDir2(world, x, y, z, md, dir);

		// The box is the union of the two arm rows. For example, with dir DOWN and dir2 NORTH it
		// runs x 0.375..0.625, y 0..0.625 and z 0..0.625.
		if ((dir != ForgeDirection.UNKNOWN) && (dir2 != ForgeDirection.UNKNOWN))
		{
			func_149676_a(Math.min(bounds[dir.ordinal()][0], bounds[dir2.ordinal()][0]), Math.min(bounds[dir.ordinal()][1], bounds[dir2.ordinal()][1]),
					Math.min(bounds[dir.ordinal()][2], bounds[dir2.ordinal()][2]), Math.max(bounds[dir.ordinal()][3], bounds[dir2.ordinal()][3]),
					Math.max(bounds[dir.ordinal()][4], bounds[dir2.ordinal()][4]), Math.max(bounds[dir.ordinal()][5], bounds[dir2.ordinal()][5]));
		}
		else
			func_149676_a(0, 0, 0, 1, 1, 1);
	}

	/**
	 * Builds the same union as func_149719_a, offset by the block position into world coordinates,
	 * or a full block when either direction is unknown.
	 */
	public AxisAlignedBB func_149633_g(World world, int x, int y, int z)
	{
		int md = world.func_72805_g(x, y, z);
		ForgeDirection dir = MCIAPI.FacingToForgeDir(EnumFacing.func_82600_a(md));
		ForgeDirection dir2 = getDir2(world, x, y, z, md, dir);

		if ((dir != ForgeDirection.UNKNOWN) && (dir2 != ForgeDirection.UNKNOWN))
			return AxisAlignedBB.func_72330_a(Math.min(bounds[dir.ordinal()][0], bounds[dir2.ordinal()][0]) + x, Math.min(bounds[dir.ordinal()][1], bounds[dir2.ordinal()][1]) + y,
					Math.min(bounds[dir.ordinal()][2], bounds[dir2.ordinal()][2]) + z, Math.max(bounds[dir.ordinal()][3], bounds[dir2.ordinal()][3]) + x, Math.max(bounds[dir.ordinal()][4], bounds[dir2.ordinal()][4]) + y,
					Math.max(bounds[dir.ordinal()][5], bounds[dir2.ordinal()][5]) + z);

		else
			return AxisAlignedBB.func_72330_a(x + 0.0D, y + 0.0D, z + 0.0D, x + 1.0D, y + 1.0D, z + 1.0D);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// Collision reuses the selection box, so entities collide with the arm pair rather than a
		// full cube.
		return func_149633_g(world, x, y, z);
	}

	/**
	 * Returns false only when dir equals the opposite of the direction that md maps to through
	 * MCIAPI.FacingToForgeDir; every other direction is invalid.
	 */
	public static boolean invalidDir(int md, ForgeDirection dir)
	{
		return ForgeDirection.getOrientation(ForgeDirection.OPPOSITES[MCIAPI.FacingToForgeDir(EnumFacing.func_82600_a(md)).ordinal()]) != dir;
	}

	@Override
	public int recieve(IMCIWire.EnumMCIWire wiretype, World world, int x, int y, int z, ForgeDirection dir, int value, byte hops)
	{
		// Only POWER input arriving from the side opposite the facing reaches the tile. The tile's
		// own recieve then decides the returned value.
		if (wiretype == wireType() && !invalidDir(world.func_72805_g(x, y, z), dir))
		{
			TileEntity te = world.func_147438_o(x, y, z);
			if (te instanceof TileMCIWire) return ((TileMCIWire) te).recieve(dir, value, hops);
		}
		// Input that is refused, or that has no tile to take it, is returned unchanged.
		return value;
	}

	@Override
	public EnumMCIWire wireType()
	{
		return EnumMCIWire.POWER;
	}

	public static final int[][] d2 = new int[][] { { 2, 3, 4, 5 }, { 0, 1, 4, 5 }, { 0, 1, 2, 3 } };

	@Override
	public boolean doRender(RenderBase renderBase)
	{

		IIcon col_end = textures[1];
		IIcon bluestone = textures[0];
		// col and stone both take the per-block icon, so the connector side faces and the core
		// share it.
		IIcon stone = texture;
		IIcon col = stone;

		int md = renderBase.renderer.field_147845_a.func_72805_g(renderBase.x, renderBase.y, renderBase.z);
		ForgeDirection dir = MCIAPI.FacingToForgeDir(EnumFacing.func_82600_a(md));
		TileEntity te = renderBase.renderer.field_147845_a.func_147438_o(renderBase.x, renderBase.y, renderBase.z);
		ForgeDirection dir2 = ForgeDirection.UNKNOWN;
		if (te instanceof TileMCIWire) dir2 = ((TileMCIWire) te).getDir(md, dir);

		// The main arm gets bluestone on its end face and band. The second arm below uses the
		// column-top icon in those places instead.
		switch (dir)
		{
		case DOWN:
		{
			renderConnectorDOWN(renderBase, col, bluestone, stone);
			renderConnectorBandDOWN(renderBase, bluestone);
		}
			break;
		case UP:
		{
			renderConnectorUP(renderBase, col, bluestone, stone);
			renderConnectorBandUP(renderBase, bluestone);
		}
			break;
		case NORTH:
		{
			renderConnectorNORTH(renderBase, col, bluestone, stone);
			renderConnectorBandNORTH(renderBase, bluestone);
		}
			break;
		case SOUTH:
		{
			renderConnectorSOUTH(renderBase, col, bluestone, stone);
			renderConnectorBandSOUTH(renderBase, bluestone);
		}
			break;
		case WEST:
		{
			renderConnectorWEST(renderBase, col, bluestone, stone);
			renderConnectorBandWEST(renderBase, bluestone);
		}
			break;
		case EAST:
		{
			renderConnectorEAST(renderBase, col, bluestone, stone);
			renderConnectorBandEAST(renderBase, bluestone);
		}
			break;
		default:
			break;
		}

		// When dir2 is UNKNOWN, no second arm is drawn.
		switch (dir2)
		{
		case DOWN:
		{
			renderConnectorDOWN(renderBase, col, col_end, stone);
			renderConnectorBandDOWN(renderBase, col_end);
		}
			break;
		case UP:
		{
			renderConnectorUP(renderBase, col, col_end, stone);
			renderConnectorBandUP(renderBase, col_end);
		}
			break;
		case NORTH:
		{
			renderConnectorNORTH(renderBase, col, col_end, stone);
			renderConnectorBandNORTH(renderBase, col_end);
		}
			break;
		case SOUTH:
		{
			renderConnectorSOUTH(renderBase, col, col_end, stone);
			renderConnectorBandSOUTH(renderBase, col_end);
		}
			break;
		case WEST:
		{
			renderConnectorWEST(renderBase, col, col_end, stone);
			renderConnectorBandWEST(renderBase, col_end);
		}
			break;
		case EAST:
		{
			renderConnectorEAST(renderBase, col, col_end, stone);
			renderConnectorBandEAST(renderBase, col_end);
		}
			break;
		default:
			break;
		}

		// The core cube is drawn last, between the two arms.
		renderBase.renderer.func_147782_a(wSizeMin, wSizeMin, wSizeMin, wSizeMax, wSizeMax, wSizeMax);

		// Draws vanilla stone's shape within the core bounds using the override icon. The override
		// is then cleared so that later blocks drawn by the same renderer use their own textures.
		renderBase.renderer.field_147840_d = stone;
		renderBase.renderBlock(renderBase.x, renderBase.y, renderBase.z, Blocks.field_150348_b, 0, false);
		renderBase.renderer.field_147840_d = null;

		return false;
	}

	/**
	 * Each connector helper sets render bounds matching one row of bounds, then draws five faces
	 * and leaves out the one that meets the core. col_end goes on the outer end, stone on one pair
	 * of sides and col on the other pair.
	 */
	public static void renderConnectorUP(RenderBase renderBase, IIcon col, IIcon col_end, IIcon stone)
	{
		renderBase.renderer.func_147782_a(wSizeMin, 0.45f, wSizeMin, wSizeMax, 1, wSizeMax);

		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, col_end);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col);

	}

	public static void renderConnectorDOWN(RenderBase renderBase, IIcon col, IIcon col_end, IIcon stone)
	{
		renderBase.renderer.func_147782_a(wSizeMin, 0.0D, wSizeMin, wSizeMax, wSizeMax, wSizeMax);

		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, col_end);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col);

	}

	public static void renderConnectorSOUTH(RenderBase renderBase, IIcon col, IIcon col_end, IIcon stone)
	{
		// contOverride moves only the inner end of the horizontal arms; the bounds rows ignore it.
		renderBase.renderer.func_147782_a(wSizeMin, wSizeMin, wSizeMax + contOverride, wSizeMax, wSizeMax, 1);

		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, col_end);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col);

	}

	public static void renderConnectorNORTH(RenderBase renderBase, IIcon col, IIcon col_end, IIcon stone)
	{
		renderBase.renderer.func_147782_a(wSizeMin, wSizeMin, 0, wSizeMax, wSizeMax, wSizeMin - contOverride);

		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, col_end);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col);
	}

	public static void renderConnectorEAST(RenderBase renderBase, IIcon col, IIcon col_end, IIcon stone)
	{
		renderBase.renderer.func_147782_a(wSizeMax + contOverride, wSizeMin, wSizeMin, 1, wSizeMax, wSizeMax);

		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col_end);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, col);
	}

	public static void renderConnectorWEST(RenderBase renderBase, IIcon col, IIcon col_end, IIcon stone)
	{
		renderBase.renderer.func_147782_a(0, wSizeMin, wSizeMin, wSizeMin - contOverride, wSizeMax, wSizeMax);

		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col_end);

	}

	/**
	 * Each band is a thin slab that stops 0.01 short of the outer face: 0.1 thick for the vertical
	 * arms and 0.05 for the horizontal ones. It is painted with one icon on every face except the
	 * inward one.
	 */
	public static void renderConnectorBandUP(RenderBase renderBase, IIcon col)
	{
		renderBase.renderer.func_147782_a(wSizeCMin, 0.89f, wSizeCMin, wSizeCMax, 0.99f, wSizeCMax);

		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col);
	}

	public static void renderConnectorBandDOWN(RenderBase renderBase, IIcon col)
	{
		renderBase.renderer.func_147782_a(wSizeCMin, 0.01f, wSizeCMin, wSizeCMax, 0.11f, wSizeCMax);

		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col);
	}

	protected static void renderConnectorBandSOUTH(RenderBase renderBase, IIcon col)
	{
		renderBase.renderer.func_147782_a(wSizeCMin, wSizeCMin, 0.94f, wSizeCMax, wSizeCMax, 0.99f);

		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col);
	}

	protected static void renderConnectorBandNORTH(RenderBase renderBase, IIcon col)
	{
		renderBase.renderer.func_147782_a(wSizeCMin, wSizeCMin, 0.01f, wSizeCMax, wSizeCMax, 0.06f);

		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col);
	}

	protected static void renderConnectorBandEAST(RenderBase renderBase, IIcon col)
	{
		renderBase.renderer.func_147782_a(0.94f, wSizeCMin, wSizeCMin, 0.99f, wSizeCMax, wSizeCMax);

		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, col);
	}

	protected static void renderConnectorBandWEST(RenderBase renderBase, IIcon col)
	{
		renderBase.renderer.func_147782_a(0.01f, wSizeCMin, wSizeCMin, 0.06f, wSizeCMax, wSizeCMax);

		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col);

	}

	@Override
	public int subRenderID()
	{
		return 0;
	}

	@Override
	public boolean mci_shouldSideBeRendered(int side)
	{
		return true;
	}

	/**
	 * Routes rendering to the mod's render type rather than a standard cube.
	 */
	public int func_149645_b()
	{
		return MCICraft.IDModelBaseRender2D;
	}

	/**
	 * Not a normal or opaque cube, so neighbouring faces are still drawn and light passes through.
	 */
	public boolean func_149686_d()
	{
		return false;
	}

	public boolean func_149662_c()
	{
		return false;
	}

	public static Block getBlockSafely(Item item)
	{

		// Returns null for a null item instead of looking it up.
		if (item != null) return Block.func_149634_a(item);

		return null;

	}

	public static boolean isMCIWire(ItemStack stack)
	{
		if (stack == null) return false;
		// A stack with a count below 1 counts as holding no wire.
		if (stack.field_77994_a < 1) return false;
		if (stack.func_77973_b() == null) return false;
		return getBlockSafely(stack.func_77973_b()) instanceof BlockMCIWire;
	}

	/**
	 * Returns false while a wire or a hammer is held, so that item's own use goes ahead. Otherwise
	 * it cycles the tile's dir2 and returns true, even when no tile is present.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		ItemStack stack = player != null ? player.func_71045_bC() : null;
		if (isMCIWire(stack)) return false;
		if (stack != null && stack.func_77973_b() instanceof IMCIHammer) return false;
		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof TileMCIWire)
		{
			((TileMCIWire) te).dir2 = (byte) (((TileMCIWire) te).dir2 + 1);
			// dir2 steps through 0, 1, 2, 3, 4, then back to 0.
			if (((TileMCIWire) te).dir2 > 4) ((TileMCIWire) te).dir2 = (byte) 0;
			((TileMCIWire) te).func_70296_d();
			// Marks the block for resending to clients so the changed second arm is redrawn.
			world.func_147471_g(x, y, z);
		}
		return true;
	}

	@Override
	public boolean OnHammerUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Rotates the facing metadata through 0..5, so 5 wraps to 0. Flag 3 notifies neighbours
		// and sends the change to clients.
		int md = world.func_72805_g(x, y, z) + 1;
		if (md > 5) md = 0;
		world.func_72921_c(x, y, z, md, 3);
		world.func_147471_g(x, y, z);
		// Reports the hammer use as handled only on the server side.
		return !world.field_72995_K;
	}

}
