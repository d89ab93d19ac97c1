// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockNetherWart (only the members this project calls).
package net.minecraft.block;

public class BlockNetherWart extends BlockBush {
}
