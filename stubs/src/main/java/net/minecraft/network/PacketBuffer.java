// Stand-in for Minecraft 1.7.10's net.minecraft.network.PacketBuffer (only the members this project calls).
// A plain wrapper round a netty ByteBuf (the game's class extends ByteBuf); writes and reads as the game does.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class PacketBuffer {
	/** the wrapped buffer */
	public final ByteBuf field_150794_a;

	public PacketBuffer(ByteBuf buf) {
		this.field_150794_a = buf;
	}

	/** writeNBTTagCompoundToBuffer (-1 length for none) */
	public void func_150786_a(NBTTagCompound tag) throws IOException {
		if (tag == null) {
			this.field_150794_a.writeShort(-1);
		} else {
			byte[] b = CompressedStreamTools.func_74798_a(tag);
			this.field_150794_a.writeShort((short) b.length);
			this.field_150794_a.writeBytes(b);
		}
	}

	/** readNBTTagCompoundFromBuffer */
	public NBTTagCompound func_150793_b() throws IOException {
		short len = this.field_150794_a.readShort();
		if (len < 0) {
			return null;
		}
		byte[] b = new byte[len];
		this.field_150794_a.readBytes(b);
		return CompressedStreamTools.decompress(b);
	}

	/** writeItemStackToBuffer: item id, count, damage, tag (-1 id for none) */
	public void func_150788_a(ItemStack stack) throws IOException {
		if (stack == null) {
			this.field_150794_a.writeShort(-1);
		} else {
			this.field_150794_a.writeShort(Item.func_150891_b(stack.func_77973_b()));
			this.field_150794_a.writeByte(stack.field_77994_a);
			this.field_150794_a.writeShort(stack.func_77960_j());
			// The tag is always written here; the game writes it only for damageable items or
			// items that share their tag.
			this.func_150786_a(stack.func_77978_p());
		}
	}

	/** readItemStackFromBuffer */
	public ItemStack func_150791_c() throws IOException {
		ItemStack stack = null;
		short id = this.field_150794_a.readShort();
		if (id >= 0) {
			byte count = this.field_150794_a.readByte();
			short damage = this.field_150794_a.readShort();
			stack = new ItemStack(Item.func_150899_d(id), count, damage);
			stack.field_77990_d = this.func_150793_b();
		}
		return stack;
	}
}
