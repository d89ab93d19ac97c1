// Stand-in for Minecraft 1.7.10's net.minecraft.entity.player.EntityPlayerMP (only the members this project calls).
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	/** playerNetServerHandler */
	public NetHandlerPlayServer field_71135_a;
	/** currentWindowId: the window id of the last container opened (see func_71117_bO) */
	public int field_71139_cq;

	public EntityPlayerMP(World world, GameProfile profile) {
		super(world, profile);
		this.field_70129_M = 0.0F;
		ChunkCoordinates spawn = world.func_72861_E();
		this.func_70012_b(spawn.field_71574_a + 0.5D, spawn.field_71572_b, spawn.field_71573_c + 0.5D, 0.0F, 0.0F);
		this.field_71135_a = new NetHandlerPlayServer(MinecraftServer.func_71276_C(), null, this);
	}

	/** getNextWindowId */
	public void func_71117_bO() {
		this.field_71139_cq = this.field_71139_cq % 100 + 1;
	}

	/** onUpdate: the open container sends its changes; one no longer usable is closed */
	public void func_70071_h_() {
		this.field_71070_bA.func_75142_b();
		super.func_70071_h_();
	}

	/** closeScreen */
	public void func_71053_j() {
		// No close-window packet goes to the client here, unlike the game.
		this.func_71128_l();
	}

	/** closeContainer */
	public void func_71128_l() {
		this.field_71070_bA.func_75134_a(this);
		this.field_71070_bA = this.field_71069_bz;
	}
}
