/*
 * Implementers expose one int through maxMetadata; nothing else is declared.
 */
package eltato.mcicraft.api.interfaces.v3;

public interface IMCIHarvestableCrop
{
 public int maxMetadata();
}
