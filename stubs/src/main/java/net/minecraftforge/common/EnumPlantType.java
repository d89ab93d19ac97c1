// Stand-in for Forge 1.7.10's net.minecraftforge.common.EnumPlantType (only the members this project uses).
package net.minecraftforge.common;

public enum EnumPlantType {
	Plains,
	Nether,
	Crop;
}
