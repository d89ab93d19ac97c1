// Stand-in for Minecraft 1.7.10's net.minecraft.client.entity.EntityClientPlayerMP (only the members this project calls): the client's own player.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer {
	public EntityClientPlayerMP(World world, GameProfile profile) {
		super(world, profile);
	}

	// closeScreen: the server is told (its player closes the open container), then the screen closes here.
	public void func_71053_j() {
		// No packet is sent; the first server player found closes its container directly.
		MinecraftServer server = MinecraftServer.func_71276_C();
		if (server != null) {
			for (Object o : server.func_71203_ab().field_72404_b) {
				if (o instanceof EntityPlayerMP) {
					((EntityPlayerMP) o).func_71128_l();
					break;
				}
			}
		}
		field_71071_by.func_70437_b(null);
		super.func_71053_j();
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
