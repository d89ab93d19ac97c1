/*
 * Presents a World through IBlockAccess so that blocks carried by TileMoving tile entities look
 * like ordinary blocks. Block, metadata and air queries look up the tile entity at a position and
 * report the carried block and metadata, while every other position counts as air with metadata 0.
 * Biome, height and the two four-argument queries pass straight to the wrapped world. The tile
 * entity lookup ignores its coordinates and uses drawpos, so callers must set drawpos to the
 * moving block before asking for its tile entity.
 */
package eltato.mcicraft.core.util;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.core.blocks.TileMoving;

public class MovingWorld implements IBlockAccess {

	private World theWorld = null;

	/**
	 * Picks the moving block whose tile entity func_147438_o rebuilds; while drawpos.isNull() is
	 * true, that method returns null.
	 */
	public BlockPos drawpos = new BlockPos();

	public MovingWorld(World world) {
		theWorld = world;
	}

	/**
	 * Falls back to the wrapped world's block wherever no TileMoving is present.
	 */
	public Block func_147439_a(int x, int y, int z) {
		TileEntity tile = theWorld.func_147438_o(x, y, z);
		if (tile instanceof TileMoving)
			return ((TileMoving) tile).getBlock();
		else
			return theWorld.func_147439_a(x, y, z);
	}

	// Ignores the requested position and rebuilds the tile entity carried by the moving block at drawpos
	@Override
	public TileEntity func_147438_o(int p_147438_1_, int p_147438_2_, int p_147438_3_) {
		if (drawpos.isNull())
			return null;
		World w = gettheWorld();
		TileEntity t = w.func_147438_o(drawpos.x, drawpos.y, drawpos.z);
		if (t instanceof TileMoving) {
			if (!((TileMoving) t).getHasTag())
				return null;
			// The carried block must be a BlockContainer for this cast to succeed; a fresh tile
			// entity is made from it for the world and metadata of the TileMoving.
			TileEntity te = ((BlockContainer) ((TileMoving) t).getBlock()).createTileEntity(((TileMoving) t).func_145831_w(), ((TileMoving) t).getMD());
			te.field_145854_h = ((TileMoving) t).getBlock();
			te.field_145847_g = ((TileMoving) t).getMD();
			// The saved tag is read before the coordinates and world are set, so the TileMoving's
			// current position overrides whatever position the tag holds.
			te.func_145839_a(((TileMoving) t).tag);
			te.field_145851_c = ((TileMoving) t).field_145851_c;
			te.field_145848_d = ((TileMoving) t).field_145848_d;
			te.field_145849_e = ((TileMoving) t).field_145849_e;
			te.func_145834_a(((TileMoving) t).func_145831_w());
			return te;
		} else
			return null;
	}

	public int func_72802_i(int p_72802_1_, int p_72802_2_, int p_72802_3_, int p_72802_4_) {
		return theWorld.func_72802_i(p_72802_1_, p_72802_2_, p_72802_3_, p_72802_4_);
	}

	@Override
	public int func_72805_g(int x, int y, int z) {

		// Any non-moving position reports metadata 0, even where the wrapped world holds a block.
		TileEntity tile = theWorld.func_147438_o(x, y, z);
		if (tile instanceof TileMoving)
			return ((TileMoving) tile).getMD();
		else
			return 0;
	}

	public int func_72879_k(int p_72879_1_, int p_72879_2_, int p_72879_3_, int p_72879_4_) {
		return theWorld.func_72879_k(p_72879_1_, p_72879_2_, p_72879_3_, p_72879_4_);
	}

	// Only positions holding a moving block count as non-air
	@Override
	public boolean func_147437_c(int x, int y, int z) {
		TileEntity tile = theWorld.func_147438_o(x, y, z);
		return !(tile instanceof TileMoving);
	}

	public BiomeGenBase func_72807_a(int p_72807_1_, int p_72807_2_) {
		return theWorld.func_72807_a(p_72807_1_, p_72807_2_);
	}

	public int func_72800_K() {
		return theWorld.func_72800_K();
	}

	public boolean func_72806_N() {
		return theWorld.func_72806_N();
	}

	@Override
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default) {
		// Beyond 30,000,000 blocks on x or z, or when the chunk is null or flagged by
		// func_76621_g, the caller's default is returned with no block lookup.
		if (x < -30000000 || z < -30000000 || x >= 30000000 || z >= 30000000)
			return _default;

		// An arithmetic shift by 4 gives chunk coordinates that round toward negative infinity,
		// e.g. x = -17 gives chunk -2.
		Chunk chunk = theWorld.func_72863_F().func_73154_d(x >> 4, z >> 4);
		if (chunk == null || chunk.func_76621_g())
			return _default;

		// Asks through this view, so the carried block decides solidity.
		return func_147439_a(x, y, z).isSideSolid(this, x, y, z, side);
	}

	public World gettheWorld() {
		return theWorld;
	}

}
