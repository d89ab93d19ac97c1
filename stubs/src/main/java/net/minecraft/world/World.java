// Stand-in for Minecraft 1.7.10's net.minecraft.world.World (only the members this project calls).
// One concrete world: blocks and metadata per position in a map (air elsewhere, heights 0..255), tile
// entities, entities, scheduled and random block ticks, block events, redstone, time and sky light.
// tick() runs one game tick. clientMirror (stand-in) is the client world that block changes and tile
// description packets are copied to, as the game's chunk sync would.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.util.ForgeDirection;

public class World implements IBlockAccess {
	/** isRemote */
	public boolean field_72995_K;
	/** rand */
	public Random field_73012_v = new Random();
	/** provider */
	public WorldProvider field_73011_w;
	/** skylightSubtracted */
	public int field_73008_k;
	/** loadedEntityList */
	public List field_72996_f = new ArrayList();
	/** playerEntities */
	public List field_73010_i = new ArrayList();
	/** weatherEffects */
	public List field_73007_j = new ArrayList();
	/** loadedTileEntityList */
	public List field_147482_g = new ArrayList();

	/** stand-in: the client world this (server) world's block changes are mirrored to */
	public World clientMirror;
	/** stand-in: every sound played here, in order */
	public final List<World.Sound> sounds = new ArrayList<World.Sound>();

	private ChunkCoordinates spawnPoint = new ChunkCoordinates(0, 64, 0);
	private long totalTime;
	private long worldTime;
	private final Map<Long, Cell> cells = new HashMap<Long, Cell>();
	private final List<Cell> randomTicking = new ArrayList<Cell>();
	private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();
	private final List<Pending> pendingTicks = new ArrayList<Pending>();
	private long pendingCounter;
	private List<Pending> blockEvents = new ArrayList<Pending>();
	private Map<Long, int[]> toResend = new HashMap<Long, int[]>();
	private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
	private final IChunkProvider chunkProvider = new ChunkProvider();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
		this.field_73011_w = new WorldProviderSurface();
		this.field_73011_w.func_76558_a(this);
		this.field_73008_k = this.func_72967_a(1.0F);
	}

	private static long key(int x, int y, int z) {
		return ((x & 0x3FFFFFFL) << 38) | ((z & 0x3FFFFFFL) << 12) | (y & 0xFFFL);
	}

	// ---- blocks ----

	/** getBlock */
	public Block func_147439_a(int x, int y, int z) {
		if (y < 0 || y >= 256) {
			return Blocks.field_150350_a;
		}
		Cell c = this.cells.get(key(x, y, z));
		return c == null ? Blocks.field_150350_a : c.block;
	}

	/** getBlockMetadata */
	public int func_72805_g(int x, int y, int z) {
		if (y < 0 || y >= 256) {
			return 0;
		}
		Cell c = this.cells.get(key(x, y, z));
		return c == null ? 0 : c.meta;
	}

	/** isAirBlock */
	public boolean func_147437_c(int x, int y, int z) {
		return this.func_147439_a(x, y, z).isAir(this, x, y, z);
	}

	/** blockExists */
	public boolean func_72899_e(int x, int y, int z) {
		// Any x and z count as loaded here, whereas the game also needs the chunk of that column
		// to be loaded.
		return y >= 0 && y < 256;
	}

	/** setBlock(x, y, z, block): metadata 0, flags 3 */
	public boolean func_147449_b(int x, int y, int z, Block block) {
		return this.func_147465_d(x, y, z, block, 0, 3);
	}

	/** setBlockToAir */
	public boolean func_147468_f(int x, int y, int z) {
		return this.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	/**
	 * setBlock. As the game's chunk does: the old block's breakBlock runs on the server (also when only the
	 * metadata changes), the new block's onBlockAdded runs on the server, and the tile entity is made for a
	 * block that has one. Flags: 1 notifies the neighbours, 2 sends the change to the client, 4 skips the
	 * client re-render.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		// No horizontal limit is checked here, whereas the game's setBlock also gives false for x
		// or z outside ±30000000. The game also updates the stored light, which this world does
		// not keep.
		if (y < 0 || y >= 256) {
			return false;
		}
		long k = key(x, y, z);
		Block old = this.func_147439_a(x, y, z);
		int oldMeta = this.func_72805_g(x, y, z);
		if (old == block && oldMeta == meta) {
			return false;
		}
		this.putCell(k, x, y, z, block, meta);
		if (!this.field_72995_K) {
			old.func_149749_a(this, x, y, z, old, oldMeta);
			TileEntity phantom = this.tiles.get(k);
			if (phantom != null && phantom.shouldRefresh(old, block, oldMeta, meta, this, x, y, z)) {
				this.func_147475_p(x, y, z);
			}
		} else if (old.hasTileEntity(oldMeta)) {
			TileEntity te = this.tiles.get(k);
			if (te != null && te.shouldRefresh(old, block, oldMeta, meta, this, x, y, z)) {
				this.func_147475_p(x, y, z);
			}
		}
		if (this.func_147439_a(x, y, z) != block) {
			return false;
		}
		this.putCell(k, x, y, z, block, meta);
		if (!this.field_72995_K) {
			block.func_149726_b(this, x, y, z);
		}
		if (block.hasTileEntity(meta)) {
			TileEntity te = this.func_147438_o(x, y, z);
			if (te != null) {
				te.func_145836_u();
				te.field_145847_g = meta;
			}
		}
		if (this.clientMirror != null) {
			this.clientMirror.func_147465_d(x, y, z, this.func_147439_a(x, y, z), this.func_72805_g(x, y, z), flags);
		}
		if ((flags & 2) != 0 && (!this.field_72995_K || (flags & 4) == 0)) {
			this.func_147471_g(x, y, z);
		}
		if (!this.field_72995_K && (flags & 1) != 0) {
			this.func_147444_c(x, y, z, old);
			if (block.func_149740_M()) {
				this.func_147453_f(x, y, z, block);
			}
		}
		return true;
	}

	private void putCell(long k, int x, int y, int z, Block block, int meta) {
		Cell c = this.cells.get(k);
		if (block == Blocks.field_150350_a) {
			if (c != null) {
				this.cells.remove(k);
				this.setRandomTicking(c, false);
			}
			return;
		}
		if (c == null) {
			c = new Cell(x, y, z);
			this.cells.put(k, c);
		}
		c.block = block;
		c.meta = meta & 15;
		this.setRandomTicking(c, block.func_149653_t());
	}

	private void setRandomTicking(Cell c, boolean on) {
		if (on && c.tickIndex < 0) {
			c.tickIndex = this.randomTicking.size();
			this.randomTicking.add(c);
		} else if (!on && c.tickIndex >= 0) {
			Cell last = this.randomTicking.remove(this.randomTicking.size() - 1);
			if (last != c) {
				this.randomTicking.set(c.tickIndex, last);
				last.tickIndex = c.tickIndex;
			}
			c.tickIndex = -1;
		}
	}

	/** func_147480_a: breakBlock (destroys it, dropping its items if asked) */
	public boolean func_147480_a(int x, int y, int z, boolean drop) {
		Block block = this.func_147439_a(x, y, z);
		if (block.isAir(this, x, y, z)) {
			return false;
		}
		int meta = this.func_72805_g(x, y, z);
		// func_72926_e does nothing in this stub, so the break effect is neither seen nor heard,
		// unlike in the game.
		this.func_72926_e(2001, x, y, z, Block.func_149682_b(block) + (meta << 12));
		if (drop) {
			block.func_149697_b(this, x, y, z, meta, 0);
		}
		return this.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	/** setBlockMetadataWithNotify */
	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		if (y < 0 || y >= 256) {
			return false;
		}
		Cell c = this.cells.get(key(x, y, z));
		if (c == null || c.meta == (meta & 15)) {
			return false;
		}
		c.meta = meta & 15;
		Block block = c.block;
		if (block.hasTileEntity(c.meta)) {
			TileEntity te = this.func_147438_o(x, y, z);
			if (te != null) {
				te.func_145836_u();
				te.field_145847_g = c.meta;
			}
		}
		if (this.clientMirror != null) {
			this.clientMirror.func_72921_c(x, y, z, meta, flags);
		}
		if ((flags & 2) != 0 && (!this.field_72995_K || (flags & 4) == 0)) {
			this.func_147471_g(x, y, z);
		}
		if (!this.field_72995_K && (flags & 1) != 0) {
			this.func_147444_c(x, y, z, block);
			if (block.func_149740_M()) {
				this.func_147453_f(x, y, z, block);
			}
		}
		return true;
	}

	/** canPlaceEntityOnSide: the spot is replaceable and the block may go there */
	public boolean func_147472_a(Block block, int x, int y, int z, boolean skipCollisionCheck, int side, Entity entity, ItemStack stack) {
		Block there = this.func_147439_a(x, y, z);
		// skipCollisionCheck is ignored, so no entity in the block's collision box can stop the
		// placing. In the game one can, unless that flag is set.
		return there.isReplaceable(this, x, y, z) && block.func_149705_a(this, x, y, z, side, stack);
	}

	/** doesBlockHaveSolidTopSurface */
	public static boolean func_147466_a(IBlockAccess world, int x, int y, int z) {
		return world.func_147439_a(x, y, z).isSideSolid(world, x, y, z, ForgeDirection.UP);
	}

	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default) {
		if (y < 0 || y >= 256) {
			return _default;
		}
		return this.func_147439_a(x, y, z).isSideSolid(this, x, y, z, side);
	}

	/** getHeightValue: one above the highest block that stops light */
	public int func_72976_f(int x, int z) {
		for (int y = 255; y >= 0; --y) {
			Block b = this.func_147439_a(x, y, z);
			if (b.func_149717_k() != 0 || (!b.isAir(this, x, y, z) && b.func_149688_o().func_76230_c())) {
				return y + 1;
			}
		}
		return 0;
	}

	/** canBlockSeeTheSky */
	public boolean func_72937_j(int x, int y, int z) {
		return y >= this.func_72976_f(x, z);
	}

	/** getHeight */
	public int func_72800_K() {
		return 256;
	}

	/** extendedLevelsInChunkCache */
	public boolean func_72806_N() {
		return false;
	}

	/** getBiomeGenForCoords */
	public BiomeGenBase func_72807_a(int x, int z) {
		return this.field_73011_w.field_76578_c.func_76935_a(x, z);
	}

	// ---- light and time ----

	/** getSavedLightValue: sky light 15 where the sky is seen (less in the Nether/End), block light from the block itself */
	public int func_72972_b(EnumSkyBlock type, int x, int y, int z) {
		// Light does not spread here. Sky light is 15 or 0 by the column's height, and block light
		// is the block's own value, not the game's stored light carried from nearby sources.
		if (y < 0) {
			return 0;
		}
		if (y >= 256) {
			return type.field_77198_c;
		}
		if (type == EnumSkyBlock.Sky) {
			return !this.field_73011_w.field_76576_e && this.func_72937_j(x, y, z) ? 15 : 0;
		}
		return this.func_147439_a(x, y, z).getLightValue(this, x, y, z);
	}

	/** getBlockLightValue: sky light less the darkness of the hour, or the block light if more */
	public int func_72957_l(int x, int y, int z) {
		int sky = this.func_72972_b(EnumSkyBlock.Sky, x, y, z) - this.field_73008_k;
		int block = this.func_72972_b(EnumSkyBlock.Block, x, y, z);
		return Math.max(Math.max(sky, block), 0);
	}

	/** getLightBrightnessForSkyBlocks */
	public int func_72802_i(int x, int y, int z, int min) {
		int sky = this.func_72972_b(EnumSkyBlock.Sky, x, y, z);
		int block = Math.max(this.func_72972_b(EnumSkyBlock.Block, x, y, z), min);
		return sky << 20 | block << 4;
	}

	/** calculateSkylightSubtracted */
	public int func_72967_a(float partial) {
		// Rain and thunder never darken the sky here, though in the game they raise this result.
		float f1 = this.func_72826_c(partial);
		float f2 = 1.0F - (MathHelper.func_76134_b(f1 * (float) Math.PI * 2.0F) * 2.0F + 0.5F);
		if (f2 < 0.0F) {
			f2 = 0.0F;
		}
		if (f2 > 1.0F) {
			f2 = 1.0F;
		}
		return (int) (f2 * 11.0F);
	}

	/** getCelestialAngle */
	public float func_72826_c(float partial) {
		return this.field_73011_w.func_76563_a(this.worldTime, partial);
	}

	/** getCelestialAngleRadians */
	public float func_72929_e(float partial) {
		return this.func_72826_c(partial) * (float) Math.PI * 2.0F;
	}

	/** getSpawnPoint (0, 64, 0 unless set) */
	public ChunkCoordinates func_72861_E() {
		return new ChunkCoordinates(this.spawnPoint);
	}

	/** getTotalWorldTime */
	public long func_82737_E() {
		return this.totalTime;
	}

	/** getWorldTime */
	public long func_72820_D() {
		return this.worldTime;
	}

	/** setWorldTime */
	public void func_72877_b(long time) {
		this.worldTime = time;
		this.field_73008_k = this.func_72967_a(1.0F);
	}

	// ---- tile entities ----

	/** getTileEntity: makes the tile of a block that has one, as the game's chunk does */
	public TileEntity func_147438_o(int x, int y, int z) {
		if (y < 0 || y >= 256) {
			return null;
		}
		long k = key(x, y, z);
		TileEntity te = this.tiles.get(k);
		if (te != null && te.func_145837_r()) {
			this.tiles.remove(k);
			this.field_147482_g.remove(te);
			te = null;
		}
		if (te == null) {
			Block block = this.func_147439_a(x, y, z);
			int meta = this.func_72805_g(x, y, z);
			if (!block.hasTileEntity(meta)) {
				return null;
			}
			te = block.createTileEntity(this, meta);
			this.func_147455_a(x, y, z, te);
		}
		return te;
	}

	/** setTileEntity: kept only where the block has a tile entity; the tile there before is invalidated */
	public void func_147455_a(int x, int y, int z, TileEntity te) {
		if (te == null || te.func_145837_r()) {
			return;
		}
		te.func_145834_a(this);
		te.field_145851_c = x;
		te.field_145848_d = y;
		te.field_145849_e = z;
		Block block = this.func_147439_a(x, y, z);
		if (block.hasTileEntity(this.func_72805_g(x, y, z))) {
			long k = key(x, y, z);
			TileEntity old = this.tiles.get(k);
			if (old != null && old != te) {
				old.func_145843_s();
				this.field_147482_g.remove(old);
			}
			te.func_145829_t();
			this.tiles.put(k, te);
			if (!this.field_147482_g.contains(te)) {
				this.field_147482_g.add(te);
			}
		}
		this.func_147453_f(x, y, z, block);
	}

	/** removeTileEntity */
	public void func_147475_p(int x, int y, int z) {
		TileEntity te = this.tiles.remove(key(x, y, z));
		if (te != null) {
			te.func_145843_s();
			this.field_147482_g.remove(te);
		}
	}

	/** markTileEntityChunkModified */
	public void func_147476_b(int x, int y, int z, TileEntity te) {
	}

	// ---- neighbours, redstone ----

	/** notifyBlockChange */
	public void func_147444_c(int x, int y, int z, Block block) {
		this.func_147459_d(x, y, z, block);
	}

	/** notifyBlocksOfNeighborChange */
	public void func_147459_d(int x, int y, int z, Block block) {
		this.func_147460_e(x - 1, y, z, block);
		this.func_147460_e(x + 1, y, z, block);
		this.func_147460_e(x, y - 1, z, block);
		this.func_147460_e(x, y + 1, z, block);
		this.func_147460_e(x, y, z - 1, block);
		this.func_147460_e(x, y, z + 1, block);
	}

	/** notifyBlockOfNeighborChange */
	public void func_147460_e(int x, int y, int z, Block neighbor) {
		if (!this.field_72995_K) {
			this.func_147439_a(x, y, z).func_149695_a(this, x, y, z, neighbor);
		}
	}

	/** func_147453_f: tells the four blocks around that the block (a tile's inventory) changed */
	public void func_147453_f(int x, int y, int z, Block block) {
		int[][] d = { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };
		for (int[] o : d) {
			Block b = this.func_147439_a(x + o[0], y, z + o[1]);
			if (!b.isAir(this, x + o[0], y, z + o[1])) {
				b.onNeighborChange(this, x + o[0], y, z + o[1], x, y, z);
			}
		}
	}

	/** isBlockProvidingPowerTo: the strong power of the block at x,y,z towards side */
	public int func_72879_k(int x, int y, int z, int side) {
		return this.func_147439_a(x, y, z).func_149748_c(this, x, y, z, side);
	}

	/** getBlockPowerInput: the strongest strong power reaching x,y,z */
	public int func_94577_B(int x, int y, int z) {
		int p = 0;
		p = Math.max(p, this.func_72879_k(x, y - 1, z, 0));
		p = Math.max(p, this.func_72879_k(x, y + 1, z, 1));
		p = Math.max(p, this.func_72879_k(x, y, z - 1, 2));
		p = Math.max(p, this.func_72879_k(x, y, z + 1, 3));
		p = Math.max(p, this.func_72879_k(x - 1, y, z, 4));
		p = Math.max(p, this.func_72879_k(x + 1, y, z, 5));
		return p;
	}

	/** getIndirectPowerLevelTo */
	public int func_72878_l(int x, int y, int z, int side) {
		Block block = this.func_147439_a(x, y, z);
		return block.shouldCheckWeakPower(this, x, y, z, side) ? this.func_94577_B(x, y, z) : block.func_149709_b(this, x, y, z, side);
	}

	/** getIndirectPowerOutput */
	public boolean func_94574_k(int x, int y, int z, int side) {
		return this.func_72878_l(x, y, z, side) > 0;
	}

	/** isBlockIndirectlyGettingPowered */
	public boolean func_72864_z(int x, int y, int z) {
		return this.func_94574_k(x, y - 1, z, 0) || this.func_94574_k(x, y + 1, z, 1) || this.func_94574_k(x, y, z - 1, 2)
				|| this.func_94574_k(x, y, z + 1, 3) || this.func_94574_k(x - 1, y, z, 4) || this.func_94574_k(x + 1, y, z, 5);
	}

	// ---- updates and events ----

	/** scheduleBlockUpdate */
	public void func_147464_a(int x, int y, int z, Block block, int delay) {
		this.func_147454_a(x, y, z, block, delay, 0);
	}

	/** scheduleBlockUpdateWithPriority (the server only keeps them) */
	public void func_147454_a(int x, int y, int z, Block block, int delay, int priority) {
		if (this.field_72995_K) {
			return;
		}
		for (Pending p : this.pendingTicks) {
			if (p.x == x && p.y == y && p.z == z && p.block == block) {
				return;
			}
		}
		Pending p = new Pending(x, y, z, block);
		p.time = this.totalTime + delay;
		p.priority = priority;
		p.order = this.pendingCounter++;
		this.pendingTicks.add(p);
	}

	/** addBlockEvent: runs onBlockEventReceived next tick */
	public void func_147452_c(int x, int y, int z, Block block, int id, int data) {
		if (this.field_72995_K) {
			block.func_149696_a(this, x, y, z, id, data);
			return;
		}
		Pending e = new Pending(x, y, z, block);
		e.id = id;
		e.data = data;
		for (Pending o : this.blockEvents) {
			if (o.x == x && o.y == y && o.z == z && o.block == block && o.id == id && o.data == data) {
				return;
			}
		}
		this.blockEvents.add(e);
	}

	/**
	 * markBlockForUpdate: the tile's description packet goes to the client tile now, and again at the end of
	 * the tick (when the game's chunk sync would send it, after the rest of the change has been made).
	 */
	public void func_147471_g(int x, int y, int z) {
		if (this.field_72995_K || this.clientMirror == null) {
			return;
		}
		this.toResend.put(key(x, y, z), new int[] { x, y, z });
		this.sendDescription(x, y, z);
	}

	private void sendDescription(int x, int y, int z) {
		TileEntity te = this.tiles.get(key(x, y, z));
		if (te == null || te.func_145837_r()) {
			return;
		}
		Packet p = te.func_145844_m();
		if (p instanceof S35PacketUpdateTileEntity) {
			TileEntity ct = this.clientMirror.func_147438_o(x, y, z);
			if (ct != null) {
				ct.onDataPacket(null, (S35PacketUpdateTileEntity) p);
			}
		}
	}

	// ---- entities ----

	/** spawnEntityInWorld */
	public boolean func_72838_d(Entity entity) {
		// Every entity is taken and true is returned. The game can refuse one in an unloaded chunk
		// or when a Forge EntityJoinWorldEvent is cancelled.
		entity.field_70170_p = this;
		if (entity instanceof EntityPlayer && !this.field_73010_i.contains(entity)) {
			this.field_73010_i.add(entity);
		}
		if (!this.field_72996_f.contains(entity)) {
			this.field_72996_f.add(entity);
		}
		return true;
	}

	/** getEntitiesWithinAABBExcludingEntity */
	public List func_72839_b(Entity exclude, AxisAlignedBB box) {
		return this.func_94576_a(exclude, box, null);
	}

	/** getEntitiesWithinAABBExcludingEntity with a selector */
	public List func_94576_a(Entity exclude, AxisAlignedBB box, IEntitySelector selector) {
		List list = new ArrayList();
		for (Object o : this.field_72996_f) {
			Entity e = (Entity) o;
			if (e != exclude && e.field_70121_D.func_72326_a(box) && (selector == null || selector.func_82704_a(e))) {
				list.add(e);
			}
		}
		return list;
	}

	/** getEntitiesWithinAABB */
	public List func_72872_a(Class type, AxisAlignedBB box) {
		return this.func_82733_a(type, box, null);
	}

	/** selectEntitiesWithinAABB */
	public List func_82733_a(Class type, AxisAlignedBB box, IEntitySelector selector) {
		List list = new ArrayList();
		for (Object o : this.field_72996_f) {
			Entity e = (Entity) o;
			if (type.isInstance(e) && e.field_70121_D.func_72326_a(box) && (selector == null || selector.func_82704_a(e))) {
				list.add(e);
			}
		}
		return list;
	}

	/** getCollidingBoundingBoxes: the block boxes inside box */
	public List func_72945_a(Entity entity, AxisAlignedBB box) {
		// Only block boxes are gathered, whereas the game's method also adds the bounding and
		// collision boxes of entities near the box.
		List list = new ArrayList();
		int x1 = MathHelper.func_76128_c(box.field_72340_a);
		int x2 = MathHelper.func_76128_c(box.field_72336_d + 1.0D);
		int y1 = MathHelper.func_76128_c(box.field_72338_b);
		int y2 = MathHelper.func_76128_c(box.field_72337_e + 1.0D);
		int z1 = MathHelper.func_76128_c(box.field_72339_c);
		int z2 = MathHelper.func_76128_c(box.field_72334_f + 1.0D);
		for (int x = x1; x < x2; ++x) {
			for (int z = z1; z < z2; ++z) {
				for (int y = y1 - 1; y < y2; ++y) {
					Block b = this.func_147439_a(x, y, z);
					if (!b.isAir(this, x, y, z)) {
						b.func_149743_a(this, x, y, z, box, list, entity);
					}
				}
			}
		}
		return list;
	}

	// ---- sounds, particles, explosions ----

	/** playSoundEffect */
	public void func_72908_a(double x, double y, double z, String name, float volume, float pitch) {
		this.sounds.add(new World.Sound(name, x, y, z, volume, pitch));
	}

	/** playSoundAtEntity */
	public void func_72956_a(Entity entity, String name, float volume, float pitch) {
		this.func_72908_a(entity.field_70165_t, entity.field_70163_u - entity.field_70129_M, entity.field_70161_v, name, volume, pitch);
	}

	/** playAuxSFX */
	public void func_72926_e(int type, int x, int y, int z, int data) {
	}

	/** spawnParticle */
	public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) {
	}

	/** createExplosion */
	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean smoking) {
		return this.func_72885_a(exploder, x, y, z, size, false, smoking);
	}

	/** newExplosion */
	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking) {
		Explosion e = new Explosion(this, exploder, x, y, z, size);
		e.field_77286_a = flaming;
		e.field_82755_b = smoking;
		e.func_77278_a();
		e.func_77279_a(true);
		return e;
	}

	/** rayTraceBlocks */
	public MovingObjectPosition func_72933_a(Vec3 from, Vec3 to) {
		return this.func_147447_a(from, to, false, false, false);
	}

	/**
	 * func_147447_a: walks the blocks on the line from..to in order and returns the first one that can be hit
	 * (canCollideCheck) and whose bounds the line crosses.
	 */
	public MovingObjectPosition func_147447_a(Vec3 from, Vec3 to, boolean liquids, boolean ignoreNoBox, boolean returnLast) {
		// returnLast is ignored, so a line that hits nothing gives null. In the game that flag
		// gives the last block the line passed through instead.
		double dx = to.field_72450_a - from.field_72450_a;
		double dy = to.field_72448_b - from.field_72448_b;
		double dz = to.field_72449_c - from.field_72449_c;
		int x = MathHelper.func_76128_c(from.field_72450_a);
		int y = MathHelper.func_76128_c(from.field_72448_b);
		int z = MathHelper.func_76128_c(from.field_72449_c);
		int ex = MathHelper.func_76128_c(to.field_72450_a);
		int ey = MathHelper.func_76128_c(to.field_72448_b);
		int ez = MathHelper.func_76128_c(to.field_72449_c);
		int sx = dx > 0 ? 1 : -1, sy = dy > 0 ? 1 : -1, sz = dz > 0 ? 1 : -1;
		double tdx = dx == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dx);
		double tdy = dy == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dy);
		double tdz = dz == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dz);
		double tmx = dx == 0 ? Double.MAX_VALUE : ((dx > 0 ? x + 1 - from.field_72450_a : from.field_72450_a - x) * tdx);
		double tmy = dy == 0 ? Double.MAX_VALUE : ((dy > 0 ? y + 1 - from.field_72448_b : from.field_72448_b - y) * tdy);
		double tmz = dz == 0 ? Double.MAX_VALUE : ((dz > 0 ? z + 1 - from.field_72449_c : from.field_72449_c - z) * tdz);
		for (int steps = 0; steps < 1000; steps++) {
			Block b = this.func_147439_a(x, y, z);
			int meta = this.func_72805_g(x, y, z);
			if ((!ignoreNoBox || b.func_149668_a(this, x, y, z) != null) && b.func_149678_a(meta, liquids)) {
				MovingObjectPosition mop = this.hitBlock(b, x, y, z, from, to);
				if (mop != null) {
					return mop;
				}
			}
			if (x == ex && y == ey && z == ez) {
				break;
			}
			if (tmx < tmy && tmx < tmz) {
				if (tmx > 1.0D) break;
				x += sx;
				tmx += tdx;
			} else if (tmy < tmz) {
				if (tmy > 1.0D) break;
				y += sy;
				tmy += tdy;
			} else {
				if (tmz > 1.0D) break;
				z += sz;
				tmz += tdz;
			}
		}
		return null;
	}

	/** the line from..to against the block's bounds (collisionRayTrace) */
	private MovingObjectPosition hitBlock(Block b, int x, int y, int z, Vec3 from, Vec3 to) {
		b.func_149719_a(this, x, y, z);
		double[] min = { x + b.func_149704_x(), y + b.func_149665_z(), z + b.func_149706_B() };
		double[] max = { x + b.func_149753_y(), y + b.func_149669_A(), z + b.func_149693_C() };
		double[] o = { from.field_72450_a, from.field_72448_b, from.field_72449_c };
		double[] d = { to.field_72450_a - o[0], to.field_72448_b - o[1], to.field_72449_c - o[2] };
		double tin = 0.0D, tout = 1.0D;
		int side = -1;
		int[][] sides = { { 4, 5 }, { 0, 1 }, { 2, 3 } };
		for (int a = 0; a < 3; a++) {
			if (d[a] == 0) {
				if (o[a] < min[a] || o[a] > max[a]) {
					return null;
				}
				continue;
			}
			double t1 = (min[a] - o[a]) / d[a];
			double t2 = (max[a] - o[a]) / d[a];
			int s = d[a] > 0 ? sides[a][0] : sides[a][1];
			if (t1 > t2) {
				double t = t1;
				t1 = t2;
				t2 = t;
			}
			if (t1 > tin) {
				tin = t1;
				side = s;
			}
			if (t2 < tout) {
				tout = t2;
			}
			if (tin > tout) {
				return null;
			}
		}
		if (side < 0) {
			side = 1;
		}
		return new MovingObjectPosition(x, y, z, side, Vec3.func_72443_a(o[0] + d[0] * tin, o[1] + d[1] * tin, o[2] + d[2] * tin));
	}

	// ---- chunks ----

	/** getChunkProvider */
	public IChunkProvider func_72863_F() {
		return this.chunkProvider;
	}

	/** getChunkFromChunkCoords */
	public Chunk func_72964_e(int cx, int cz) {
		long k = ((long) cx << 32) ^ (cz & 0xFFFFFFFFL);
		Chunk c = this.chunks.get(k);
		if (c == null) {
			c = new Chunk(this, cx, cz);
			this.chunks.put(k, c);
		}
		return c;
	}

	private class ChunkProvider implements IChunkProvider {
		public Chunk func_73154_d(int x, int z) {
			return World.this.func_72964_e(x, z);
		}
	}

	// ---- the tick ----

	/**
	 * stand-in: one game tick. The world time advances; the tile entities update, then the entities,
	 * players too; on the server the scheduled block updates, random block ticks and block events run;
	 * dead entities are removed; tiles marked for a block update send their description packet.
	 */
	public void tick() {
		this.totalTime++;
		this.worldTime++;
		this.field_73008_k = this.func_72967_a(1.0F);
		// The order differs from the game. There a server tick first runs the scheduled updates,
		// random ticks and block events, then the entities, and after them the tile entities.
		this.tickTiles();
		this.tickEntities();
		if (!this.field_72995_K) {
			this.tickScheduled();
			this.tickRandom();
			this.tickBlockEvents();
		}
		this.removeDeadEntities();
		Map<Long, int[]> resend = this.toResend;
		this.toResend = new HashMap<Long, int[]>();
		for (int[] p : resend.values()) {
			this.sendDescription(p[0], p[1], p[2]);
		}
	}

	private void tickScheduled() {
		List<Pending> due = new ArrayList<Pending>();
		for (Pending p : this.pendingTicks) {
			if (p.time <= this.totalTime) {
				due.add(p);
			}
		}
		java.util.Collections.sort(due);
		if (due.size() > 1000) {
			due = due.subList(0, 1000);
		}
		this.pendingTicks.removeAll(due);
		for (Pending p : due) {
			if (this.func_147439_a(p.x, p.y, p.z) == p.block) {
				p.block.func_149674_a(this, p.x, p.y, p.z, this.field_73012_v);
			}
		}
	}

	/**
	 * each block that ticks randomly gets updateTick at the game's rate: the game picks 3 random positions
	 * in every 16x16x16 section a tick, so a block is picked with a chance of 3 in 4096 a tick.
	 */
	private void tickRandom() {
		// Every randomly ticking block in the world takes part here, whereas the game picks
		// positions only in chunks near players.
		List<Cell> list = new ArrayList<Cell>(this.randomTicking);
		for (Cell c : list) {
			if (c.tickIndex >= 0 && this.field_73012_v.nextInt(4096) < 3) {
				c.block.func_149674_a(this, c.x, c.y, c.z, this.field_73012_v);
			}
		}
	}

	private void tickBlockEvents() {
		List<Pending> events = this.blockEvents;
		// Events queued while these run wait for the next tick, whereas the game keeps running
		// queued block events in the same tick until none are left.
		this.blockEvents = new ArrayList<Pending>();
		for (Pending e : events) {
			if (this.func_147439_a(e.x, e.y, e.z) == e.block && e.block.func_149696_a(this, e.x, e.y, e.z, e.id, e.data)
					&& this.clientMirror != null && this.clientMirror.func_147439_a(e.x, e.y, e.z) == e.block) {
				e.block.func_149696_a(this.clientMirror, e.x, e.y, e.z, e.id, e.data);
			}
		}
	}

	private void tickEntities() {
		for (Object o : new ArrayList(this.field_73007_j)) {
			Entity e = (Entity) o;
			e.func_70071_h_();
			if (e.field_70128_L) {
				this.field_73007_j.remove(e);
			}
		}
		for (Object o : new ArrayList(this.field_72996_f)) {
			Entity e = (Entity) o;
			if (!e.field_70128_L) {
					e.func_70071_h_();
			}
		}
	}

	private void removeDeadEntities() {
		for (Iterator it = this.field_72996_f.iterator(); it.hasNext();) {
			Entity e = (Entity) it.next();
			if (e.field_70128_L) {
				it.remove();
				this.field_73010_i.remove(e);
			}
		}
	}

	private void tickTiles() {
		for (Object o : new ArrayList(this.field_147482_g)) {
			TileEntity te = (TileEntity) o;
			if (!te.func_145837_r() && te.func_145830_o() && te.canUpdate()) {
				te.func_145845_h();
			}
		}
		for (Iterator it = this.field_147482_g.iterator(); it.hasNext();) {
			if (((TileEntity) it.next()).func_145837_r()) {
				it.remove();
			}
		}
	}

	private static class Cell {
		final int x, y, z;
		Block block;
		int meta;
		int tickIndex = -1;

		Cell(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}

	private static class Pending implements Comparable<Pending> {
		final int x, y, z;
		final Block block;
		long time;
		int priority;
		long order;
		int id, data;

		Pending(int x, int y, int z, Block block) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.block = block;
		}

		public int compareTo(Pending o) {
			if (this.time != o.time) return this.time < o.time ? -1 : 1;
			if (this.priority != o.priority) return this.priority - o.priority;
			return this.order < o.order ? -1 : (this.order > o.order ? 1 : 0);
		}
	}

	/** stand-in: a sound played in the world */
	public static class Sound {
		public final String name;
		public final double x, y, z;
		public final float volume, pitch;

		public Sound(String name, double x, double y, double z, float volume, float pitch) {
			this.name = name;
			this.x = x;
			this.y = y;
			this.z = z;
			this.volume = volume;
			this.pitch = pitch;
		}

		public String toString() {
			return this.name + "@" + this.x + "," + this.y + "," + this.z;
		}
	}
}
