/*
 * Defines a power storage block whose tier `lvl` picks its texture set. Each placed block gets a
 * TilePowerStorage, which holds a per-face mode array `inout`. Packets from the GUI write one
 * face's mode into `inout` and then force a re-render. The custom renderer draws each face with an
 * icon chosen by the face's position (side, top or bottom) and by that face's mode. Breaking the
 * block scatters the tile's inventory as item entities.
 */
package eltato.mcicraft.machines.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import eltato.mcicraft.api.interfaces.v2.IMCIBlockInfo;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.client.base.render.RenderBase;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler;
import eltato.mcicraft.core.interfaces.IRenderInterface;
import eltato.mcicraft.machines.MCICraft_Machines;

public class BlockPowerStorage extends BlockContainer implements IMCIPacketHandler, IRenderInterface, IMCIBlockInfo {

    /**
     * Sets a full-cube bounding box and a hardness of 0.5; `lvl` decides which texture names
     * func_149651_a registers.
     */
    public BlockPowerStorage(byte lvl) {
        super(Material.field_151576_e);
        this.lvl = lvl;
        func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        func_149711_c(0.5F);
    }

    /**
     * Field initializers run before the constructor body, so the constructor argument always
     * replaces this default of 1.
     */
    protected byte lvl = 1;

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TilePowerStorage();
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block par5) {
        // Called when a neighbouring block changes, so the tile can re-read its redstone input.
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile != null && tile instanceof TilePowerStorage) {
            ((TilePowerStorage)tile).checkRedstonePower();
        }
    }

    /**
     * Icons for side faces, indexed by face mode: 0 plain, 1 output, 2 input.
     */
    IIcon blockTextures[] = new IIcon[3];
    /**
     * Icons for the top face, with the same mode indexing as blockTextures.
     */
    IIcon blockTexturest[] = new IIcon[3];
    /**
     * Icons for the bottom face, with the same mode indexing as blockTextures.
     */
    IIcon blockTexturesb[] = new IIcon[3];

    @Override
    public void func_149651_a(IIconRegister par1IconRegister) {
        
        // Tier 1 or below uses unsuffixed names; higher tiers append the tier number, so tier 3
        // registers "mcicraft:powerstorage3" and so on.
        if(lvl <= 1) {
            blockTextures[0] = par1IconRegister.func_94245_a("mcicraft:powerstorage");
            blockTextures[1] = par1IconRegister.func_94245_a("mcicraft:powerstorage_output");
            blockTextures[2] = par1IconRegister.func_94245_a("mcicraft:powerstorage_input");
        }else{
            blockTextures[0] = par1IconRegister.func_94245_a("mcicraft:powerstorage"+lvl);
            blockTextures[1] = par1IconRegister.func_94245_a("mcicraft:powerstorage_output"+lvl);
            blockTextures[2] = par1IconRegister.func_94245_a("mcicraft:powerstorage_input"+lvl);           
        }
        // Tier 2 has a tier-1 top and a tier-3 bottom; every other tier shares one icon set across
        // all faces.
        if(lvl == 2) {
            blockTexturest[0] = par1IconRegister.func_94245_a("mcicraft:powerstorage");
            blockTexturest[1] = par1IconRegister.func_94245_a("mcicraft:powerstorage_output");
            blockTexturest[2] = par1IconRegister.func_94245_a("mcicraft:powerstorage_input");
            blockTexturesb[0] = par1IconRegister.func_94245_a("mcicraft:powerstorage3");
            blockTexturesb[1] = par1IconRegister.func_94245_a("mcicraft:powerstorage_output3");
            blockTexturesb[2] = par1IconRegister.func_94245_a("mcicraft:powerstorage_input3");            
        }else{
            blockTexturest[0] = blockTextures[0];
            blockTexturest[1] = blockTextures[1];
            blockTexturest[2] = blockTextures[2];
            blockTexturesb[0] = blockTextures[0];
            blockTexturesb[1] = blockTextures[1];
            blockTexturesb[2] = blockTextures[2];  
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int texture) {
        // Pseudo-sides 7, 8 and 9 come from renderSide, with `texture` carrying a face's mode. A
        // mode outside 0–2 falls through to the plain lookup below, e.g. side 7 with texture 3
        // gives blockTextures[0].
        if(texture >= 0 && texture < 3) {
            if(side == 7) {
                return blockTextures[texture];
            }else if(side == 8) {
                return blockTexturest[texture];
            }else if(side == 9) {
                return blockTexturesb[texture];
            }
        }
        // Ordinary face lookup ignores metadata: face 0 gets the plain bottom, face 1 the plain
        // top, and the rest the plain side.
        if(side == 0) {
            return blockTexturesb[0];
        }else  if(side == 1) {
            return blockTexturest[0];
        }
        return blockTextures[0];
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityplayer, int side, float xyz, float blockX, float blockY) {
        // Returning false here leaves the click to the held pipe or lever instead of opening the
        // GUI.
        if (MCICraft_Machines.playerHasPipeorLeverInHand(entityplayer)) {
            return false;
        }
        // The GUI (id 0) is opened only on the server side. Returning true still consumes the
        // click on the client.
        if (!world.field_72995_K) {
            FMLNetworkHandler.openGui(entityplayer, MCICraft_Machines.instance, 0, world, x, y, z);
        }
        return true;
    }

    @Override
    public void HandlePacket(EntityPlayer player, int x, int y, int z, short Value, byte modus) {
        // Value packs the face index in its low 3 bits and the mode in bits 4–5, e.g. 0x25 sets
        // face 5 to mode 2. Face values 6 and 7 are ignored.
        TileEntity tile = player.field_70170_p.func_147438_o(x, y, z);
        if (tile != null && tile instanceof TilePowerStorage) {
            if((Value&7) < 6) {
                ((TilePowerStorage)tile).inout[Value&7] = (byte)((Value>>4)&0x3);
                // Marks the block for an update so clients redraw the new face mode, then marks
                // the tile as changed.
                player.field_70170_p.func_147471_g(x, y, z);          
                tile.func_70296_d();
            }
        }
    }

    /**
     * Takes faces in the order down, west, up, east, north, south. The bottom face asks for
     * pseudo-side 9, the top face for 8, and the other four for 7, so func_149691_a can pick the
     * matching icon array.
     */
    public void renderSide(RenderBase renderer,double x, double y, double z, int side, byte meta) {
        switch (side) {
            case 0:
                renderer.renderDOWN(x, y, z, renderer.renderer.func_147787_a(this, 9,meta));
                break;
            case 1:
                renderer.renderWEST(x, y, z, renderer.renderer.func_147787_a(this, 7,meta));
                break;
            case 2:
                renderer.renderUP(x, y, z, renderer.renderer.func_147787_a(this, 8,meta));
                break;
            case 3:
                renderer.renderEAST(x, y, z, renderer.renderer.func_147787_a(this, 7,meta));
                break;
            case 4:
                renderer.renderNORTH(x, y, z, renderer.renderer.func_147787_a(this, 7,meta));
                break;
            case 5:
                renderer.renderSOUTH(x, y, z, renderer.renderer.func_147787_a(this, 7,meta));
                break;
        }

    }

    /**
     * Maps renderSide's face order to vanilla face indices (0 down, 1 up, 2 north, 3 south, 4
     * west, 5 east), e.g. loop index 1 (west) becomes Facing index 4.
     */
    public static final int[] STF = new int[]{0,4,1,5,2,3};

    @Override
    public boolean doRender(RenderBase renderer) {

        TileEntity tile = renderer.renderer.field_147845_a.func_147438_o(renderer.x, renderer.y, renderer.z);
        if (tile != null && tile instanceof TilePowerStorage) {
            for (int side = 0; side < 6; side++) {
                // Lights each face with the brightness of the block next to that face, using the
                // STF-converted offset.
                renderer.tes.func_78380_c(this.func_149677_c(renderer.renderer.field_147845_a,                       
                                renderer.x + Facing.field_71586_b[STF[side]],
                                renderer.y + Facing.field_71587_c[STF[side]],
                                renderer.z + Facing.field_71585_d[STF[side]])
                        );
                // `inout` is read with this loop's index, so its entries follow renderSide's face
                // order, not the vanilla one.
                renderSide(renderer, renderer.x, renderer.y, renderer.z,
                        side,
                        ((TilePowerStorage)tile).inout[side]
                        );
            }
            // Returns false once the faces are drawn, and true when no TilePowerStorage is at the
            // position.
            return false;
        }

        return true;
    }

    @Override
    public int subRenderID() {
        return 0;
    }

    @Override
    public boolean mci_shouldSideBeRendered(int subBlockID) {
        return true;
    }

    @Override
    public int func_149645_b(){
        return MCICraft.IDModelBaseRender;
    }

    @Override
    public boolean func_149686_d() {
        return true;
    }
    
    @Override
    public ArrayList getMCIInfoStrings() {
        // Each string's position is the id that getMCIInfo answers for it; here only id 0 exists.
        ArrayList<String> list = new ArrayList<String>();
        list.add("Stored Energy");
        return list;
    }
    
    @Override
    public long getMCIInfo(short id, World world, int x, int y, int z) {
        // Any id other than 0 returns 0 before the tile is looked up.
        if(id < 0 || id > 0) {
            return 0L;
        }
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile != null && tile instanceof TilePowerStorage) {
            switch(id) {
                case 0:
                    return ((TilePowerStorage)tile).getStoredEnergy();                    
            }
        }
        return 0L;
    }
    
    /**
     * Returning true would skip the item drop in func_149749_a.
     */
    public boolean keepInventory() {
        return false;
    }
    
    @Override
    public void func_149749_a(World par1World, int par2, int par3, int par4, Block oldblock, int oldmeta) {
        // The cast expects the tile at this position to implement IInventory.
        IInventory invTile = (IInventory)par1World.func_147438_o(par2, par3, par4);

        if (invTile != null && !keepInventory()) {
            for (int j1 = 0; j1 < invTile.func_70302_i_(); ++j1) {
                ItemStack itemstack = invTile.func_70301_a(j1);

                if (itemstack != null) {
                    // Random offsets between 0.1 and 0.9 keep the drops inside the block's space.
                    float f = par1World.field_73012_v.nextFloat() * 0.8F + 0.1F;
                    float f1 = par1World.field_73012_v.nextFloat() * 0.8F + 0.1F;
                    float f2 = par1World.field_73012_v.nextFloat() * 0.8F + 0.1F;

                    while (itemstack.field_77994_a > 0) {
                        // Splits the stack into piles of 10 to 30, with the last pile capped at
                        // what is left. A 64-stack might drop as 25, 30 and then 9.
                        int k1 = par1World.field_73012_v.nextInt(21) + 10;

                        if (k1 > itemstack.field_77994_a) {
                            k1 = itemstack.field_77994_a;
                        }

                        itemstack.field_77994_a -= k1;
                        EntityItem entityitem = new EntityItem(par1World, (double)((float)par2 + f), (double)((float)par3 + f1), (double)((float)par4 + f2), new ItemStack(itemstack.func_77973_b(), k1, itemstack.func_77960_j()));

                        // Each pile gets a copy of the original stack's NBT data.
                        if (itemstack.func_77942_o()) {
                            entityitem.func_92059_d().func_77982_d((NBTTagCompound)itemstack.func_77978_p().func_74737_b());
                        }

                        float f3 = 0.05F;
                        // Small random horizontal speeds plus an upward push of about 0.2 scatter
                        // the piles.
                        entityitem.field_70159_w = (double)((float)par1World.field_73012_v.nextGaussian() * f3);
                        entityitem.field_70181_x = (double)((float)par1World.field_73012_v.nextGaussian() * f3 + 0.2F);
                        entityitem.field_70179_y = (double)((float)par1World.field_73012_v.nextGaussian() * f3);
                        par1World.func_72838_d(entityitem);
                    }
                }
            }
            par1World.func_147453_f(par2, par3, par4, oldblock);
        }
        // The parent handling runs only after the inventory has been read and emptied.
        super.func_149749_a(par1World, par2, par3, par4, oldblock, oldmeta);
    }
}
