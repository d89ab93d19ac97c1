// Stand-in for Minecraft 1.7.10's net.minecraft.tileentity.TileEntity (only the members this project calls).
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
	/** nameToClassMap */
	private static Map field_145855_i = new HashMap();
	/** classToNameMap */
	private static Map field_145853_j = new HashMap();

	/** worldObj */
	protected World field_145850_b;
	public int field_145851_c; // xCoord
	public int field_145848_d; // yCoord
	public int field_145849_e; // zCoord
	/** tileEntityInvalid */
	protected boolean field_145846_f;
	/** blockMetadata */
	public int field_145847_g = -1;
	/** blockType */
	public Block field_145854_h;

	/** addMapping */
	public static void func_145826_a(Class cls, String id) {
		if (field_145855_i.containsKey(id)) {
			throw new IllegalArgumentException("Duplicate id: " + id);
		}
		field_145855_i.put(id, cls);
		field_145853_j.put(cls, id);
	}

	/** createAndLoadEntity: a tile of the class registered for the "id" key, loaded from the tag */
	public static TileEntity func_145827_c(NBTTagCompound tag) {
		TileEntity te = null;
		Class cls = (Class) field_145855_i.get(tag.func_74779_i("id"));
		try {
			if (cls != null) {
				te = (TileEntity) cls.newInstance();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// When no class matches, the game logs a skipped-id warning; this stub returns null
		// silently.
		if (te != null) {
			te.func_145839_a(tag);
		}
		return te;
	}

	/** readFromNBT */
	public void func_145839_a(NBTTagCompound tag) {
		this.field_145851_c = tag.func_74762_e("x");
		this.field_145848_d = tag.func_74762_e("y");
		this.field_145849_e = tag.func_74762_e("z");
	}

	/** writeToNBT */
	public void func_145841_b(NBTTagCompound tag) {
		String id = (String) field_145853_j.get(this.getClass());
		if (id == null) {
			throw new RuntimeException(this.getClass() + " is missing a mapping! This is a bug!");
		}
		tag.func_74778_a("id", id);
		tag.func_74768_a("x", this.field_145851_c);
		tag.func_74768_a("y", this.field_145848_d);
		tag.func_74768_a("z", this.field_145849_e);
	}

	/** updateEntity */
	public void func_145845_h() {
	}

	/** getWorldObj */
	public World func_145831_w() {
		return this.field_145850_b;
	}

	/** setWorldObj */
	public void func_145834_a(World world) {
		this.field_145850_b = world;
	}

	/** hasWorldObj */
	public boolean func_145830_o() {
		return this.field_145850_b != null;
	}

	/** markDirty */
	public void func_70296_d() {
		if (this.field_145850_b != null) {
			this.field_145847_g = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
			this.field_145850_b.func_147476_b(this.field_145851_c, this.field_145848_d, this.field_145849_e, this);
			if (this.func_145838_q() != Blocks.field_150350_a) {
				this.field_145850_b.func_147453_f(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.func_145838_q());
			}
		}
	}

	/** getMaxRenderDistanceSquared */
	public double func_145833_n() {
		return 4096.0D;
	}

	/** getBlockType */
	public Block func_145838_q() {
		if (this.field_145854_h == null) {
			this.field_145854_h = this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}
		return this.field_145854_h;
	}

	/** getDescriptionPacket */
	public Packet func_145844_m() {
		return null;
	}

	/** isInvalid */
	public boolean func_145837_r() {
		return this.field_145846_f;
	}

	/** invalidate */
	public void func_145843_s() {
		this.field_145846_f = true;
	}

	/** validate */
	public void func_145829_t() {
		this.field_145846_f = false;
	}

	/** receiveClientEvent */
	public boolean func_145842_c(int id, int data) {
		return false;
	}

	/** updateContainingBlockInfo */
	public void func_145836_u() {
		this.field_145854_h = null;
		this.field_145847_g = -1;
	}

	public boolean canUpdate() {
		return true;
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
	}

	public boolean shouldRefresh(Block oldBlock, Block newBlock, int oldMeta, int newMeta, World world, int x, int y, int z) {
		return true;
	}

	public boolean shouldRenderInPass(int pass) {
		return pass == 0;
	}

	static {
		// Only these two ids are registered here, whereas the game also maps its other tile
		// classes such as "Sign" and "Hopper", so loading those ids gives null in this stub.
		func_145826_a(TileEntityFurnace.class, "Furnace");
		func_145826_a(TileEntityChest.class, "Chest");
	}
}
