/*
 * Material that passes its map color to the superclass and answers four property queries with
 * constants: true for func_76220_a, func_76230_c and func_76218_k, and false for func_76228_b.
 */
package eltato.mcicraft.core.materials;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class MaterialSolid extends Material {
   public MaterialSolid(MapColor color) {
      super(color);
   }

   public boolean func_76220_a() {
      return true;
   }

   public boolean func_76228_b() {
      return false;
   }

   public boolean func_76230_c() {
      return true;
   }

   public boolean func_76218_k() {
      return true;
   }
}
