// Stand-in for Minecraft 1.7.10's net.minecraft.network.play.server.S35PacketUpdateTileEntity (only the members this project calls).
package net.minecraft.network.play.server;

import java.io.IOException;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;

public class S35PacketUpdateTileEntity extends Packet {
	private int field_148863_a; // x
	private int field_148861_b; // y
	private int field_148862_c; // z
	private int field_148860_d; // action
	private NBTTagCompound field_148859_e; // nbt

	public S35PacketUpdateTileEntity() {
	}

	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag) {
		this.field_148863_a = x;
		this.field_148861_b = y;
		this.field_148862_c = z;
		this.field_148860_d = action;
		this.field_148859_e = tag;
	}

	public void func_148837_a(PacketBuffer buf) throws IOException {
		this.field_148863_a = buf.field_150794_a.readInt();
		this.field_148861_b = buf.field_150794_a.readShort();
		this.field_148862_c = buf.field_150794_a.readInt();
		this.field_148860_d = buf.field_150794_a.readUnsignedByte();
		this.field_148859_e = buf.func_150793_b();
	}

	public void func_148840_b(PacketBuffer buf) throws IOException {
		buf.field_150794_a.writeInt(this.field_148863_a);
		buf.field_150794_a.writeShort((short) this.field_148861_b);
		buf.field_150794_a.writeInt(this.field_148862_c);
		buf.field_150794_a.writeByte((byte) this.field_148860_d);
		buf.func_150786_a(this.field_148859_e);
	}

	public void func_148833_a(INetHandler handler) {
	}

	/** func_148856_c: x */
	public int func_148856_c() {
		return this.field_148863_a;
	}

	/** func_148855_d: y */
	public int func_148855_d() {
		return this.field_148861_b;
	}

	/** func_148854_e: z */
	public int func_148854_e() {
		return this.field_148862_c;
	}

	/** func_148853_f: action */
	public int func_148853_f() {
		return this.field_148860_d;
	}

	/** func_148857_g: the tag */
	public NBTTagCompound func_148857_g() {
		return this.field_148859_e;
	}
}
