/*
 * Invisible, passable block that gives living entities within 20 blocks three potion effects and
 * decays on its own. It schedules its own tick every 20 ticks; each tick has a 9 in 100 chance of
 * raising the metadata, and the block turns to air once the metadata would pass 15.
 */
package eltato.mcicraft.core.blocks;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;

public class BlockRadiation extends Block {

	public BlockRadiation() {
		super(MCICraft.nonSolid);
		this.func_149675_a(true);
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
	
	protected AxisAlignedBB getAABB(int x, int y, int z) {
		// Box from 20 below to 21 above each coordinate, so the 41-wide cube is centred on this
		// block.
		return AxisAlignedBB.func_72330_a(x-20, y-20, z-20, x+21, y+21,z+21);
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rnd) {
		if (world.field_72995_K) return;
		
		float random=rnd.nextInt(100);
		// nextInt(100) yields 0 to 99, so only 91 to 99 pass: 9 chances in 100.
		if (random > 90) {
		int md=world.func_72805_g(x, y, z);
		
	  md++;
	  if (md > 15)  {
		  world.func_147449_b(x, y, z, Blocks.field_150350_a);
		  return;
	  }
	  
	  // Flag 2 sends the new metadata to clients.
	  world.func_72921_c(x, y, z, md, 2);
		}
		
		List list=world.func_72839_b(null, getAABB(x, y, z));
		if (list == null || list.isEmpty()) {
			world.func_147464_a(x, y, z, this, 20);
			return;
		}

		Iterator i=list.iterator();
		while(i.hasNext()){
			Entity e=(Entity)i.next();
			// Only living entities can carry potion effects; other entities are skipped.
			if (!(e instanceof EntityLivingBase)) continue; 
			((EntityLivingBase)e).func_70690_d(new PotionEffect(Potion.field_76436_u.func_76396_c(), 40,3));	
			((EntityLivingBase)e).func_70690_d(new PotionEffect(Potion.field_76438_s.func_76396_c(),120,2));	
			((EntityLivingBase)e).func_70690_d(new PotionEffect(Potion.field_76431_k.func_76396_c(),40,1));	
	}


		
		world.func_147464_a(x, y, z, this, 20);
	}

	@Override
    public void func_149726_b(World world, int x, int y, int z) {
	if (world.field_72995_K) return;
	world.func_147464_a(x, y, z, this, 0);
    }

	
	
}
