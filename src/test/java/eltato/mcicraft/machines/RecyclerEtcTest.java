/*
 * Places a recycler, a thermoelectric generator and a fluid separator in a fresh test world. It
 * puts 7 stacked items into the recycler's slot 53 with 300 RF, opens the recycler's screen by
 * right-click and checks that the screen's container shows the 300. It then saves and reloads each
 * tile to check that the recycler keeps its stack and energy and that the other two come back as
 * their own classes.
 */
package eltato.mcicraft.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.machines.blocks.TileFluidSeperator;
import eltato.mcicraft.machines.blocks.TileRecycler;
import eltato.mcicraft.machines.blocks.TileThermoElectricGenerator;
import eltato.mcicraft.machines.client.container.ContainerRecycler;
import eltato.mcicraft.machines.client.gui.GUIContainerRecycler;
import standin.Start;

public class RecyclerEtcTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Writes the tile into a new compound and builds a separate tile from it, so asserts on the
	 * result see only what survives saving and loading, not the live object.
	 */
	private TileEntity reload(TileEntity tile) {
		NBTTagCompound data = new NBTTagCompound();
		tile.func_145841_b(data);
		return TileEntity.func_145827_c(data);
	}

	@Test
	public void recyclerThermoAndSeparatorPlaceOpenAndKeepTheirState() throws Exception {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(0, 64, 3, MCICraft_Machines.blockRecycler.getBlock());
		s.world.func_147449_b(2, 64, 3, MCICraft_Machines.blockThermoElectricGenerator.getBlock());
		s.world.func_147449_b(4, 64, 3, MCICraft_Machines.blockFluidSeperator.getBlock());

		TileRecycler recycler = (TileRecycler) s.world.func_147438_o(0, 64, 3);
		recycler.func_70299_a(53, new ItemStack(Blocks.field_150347_e, 7));
		// The asserts below expect all 300 to be kept, so the recycler must take 300 in one
		// unsimulated call.
		recycler.receiveEnergy(ForgeDirection.UP, 300, false);
		s.rightClick(0, 64, 3);
		// The container is read only after one tick has passed since the click.
		s.tick(1);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GUIContainerRecycler);
		assertEquals(300, ((ContainerRecycler) ((GUIContainerRecycler) Minecraft.func_71410_x().field_71462_r).Container).storedenergy);

		TileRecycler loaded = (TileRecycler) reload(recycler);
		assertEquals(7, loaded.func_70301_a(53).field_77994_a);
		assertEquals(300, loaded.getEnergyStored(ForgeDirection.UP));

		// These two tiles are checked only for their class after the round trip, not for any
		// stored state.
		assertTrue(reload(s.world.func_147438_o(2, 64, 3)) instanceof TileThermoElectricGenerator);
		assertTrue(reload(s.world.func_147438_o(4, 64, 3)) instanceof TileFluidSeperator);
	}
}
