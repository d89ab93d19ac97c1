// Stand-in for Minecraft 1.7.10's net.minecraft.entity.player.PlayerCapabilities (only the members this project calls).
package net.minecraft.entity.player;

public class PlayerCapabilities {
	/** disableDamage */
	public boolean field_75102_a;
	/** isCreativeMode */
	public boolean field_75098_d;
}
