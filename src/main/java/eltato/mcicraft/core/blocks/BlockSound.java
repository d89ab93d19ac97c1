/*
 * Block backed by a TileSound that stores a sound and where and how to play it. Right-clicking on
 * the server opens GUI 4, whose string, float and position packets are forwarded to the tile by
 * coordinates; neighbour changes reach the tile through blockChange, and a block event received
 * here plays the stored sound at the tile's stored position with its full volume and pitch.
 */
package eltato.mcicraft.core.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import eltato.mcicraft.api.interfaces.v3.INoMCILocation;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler_Float;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler_String;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler_XYZ;

public class BlockSound extends BlockContainer implements
IMCIPacketHandler_String, IMCIPacketHandler_XYZ,
		IMCIPacketHandler_Float, INoMCILocation {

	public BlockSound(Material material) {
	
		super(material);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileSound();
	}


	@Override
	public void func_149695_a(World world, int x, int y, int z,Block b) {
		if (world.field_72995_K) {
			return;
		}

		TileEntity te = world.func_147438_o(x, y, z);
		// The type check means a neighbour change with no TileSound here does nothing.
		if (te instanceof TileSound)
		((TileSound)te).blockChange();
	}
	
	   @Override
	    public boolean func_149696_a(World world, int x, int y, int z, int eventid, int eventparam)
	    {
		   TileEntity te=world.func_147438_o(x, y, z);
		   // Returning true even without a TileSound reports the event as handled.
		   if (! (te instanceof TileSound)) {
			   return true;
		   }
		   TileSound ts=(TileSound)te;

			// An empty sound name means nothing is set, so no sound is played.
			if (!"".equals(ts.getSound())) {
				world.func_72908_a(ts.getX(), ts.getY(), ts.getZ(), ts.getSound(), ts.getFullVolume(),
					ts.getFullPitch());
			}	   

			
			return true;
	    }
	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int p_149727_6_, float p_149727_7_,
			float p_149727_8_, float p_149727_9_) {
		// Only the server opens the GUI; both sides return true to consume the click.
		if (!world.field_72995_K) {
			FMLNetworkHandler.openGui(player, MCICraft.instance, 4,
					world, x, y, z);
		}
		return true;
	}
	@Override
	public void HandlePacket(EntityPlayer player, int x, int y, int z,
			String value, byte extra) {
		World world=player.field_70170_p;
		TileEntity te=world.func_147438_o(x, y, z);
		// Each packet handler drops packets whose position holds no TileSound.
		if (te == null || !(te instanceof TileSound)) return;
		((TileSound)te).HandlePacket(value,extra);
		
	}
	@Override
	public void HandlePacket_XYZ(EntityPlayer player, int x, int y, int z,
			int tx, int ty, int tz, byte extra) {
		World world=player.field_70170_p;
		TileEntity te=world.func_147438_o(x, y, z);
		if (te == null || !(te instanceof TileSound)) return;
		((TileSound)te).HandlePacket(tx,ty,tz,extra);
		
	}
	@Override
	public void HandlePacket(EntityPlayer player, int x, int y, int z,
			float value, byte extra) {
		World world=player.field_70170_p;
		TileEntity te=world.func_147438_o(x, y, z);
		if (te == null || !(te instanceof TileSound)) return;
		((TileSound)te).HandlePacket(value,extra);
		
	}
	
	

}
