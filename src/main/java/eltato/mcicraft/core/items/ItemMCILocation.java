/*
 * Item that stores a block position and the block's func_149732_F name in its NBT tag, shows them
 * as tooltip lines, and lets other code set them through setLocation. Both onItemUseFirst and
 * setLocation write the same four keys (x, y, z and b) into a fresh compound, which replaces any
 * existing tag. func_77624_a reads those keys back.
 */
package eltato.mcicraft.core.items;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import eltato.mcicraft.api.interfaces.v3.IItemMCILocation;
import eltato.mcicraft.api.interfaces.v3.INoMCILocation;

public class ItemMCILocation extends Item implements IItemMCILocation {

   public ItemMCILocation() {
      field_77777_bU = 1;
   }

   public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float clickX, float clickY, float clickZ) {
      if(stack != null && stack.field_77994_a >= 1) {
         Block block = world.func_147439_a(x, y, z);
         if(block == null) {
            return false;
         } else if(block instanceof INoMCILocation) {
            return false;
         } else {
            NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74768_a("x", x);
            nbt.func_74768_a("y", y);
            nbt.func_74768_a("z", z);
            nbt.func_74778_a("b", block.func_149732_F());
            stack.func_77982_d(nbt);
            // The chat confirmation goes to the local client player only when field_72995_K is
            // true. The method returns true only on the other side.
            if(world.field_72995_K) {
               ChatComponentText msg = new ChatComponentText("Set Location: " + x + "," + y + "," + z);
               msg.func_150256_b().func_150238_a(EnumChatFormatting.GREEN);
               Minecraft.func_71410_x().field_71439_g.func_145747_a(msg);
            }

            return !world.field_72995_K;
         }
      } else {
         return false;
      }
   }

   public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean yes) {
      NBTTagCompound nbt = stack.func_77978_p();
      // An item that was never given a location has no tag and adds no lines. For example, x=10,
      // y=64, z=-3 shows as a green (10,64,-3) line above the gray name line.
      if(nbt == null) {
         return;
      }

      int x = nbt.func_74762_e("x");
      int y = nbt.func_74762_e("y");
      int z = nbt.func_74762_e("z");
      list.add(EnumChatFormatting.GREEN + "(" + x + "," + y + "," + z + ")");
      list.add(EnumChatFormatting.GRAY + nbt.func_74779_i("b"));
   }

   public void setLocation(ItemStack stack, int x, int y, int z, String LocalizedBlockName) {
      // Unlike onItemUseFirst, the caller supplies the name and no chat message is sent. Stacks of
      // any other item are left untouched.
      if(stack != null && stack.field_77994_a >= 1 && stack.func_77973_b() instanceof ItemMCILocation) {
         NBTTagCompound nbt = new NBTTagCompound();
         nbt.func_74768_a("x", x);
         nbt.func_74768_a("y", y);
         nbt.func_74768_a("z", z);
         nbt.func_74778_a("b", LocalizedBlockName);
         stack.func_77982_d(nbt);
      }
   }
}
