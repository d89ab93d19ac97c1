/*
 * Implementers answer whether harvesting destroys the block and which metadata follows.
 */
package eltato.mcicraft.api.interfaces.v3;

public interface IMCIOnHarvest
{
 public boolean destroyOnHarvest();
 public int metadataAfterHarvest();
}
