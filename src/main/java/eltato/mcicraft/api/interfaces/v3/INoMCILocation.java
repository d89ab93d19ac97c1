package eltato.mcicraft.api.interfaces.v3;

/**
 * Marker only, with no methods; what it does rests on instanceof checks.
 */
public interface INoMCILocation {
	//This is just an interface to use as a filter for the program. 
	//Any item with this interface will not have a mci_location spot created for it
}
