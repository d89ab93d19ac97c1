package eltato.mcicraft.core.util;

public class MCIPseudoRandom {
	
	/**
	 * Deterministic: the same x, y and seed always give the same value. Int overflow wraps as
	 * intended.
	 */
	public static double pseudorandomI(int x,int y,int seed)
	{
		// Coordinates can collide: (57,0) and (0,1) both give n = 57.
		int n = x + y * 57;
		n = (n << 13) ^ n;
		// The mask leaves 0 to 2^31-1. Dividing by 2^30 and subtracting from 1 gives a result from
		// just above -1 up to 1.0.
		return 1.0 - (((n * (n * n * 15731 + 789221) + 1376312589) ^  seed) & 0x7fffffff) / 1073741824.0;
	}
	
	// Averages the values for the low and high 32 bits of the seed
	public static double pseudorandom(int x,int y,long seed)
	{
		return ((MCIPseudoRandom.pseudorandomI(x, y,(int)seed) + MCIPseudoRandom.pseudorandomI(x, y,(int)(seed>>32))) / 2.0);
	}
}
