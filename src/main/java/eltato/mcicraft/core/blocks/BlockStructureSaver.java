package eltato.mcicraft.core.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.util.BlockPos;

/**
 * Opens the structure saver screen (GUI 6, no tile). Its Save button writes the blocks between
 * corners A and B, with metadata and tile data, to a compressed NBT file in the structures folder.
 */
public class BlockStructureSaver extends Block {

	public BlockStructureSaver() {
		super(Material.field_151576_e);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int p_149727_6_, float p_149727_7_,
			float p_149727_8_, float p_149727_9_) {
		if (!world.field_72995_K) {
			FMLNetworkHandler.openGui(player, MCICraft.instance, 6,
					world, x, y, z);
		}
		return true;
	}

	public static File getStructureFolder() {
		return new File(MCICraft.configFolder, "mcicraft_structures");
	}

	/**
	 * Positions are kept relative to the lowest corner: MCICraft.spo is set to it while the tiles
	 * write their data, so their BlockPos values are saved relative too. The blocks are read from
	 * the server's world of the player's dimension where the game runs one (its tiles hold all
	 * their data), else from the player's world.
	 */
	public static void SaveStructure(EntityPlayer player, BlockPos A, BlockPos B) {
		MinecraftServer server = MinecraftServer.func_71276_C();
		// No running server gives null here, and then the player's own world is used.
		World serverWorld = server == null ? null : server.func_71218_a(player.field_71093_bK);
		World world = serverWorld != null ? serverWorld : player.field_70170_p;
		// The corners are sorted per axis, so A and B may be given in either order.
		BlockPos min = new BlockPos(Math.min(A.x, B.x), Math.min(A.y, B.y), Math.min(A.z, B.z));
		BlockPos max = new BlockPos(Math.max(A.x, B.x), Math.max(A.y, B.y), Math.max(A.z, B.z));

		NBTTagCompound root = new NBTTagCompound();
		NBTTagList list = new NBTTagList();
		// spo must be set before the first tile writes its data. The finally clears it even when a
		// tile throws, so later writes are not shifted.
		MCICraft.spo = min;
		try {
			// The size counts both corners: x from 2 to 5 gives 5 - 2 + 1 = 4.
			new BlockPos(max.x - min.x + 1, max.y - min.y + 1, max.z - min.z + 1).writeToNBT(root, "size", false);
			for (int x = min.x; x <= max.x; x++) {
				for (int y = min.y; y <= max.y; y++) {
					for (int z = min.z; z <= max.z; z++) {
						Block block = world.func_147439_a(x, y, z);
						// Air is not stored, so the list holds only the non-air blocks of the box.
						if (block.isAir(world, x, y, z)) {
							continue;
						}
						NBTTagCompound entry = new NBTTagCompound();
						new BlockPos(x, y, z).writeToNBT(entry, "p", true);
						entry.func_74778_a("b", Block.field_149771_c.func_148750_c(block));
						// Metadata is 0-15, which fits in a byte.
						entry.func_74774_a("md", (byte) world.func_72805_g(x, y, z));
						TileEntity te = world.func_147438_o(x, y, z);
						if (te != null) {
							NBTTagCompound tag = new NBTTagCompound();
							te.func_145841_b(tag);
							// The tile's own x, y, z are overwritten with offsets from the lowest
							// corner, so the tag is relative like "p".
							tag.func_74768_a("x", x - min.x);
							tag.func_74768_a("y", y - min.y);
							tag.func_74768_a("z", z - min.z);
							entry.func_74782_a("te", tag);
						}
						list.func_74742_a(entry);
					}
				}
			}
		} finally {
			MCICraft.spo = null;
		}
		root.func_74782_a("blocks", list);

		File folder = getStructureFolder();
		// The result of mkdirs is not checked; a folder that could not be made shows up as an
		// IOException when the file is opened.
		folder.mkdirs();
		// Each save gets a new file named by the current time in milliseconds.
		File file = new File(folder, "structure_" + System.currentTimeMillis() + ".dat");
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				CompressedStreamTools.func_74799_a(root, out);
			} finally {
				// Closed in finally, so the stream is released even when writing fails.
				out.close();
			}
		} catch (IOException e) {
			// On failure only the log line is written; the player gets no chat message.
			MCICraft.Print("ERROR: could not save structure to " + file + ": " + e);
			return;
		}

		ChatComponentText msg = new ChatComponentText("Saved structure: " + file.getName());
		msg.func_150256_b().func_150238_a(EnumChatFormatting.GREEN);
		player.func_145747_a(msg);
	}
}
