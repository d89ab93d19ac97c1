package eltato.mcicraft.api.interfaces.v3;

// Marker interface for hammers.
public interface IMCIHammer
{
}
