/*
 * Passable block that caps the speed of any entity touching it at 0.25 per axis on the server,
 * clears its fall distance and marks its velocity changed so the new motion is sent out.
 */
package eltato.mcicraft.core.blocks;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;

public class BlockSlowdownBlock extends Block {

	public BlockSlowdownBlock() {
		super(MCICraft.nonSolid);
	}
	
	@Override
	public int func_149701_w() {
		return 1;
	}
	
	@Override
	public boolean func_149662_c() {
		return false;
	}
	
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return null;
	}

	public double slowMotion(double value,double limit) {
		// Clamps the magnitude but keeps the sign: -0.4 becomes -0.25, while 0.1 is returned
		// unchanged.
		if (Math.abs(value) <= limit) return value;
		return Math.copySign(limit, value);	
	}
	
	public void func_149670_a(World world, int x, int y, int z,
			Entity entity) {
		if (world.field_72995_K) return;
		entity.field_70159_w=slowMotion(entity.field_70159_w,0.25); 
		entity.field_70181_x=slowMotion(entity.field_70181_x,0.25); 
		entity.field_70179_y=slowMotion(entity.field_70179_y,0.25); 
		entity.field_70143_R=0F;
		entity.field_70133_I=true;
	}

	
}
