/*
 * Loads the game through Start and checks that the client side registered the renderers under the
 * expected classes: three model blocks by their render type, the moving tile's special renderer,
 * the nuke entity's renderer and item renderers for the tank and wire blocks. It also draws each
 * block in the world and a second way, and draws a filled tank item, so a handler that throws
 * while drawing fails the test.
 */
package eltato.mcicraft.core;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

import eltato.mcicraft.core.blocks.TileMoving;
import eltato.mcicraft.core.client.base.render.RenderBase;
import eltato.mcicraft.core.client.base.render.RenderBase2D;
import eltato.mcicraft.core.client.base.render.RenderBaseItem;
import eltato.mcicraft.core.client.render.RenderMole;
import eltato.mcicraft.core.client.render.RenderNukePrimed;
import eltato.mcicraft.core.client.render.tile.TileRenderMoving;
import eltato.mcicraft.core.entity.EntityNukePrimed;
import eltato.mcicraft.machines.MCICraft_Machines;
import standin.Start;

/** J10: the client proxies register the renderers, and each model block and the tank item are drawn through their own handlers. */
public class RenderTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void modelBlocksAreDrawnByTheHandlersTheClientProxiesRegistered() throws Exception {
		Start s = Start.load(tmp.getRoot());
		// blocks and handlers are paired by index; a block added here needs its handler class at
		// the same position.
		Block[] blocks = { MCICraft.blockStorageCrate.getBlock(), MCICraft.blockMole.getBlock(), MCICraft_Machines.blockWirePower.getBlock() };
		Class[] handlers = { RenderBase.class, RenderMole.class, RenderBase2D.class };
		RenderBlocks renderer = new RenderBlocks(s.clientWorld);
		for (int i = 0; i < blocks.length; i++) {
			// Each block gets its own spot, x = its index, at y 64, z 4.
			s.world.func_147449_b(i, 64, 4, blocks[i]);
			// The handler is looked up by the block's render type number in the registry map.
			assertTrue(handlers[i].isInstance(RenderingRegistry.blockRenderers.get(blocks[i].func_149645_b())));
			// The draw at the block's position must return true.
			assertTrue(renderer.func_147805_b(blocks[i], i, 64, 4));
			// This result is not checked; only an exception fails the test here.
			renderer.func_147800_a(blocks[i], 0, 1F);
		}
		assertTrue(ClientRegistry.specialRenderers.get(TileMoving.class) instanceof TileRenderMoving);
		assertTrue(RenderingRegistry.entityRenderers.get(EntityNukePrimed.class) instanceof RenderNukePrimed);
		IItemRenderer tankRenderer = MinecraftForgeClient.customItemRenderers.get(Item.func_150898_a(MCICraft_Machines.blockLiquidStorage.getBlock()));
		assertTrue(tankRenderer instanceof RenderBaseItem);
		// A filled tank in the inventory draws its fluid with the icons the start registered.
		ItemStack tank = new ItemStack(MCICraft_Machines.blockLiquidStorage.getBlock());
		// A new compound is attached first, since the next two lines write into the stack's tag.
		tank.func_77982_d(new NBTTagCompound());
		tank.func_77978_p().func_74778_a("n", "water");
		tank.func_77978_p().func_74768_a("v", 8000);
		// Draws the filled tank in the inventory; passes as long as nothing throws.
		tankRenderer.renderItem(IItemRenderer.ItemRenderType.INVENTORY, tank);
		assertTrue(MinecraftForgeClient.customItemRenderers.get(Item.func_150898_a(MCICraft_Machines.blockWirePower.getBlock())) instanceof RenderBaseItem);
	}
}
