/*
 * A drinkable jar that works like a milk bucket. Using it starts a 32-tick drink with the drink
 * animation. When the drink finishes, the server cures effects as milk would and, outside creative
 * mode, removes one jar and returns an empty jar to the player.
 */
package eltato.mcicraft.farming.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.farming.MCICraft_Farming;

public class ItemJarMilk extends Item {

	
	@Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
    {
        if (!player.field_71075_bZ.field_75098_d)
        {
            // Runs on both client and server, so both sides see the stack shrink.
            --stack.field_77994_a;
        }

        if (!world.field_72995_K)
        {
            // A vanilla milk stack is passed as the cure item, so the same effects are removed as
            // with milk.
            player.curePotionEffects(new ItemStack(Items.field_151117_aB));
            if (!player.field_71075_bZ.field_75098_d)
            {
            	ItemStack newItem = new ItemStack(MCICraft_Farming.itemJamJar.getItem(),1);
            	// If the inventory cannot take the empty jar, it is dropped at the player's
            	// position instead.
            	if(!player.field_71071_by.func_70441_a(newItem)){
            		MCICraft.dropStack(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, newItem);
            	}            	
            }
        }
        return stack;
    }
	
	 public int func_77626_a(ItemStack stack)
    {
        return 32;
    }

	 public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.drink;
    }

	 public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	 {
		 player.func_71008_a(stack, this.func_77626_a(stack));
		 return stack;
	 }
}
