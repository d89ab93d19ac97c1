/*
 * Tests that another mod's item and code can use the mod's API. The hammer, a plain Item with
 * IMCIHammer, is expected to change a wire's metadata from 4 to 5 and a tidal generator's from 2
 * to 4. The info interface on an electronic furnace is expected to report two slot counts and the
 * stored energy through IMCIBlockInfo.
 */
package eltato.mcicraft.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.api.interfaces.v2.IMCIBlockInfo;
import eltato.mcicraft.api.interfaces.v3.IMCIHammer;
import eltato.mcicraft.api.interfaces.v3.IMCIOnHammerUse;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.blocks.TileElectronicFurnace;
import standin.Start;

public class HammerAndInfoTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Another mod's hammer: used on a block, it hands the use to the block's OnHammerUse.
	 */
	static class Hammer extends Item implements IMCIHammer {
		/**
		 * Returns what OnHammerUse returns, and false for blocks without that interface.
		 */
		@Override
		public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
			Block block = world.func_147439_a(x, y, z);
			if (block instanceof IMCIOnHammerUse) {
				return ((IMCIOnHammerUse) block).OnHammerUse(stack, player, world, x, y, z, side, hx, hy, hz);
			}
			return false;
		}
	}

	/** The game: the block's right-click first, the held item's use when the block declines. */
	private void useHammer(Start s, int x, int y, int z) {
		// The block's own right-click must decline the use; only then is the held stack's use run.
		assertFalse(s.world.func_147439_a(x, y, z).func_149727_a(s.world, x, y, z, s.player, 1, 0.5F, 0.5F, 0.5F));
		s.player.func_71045_bC().func_77943_a(s.player, s.world, x, y, z, 1, 0.5F, 0.5F, 0.5F);
	}

	@Test
	public void hammerTurnsAWireAndATidalGenerator() throws Exception {
		Start s = Start.load(tmp.getRoot());
		// The hammer is put straight into the player's selected hotbar slot.
		s.player.field_71071_by.field_70462_a[s.player.field_71071_by.field_70461_c] = new ItemStack(new Hammer());
		s.world.func_147465_d(0, 64, 3, MCICraft_Machines.blockWirePower.getBlock(), 4, 3);
		s.world.func_147465_d(2, 64, 3, MCICraft_Machines.blockTidalGenerator.getBlock(), 2, 3);

		useHammer(s, 0, 64, 3);
		useHammer(s, 2, 64, 3);

		// The wire placed with metadata 4 must read 5 after one use.
		assertEquals(5, s.world.func_72805_g(0, 64, 3));
		// The tidal generator placed with metadata 2 must read 4 after one use.
		assertEquals(4, s.world.func_72805_g(2, 64, 3));
	}

	@Test
	public void blockInfoReadsAFurnacesValues() throws Exception {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(0, 64, 3, MCICraft_Machines.blockElectronicFurnace.getBlock());
		TileElectronicFurnace tile = (TileElectronicFurnace) s.world.func_147438_o(0, 64, 3);
		// Slot 0 gets 3 items and slot 5 gets 2, so info ids 0 and 1 below read 3 and 2 from those
		// counts.
		tile.func_70299_a(0, new ItemStack(Blocks.field_150347_e, 3));
		tile.func_70299_a(5, new ItemStack(Blocks.field_150348_b, 2));
		// Passing false makes the 500 really go into the store.
		tile.receiveEnergy(ForgeDirection.UP, 500, false);

		IMCIBlockInfo info = (IMCIBlockInfo) s.world.func_147439_a(0, 64, 3);
		assertEquals("Stored Energy", info.getMCIInfoStrings().get(2));
		assertEquals(3, info.getMCIInfo((short) 0, s.world, 0, 64, 3));
		assertEquals(2, info.getMCIInfo((short) 1, s.world, 0, 64, 3));
		// The 500 received is reported as 50 under info id 2.
		assertEquals(50, info.getMCIInfo((short) 2, s.world, 0, 64, 3));
	}
}
