// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.CompressedStreamTools (only the members this project calls).
// The binary form is the game's NBT format (type byte, name, payload), gzip for the compressed forms.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
	/** readCompressed */
	public static NBTTagCompound func_74796_a(InputStream in) throws IOException {
		DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)));
		try {
			return func_74794_a(data);
		} finally {
			data.close();
		}
	}

	/** writeCompressed */
	public static void func_74799_a(NBTTagCompound tag, OutputStream out) throws IOException {
		DataOutputStream data = new DataOutputStream(new GZIPOutputStream(out));
		try {
			func_74800_a(tag, data);
		} finally {
			data.close();
		}
	}

	/** compress */
	public static byte[] func_74798_a(NBTTagCompound tag) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		func_74799_a(tag, bytes);
		return bytes.toByteArray();
	}

	/** decompress */
	public static NBTTagCompound decompress(byte[] bytes) throws IOException {
		return func_74796_a(new ByteArrayInputStream(bytes));
	}

	/** read */
	public static NBTTagCompound func_74794_a(DataInput in) throws IOException {
		byte type = in.readByte();
		if (type != 10) {
			throw new IOException("Root tag must be a named compound tag");
		}
		in.readUTF();
		return (NBTTagCompound) readPayload(type, in);
	}

	/** write */
	public static void func_74800_a(NBTTagCompound tag, DataOutput out) throws IOException {
		out.writeByte(tag.func_74732_a());
		out.writeUTF("");
		writePayload(tag, out);
	}

	private static void writePayload(NBTBase tag, DataOutput out) throws IOException {
		switch (tag.func_74732_a()) {
		case 1:
			out.writeByte(((NBTBase.NBTPrimitive) tag).func_150290_f());
			break;
		case 2:
			out.writeShort(((NBTBase.NBTPrimitive) tag).func_150289_e());
			break;
		case 3:
			out.writeInt(((NBTBase.NBTPrimitive) tag).func_150287_d());
			break;
		case 4:
			out.writeLong(((NBTBase.NBTPrimitive) tag).func_150291_c());
			break;
		case 5:
			out.writeFloat(((NBTBase.NBTPrimitive) tag).func_150288_h());
			break;
		case 6:
			out.writeDouble(((NBTBase.NBTPrimitive) tag).func_150286_g());
			break;
		case 7: {
			byte[] b = ((NBTTagByteArray) tag).func_150292_c();
			out.writeInt(b.length);
			out.write(b);
			break;
		}
		case 8:
			out.writeUTF(((NBTTagString) tag).func_150285_a_());
			break;
		case 9: {
			NBTTagList list = (NBTTagList) tag;
			out.writeByte(list.func_150303_d());
			out.writeInt(list.func_74745_c());
			for (int i = 0; i < list.func_74745_c(); i++) {
				writePayload(list.get(i), out);
			}
			break;
		}
		case 10: {
			NBTTagCompound c = (NBTTagCompound) tag;
			for (Object k : c.func_150296_c()) {
				NBTBase t = c.func_74781_a((String) k);
				out.writeByte(t.func_74732_a());
				out.writeUTF((String) k);
				writePayload(t, out);
			}
			out.writeByte(0);
			break;
		}
		case 11: {
			int[] a = ((NBTTagIntArray) tag).func_150302_c();
			out.writeInt(a.length);
			for (int v : a) {
				out.writeInt(v);
			}
			break;
		}
		default:
			throw new IOException("Unknown tag type " + tag.func_74732_a());
		}
	}

	/**
	 * Recurses with no nesting-depth or size limit. The game's reader throws once tags nest deeper
	 * than 512 levels.
	 */
	private static NBTBase readPayload(byte type, DataInput in) throws IOException {
		switch (type) {
		case 1:
			return new NBTTagByte(in.readByte());
		case 2:
			return new NBTTagShort(in.readShort());
		case 3:
			return new NBTTagInt(in.readInt());
		case 4:
			return new NBTTagLong(in.readLong());
		case 5:
			return new NBTTagFloat(in.readFloat());
		case 6:
			return new NBTTagDouble(in.readDouble());
		case 7: {
			byte[] b = new byte[in.readInt()];
			in.readFully(b);
			return new NBTTagByteArray(b);
		}
		case 8:
			return new NBTTagString(in.readUTF());
		case 9: {
			byte t = in.readByte();
			int n = in.readInt();
			NBTTagList list = new NBTTagList();
			for (int i = 0; i < n; i++) {
				list.func_74742_a(readPayload(t, in));
			}
			return list;
		}
		case 10: {
			NBTTagCompound c = new NBTTagCompound();
			byte t;
			while ((t = in.readByte()) != 0) {
				String name = in.readUTF();
				c.func_74782_a(name, readPayload(t, in));
			}
			return c;
		}
		case 11: {
			int[] a = new int[in.readInt()];
			for (int i = 0; i < a.length; i++) {
				a[i] = in.readInt();
			}
			return new NBTTagIntArray(a);
		}
		default:
			throw new IOException("Unknown tag type " + type);
		}
	}
}
