/*
 * Defines a stone-material machine block backed by a TileHeavyWaterConvertor. Right-clicking it
 * opens GUI id 3 on the server. The info interface exposes three readings whose ids follow the
 * order of the label list, so id 0 is water, 1 is heavy water and 2 is stored energy.
 */
package eltato.mcicraft.machines.blocks;

import java.util.ArrayList;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import eltato.mcicraft.api.interfaces.v2.IMCIBlockInfo;

public class BlockHeavyWaterConvertor extends BlockContainer implements IMCIBlockInfo {
	IIcon blockTexture;
	IIcon blockTexture_side;

	public BlockHeavyWaterConvertor() {
		super(Material.field_151576_e);
	}

	@Override
	public TileEntity func_149915_a(World par1World, int metadata) {

		return new TileHeavyWaterConvertor();
	}

	public void func_149651_a(IIconRegister par1IconRegister) {
		this.blockTexture = par1IconRegister.func_94245_a("mcicraft:blockside");
		this.blockTexture_side = par1IconRegister.func_94245_a("mcicraft:heavywaterconvertor");
	}

	public IIcon func_149691_a(int i, int j) {
		// Sides 0 and 1 get the blockside icon. Every other side gets the field named
		// blockTexture_side, which holds the heavywaterconvertor icon.
		return (i == 0) || (i == 1) ? this.blockTexture : this.blockTexture_side;
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		// The GUI opens only when field_72995_K is false, but the click is reported as handled on
		// both sides.
		if (!world.field_72995_K) {
			cpw.mods.fml.common.network.internal.FMLNetworkHandler.openGui(player, eltato.mcicraft.machines.MCICraft_Machines.instance,
					3, world, x, y, z);
		}
		return true;
	}

	@Override
	public ArrayList getMCIInfoStrings() {
		ArrayList list = new ArrayList();
		list.add("Water Level");
		list.add("Heavy Water Level");
		list.add("Stored Energy");
		return list;
	}

	@Override
	public long getMCIInfo(short id, World world, int x, int y, int z) {
		// Ids outside 0..2 return 0 before any tile lookup, so id 3 gives 0. A missing tile also
		// falls through to 0.
		if ((id < 0) || (id > 2))
			return 0l;
		TileHeavyWaterConvertor tile = (TileHeavyWaterConvertor) world.func_147438_o(x, y, z);
		if (tile != null) {
			switch (id) {
			case 0:
				return tile.WaterStack.amount;
			case 1:
				return tile.HeavyWaterStack.amount;
			case 2:
				return tile.getStoredEnergy();
			}
		}
		return 0l;
	}
}
