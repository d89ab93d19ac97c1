package eltato.mcicraft.api.interfaces;

/**
 * Marks a block that sends Redstone64 values; MCIAPI only tests it with instanceof.
 */
public interface IMCIRedstone64Out
{
}
