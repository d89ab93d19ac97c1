/*
 * Tile entity for a one-slot feeding trough that, on the server every 40 world ticks, uses its
 * stored item to put nearby adult animals into breeding mode. The tick reads the facing from the
 * block metadata. doFeed scans an area in front of the block, breedready counts how many animals
 * may be fed, and one item is used for each animal fed. The fill fraction full is then recomputed.
 * If it changed, the tile is marked dirty and the block flagged, so the value is saved and sent to
 * clients in the description packet.
 */
package eltato.mcicraft.farming.blocks;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.Direction;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;
import eltato.mcicraft.core.interfaces.ITileGUI;
import eltato.mcicraft.farming.MCICraft_Farming;

public class TileTrough extends TileBase implements IInventory, ITileGUI{
    /**
     * A single slot: index 0 is the food stack fed to animals, null when empty.
     */
    private ItemStack[] inventory;
    /**
     * Distance in blocks the feeding area is shifted along the facing, also passed as the radius
     * of that area.
     */
    public int range=5;
    /**
     * Fraction of a full stack held, 0 to 1; e.g. 16 items of a 64-stack item give 0.25. Saved and
     * sent to clients.
     */
    public float full=0;

    public TileTrough() {
        inventory = new ItemStack[1];
    }
    
	@Override
	public void func_145845_h()
	{
		super.func_145845_h();
		// Only the server feeds animals; clients get the result through the update packet.
		if (this.field_145850_b != null && !this.field_145850_b.field_72995_K)
		{
			// Limits feeding and the fill check to once every 40 world ticks.
			if (this.field_145850_b.func_82737_E() % 40 == 0)
			{
                // The low two metadata bits give the facing, 0 to 3, which picks the direction the
                // feeding area is offset in.
                int dir=this.field_145850_b.func_72805_g(field_145851_c, this.field_145848_d, this.field_145849_e) & 3;
                doFeed(dir);
				// Keeps the old value so an update is sent only when the fill level changes.
				float lf = this.full;
                ItemStack stack = this.func_70301_a(0);
                this.full=(stack!=null)?((float)stack.field_77994_a)/((float)stack.func_77976_d()):0;
				if (this.full != lf)
				{
					// Marks the tile for saving and flags the block so the new full value reaches
					// clients.
					func_70296_d();
					field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
				}
			}
		}
	}
    
    /**
     * Counts live EntityAnimal entries in the list that accept the stored item, have a growing age
     * of zero and are not already in love, capped at the stack size. Returns 0 when the slot is
     * empty or when there are more live animals than maxAnimalsPerFeeder, ready or not. Example: 7
     * animals with a limit of 10, 5 of them ready and 3 items stored give 3.
     */
    public int breedready(List list){
        int value=0;
        int animals=0;
        ItemStack stack = this.inventory[0];
        if(stack!=null && stack.field_77994_a >= 1){
            if (list != null && !list.isEmpty())
            {
                for (Iterator iterator = list.iterator(); iterator.hasNext();)
                {
                    Object Obj = iterator.next();
                    if(Obj!=null && Obj instanceof EntityAnimal && !((Entity)Obj).field_70128_L){
                        animals++;
                        if(((EntityAnimal)Obj).func_70877_b(stack) && ((EntityAnimal)Obj).func_70874_b() ==0 && !((EntityAnimal)Obj).func_70880_s()){
                            value++;
                        }
                    }
                }
            }
            if(animals > MCICraft_Farming.maxAnimalsPerFeeder)return 0;
            
            return Math.min(value,stack.field_77994_a);
        }
        return value;
    }
    
    /**
     * Feeds ready animals in pairs, using one item per animal. The search box is centred range
     * blocks from the trough along dir, so with range 5 its centre lies five blocks in front.
     */
    public void doFeed(int dir){
        ItemStack stack = this.inventory[0];
        if(stack!=null && stack.field_77994_a >= 1){
            int radius=this.range;
            int x=field_145851_c+Direction.field_71583_a[dir]*radius;
			int y=field_145848_d;
			int z=field_145849_e+Direction.field_71581_b[dir]*radius;
            // With a null excluded entity every entity in the box is returned; non-animals are
            // filtered out below.
            List list = field_145850_b.func_72839_b((Entity)null, MCICraft.getAABBNoY(x, y, z,radius));
            int br=breedready(list);
            // Rounds down to an even count so animals are fed in pairs; e.g. 3 becomes 2 and 1
            // becomes 0, which stops feeding.
            if(br % 2 !=0)br--;
            if(br<1)return;
            if (list != null && !list.isEmpty())
            {
                for (Iterator iterator = list.iterator(); iterator.hasNext();)
                {
                    Object Obj = iterator.next();
                    // Uses the same readiness test as breedready, so the animals fed are the ones
                    // that were counted.
                    if(Obj!=null && Obj instanceof EntityAnimal && !((Entity)Obj).field_70128_L && ((EntityAnimal)Obj).func_70877_b(stack) && ((EntityAnimal)Obj).func_70874_b() ==0 && !((EntityAnimal)Obj).func_70880_s()){
                        ((EntityAnimal)Obj).func_146082_f((EntityPlayer)null);
                        stack.field_77994_a--;
                        br--;
                        // An emptied stack is stored as null, as the other slot methods expect.
                        if(stack.field_77994_a < 1)stack=null;
                        this.inventory[0]=stack;
                        // Stops once the food runs out or the even quota is used up, leaving any
                        // further ready animals unfed.
                        if(stack==null || br<1)return;
                    }
                }
            }
        }
    }
    
    public boolean isGUIUseableByPlayer(EntityPlayer player){
        return MCICraft.isUseableByPlayer(player,field_145851_c, field_145848_d, field_145849_e);
    }
    
    public boolean func_70300_a(EntityPlayer player){
        return MCICraft.isUseableByPlayer(player,field_145851_c, field_145848_d, field_145849_e);
    }

    public int func_70302_i_() {
        return this.inventory.length;
    }

    /**
     * Slot numbers past the end return null instead of throwing.
     */
    public ItemStack func_70301_a(int slot) {
        if (slot < this.inventory.length) {
            return this.inventory[slot];
        } else {
            return null;
        }
    }

    /**
     * If the slot holds count items or fewer, the whole stack is removed and returned; otherwise
     * count items are split off and the rest stays. Example: 10 items and count 4 return 4 and
     * leave 6.
     */
    public ItemStack func_70298_a(int slot, int count) {
        ItemStack stack = this.func_70301_a(slot);
        if (stack == null) {
            return null;
        }

        if (stack.field_77994_a <= count) {
            this.func_70299_a(slot, null);
        } else {
            stack = stack.func_77979_a(count);
	    this.func_70296_d();
        }
        return stack;
    }

    /**
     * Empties the slot and returns what it held, which may be null.
     */
    public ItemStack func_70304_b(int slot)
    {
        ItemStack stack = this.func_70301_a(slot);
        this.func_70299_a(slot, null);
        return stack;
    }

    /**
     * Stacks above the 64 limit are trimmed in place before the tile is marked dirty.
     */
    public void func_70299_a(int slot, ItemStack stack) {
        this.inventory[slot] = stack;
        if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
            stack.field_77994_a = this.func_70297_j_();
        }

        this.func_70296_d();
    }

    public String func_145825_b() {
        return "Trough";
    }

    public boolean func_145818_k_() {
        return true;
    }

    public int func_70297_j_(){
        return 64;
    }

    public void func_70295_k_(){}
    public void func_70305_f(){}
    /**
     * Any item is accepted here; feeding only uses it on animals that take it as breeding food.
     */
    public boolean func_94041_b(int slot, ItemStack itemStack){
        return true;
    }

    /**
     * Restores the slot from the ItemsTrough list, whose entries carry their slot number under
     * SlotTrough, and then restores full.
     */
    public void func_145839_a(NBTTagCompound data) {
        super.func_145839_a(data);
        NBTTagList list = (NBTTagList) data.func_74781_a("ItemsTrough");
        // Slots missing from the list are empty, so they are cleared first.
        this.inventory = new ItemStack[this.inventory.length];
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound item = list.func_150305_b(i);
            int slot = item.func_74771_c("SlotTrough");
            // Entries whose slot lies outside the inventory are skipped; the byte read is signed,
            // which is why the lower bound is checked.
            if (slot >= 0 && slot < this.func_70302_i_())
            {
                this.func_70299_a(slot, ItemStack.func_77949_a(item));
            }
        }
        this.full=data.func_74760_g("full");
    }

    /**
     * Writes only non-empty slots, each tagged with its index as a byte, along with the fill
     * fraction.
     */
    public void func_145841_b(NBTTagCompound data) {
        super.func_145841_b(data);
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < this.func_70302_i_(); i++) {
            ItemStack stack = this.func_70301_a(i);
            if (stack != null) {
                NBTTagCompound item = new NBTTagCompound();
                item.func_74774_a("SlotTrough", (byte) i);
                stack.func_77955_b(item);
                list.func_74742_a(item);
            }
        }
        data.func_74782_a("ItemsTrough", list);
        data.func_74776_a("full", this.full);
    }

    /**
     * Clients get the whole saved state, slot and full, in one update packet.
     */
    @Override
    public Packet func_145844_m() {
        NBTTagCompound tagCompound = new NBTTagCompound();
        this.func_145841_b(tagCompound);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, tagCompound);
    }

    @Override
    public void onDataPacket(NetworkManager networkManager, S35PacketUpdateTileEntity packet) {
        this.func_145839_a(packet.func_148857_g());
        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
    }

    @Override
    public void sendGUIInfo(Container container, EntityPlayerMP player) {
        
    }
	
	/**
	 * Reports the change flag kept by the base tile.
	 */
	@Override
	public boolean hasChanged(){
		return gethasChanged();
	}
}
