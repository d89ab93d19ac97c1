package eltato.mcicraft.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.machines.blocks.BlockPowerStorage;
import eltato.mcicraft.machines.blocks.TileElectronicFurnace;
import eltato.mcicraft.machines.blocks.TilePowerStorage;
import standin.Start;

public class PowerStorageTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void sendsRFOutOfAnOutOnlyFaceButNotOutOfAnInOnlyFace() throws Exception {
		Start s = Start.load(tmp.getRoot());
		BlockPowerStorage block = (BlockPowerStorage) MCICraft_Machines.blockPowerStorage.getBlock();
		s.world.func_147449_b(0, 64, 3, block);
		TilePowerStorage tile = (TilePowerStorage) s.world.func_147438_o(0, 64, 3);
		s.tick(1);

		// The GUI's side buttons send side + (mode << 4): EAST (3) "Out Only" (1), WEST (1) "In Only" (2).
		block.HandlePacket(s.player, 0, 64, 3, (short) (3 + (1 << 4)), (byte) 0);
		block.HandlePacket(s.player, 0, 64, 3, (short) (1 + (2 << 4)), (byte) 0);
		assertEquals(0, tile.receiveEnergy(ForgeDirection.EAST, 1000, false));
		assertEquals(1000, tile.receiveEnergy(ForgeDirection.WEST, 1000, false));

		s.world.func_147449_b(1, 64, 3, MCICraft_Machines.blockElectronicFurnace.getBlock());
		s.world.func_147449_b(-1, 64, 3, MCICraft_Machines.blockElectronicFurnace.getBlock());
		TileElectronicFurnace east = (TileElectronicFurnace) s.world.func_147438_o(1, 64, 3);
		TileElectronicFurnace west = (TileElectronicFurnace) s.world.func_147438_o(-1, 64, 3);
		s.tick(5);

		assertTrue(east.getEnergyStored(ForgeDirection.UP) > 0);
		assertEquals(0, west.getEnergyStored(ForgeDirection.UP));
		assertEquals(1000, east.getEnergyStored(ForgeDirection.UP) + tile.getEnergyStored(ForgeDirection.UP));
	}
}
