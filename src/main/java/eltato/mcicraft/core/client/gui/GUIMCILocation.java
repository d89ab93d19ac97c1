/*
 * Lets the player pick among the ItemMCILocation stacks found in the first 36 inventory slots,
 * shows the coordinates stored on the selected one and can write new ones to it. The constructor
 * builds two parallel lists, inventory slot numbers and their stacks, adds four buttons with ids
 * idstart to idstart+3, then selects the first entry if there is one. currID indexes both lists;
 * setSlot derives currSlot, strCoords and the block stack to draw from it, and nextID and prevID
 * wrap currID before calling setSlot. setPos sends the change by packet and edits the stack held
 * in slist, so getTag and getToolTip reflect it at once.
 */
package eltato.mcicraft.core.client.gui;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.opengl.GL11;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.container.ContainerBase;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.core.base.client.gui.GUIElement;
import eltato.mcicraft.core.items.ItemMCILocation;
import eltato.mcicraft.core.packets.PacketMCILocation;

public class GUIMCILocation extends GUIElement {
	/**
	 * Index 0 is "<", 1 is ">", 2 is "Set Pos" and 3 is "Get Pos", with ids idstart to idstart+3
	 * in that order.
	 */
	protected GuiButton buttons[]=new GuiButton[4];
	/**
	 * Inventory slot numbers of the matching stacks, parallel to slist: entry n of each describes
	 * the same stack.
	 */
	protected ArrayList<Integer> list;
	protected ArrayList<ItemStack> slist;
	/**
	 * Position in list and slist of the selection; currSlot is the inventory slot it maps to, and
	 * stays -1 while nothing is selected.
	 */
	protected int currID=0;
	protected int currSlot=-1;
	protected int idstart=0;
	/**
	 * Text drawn above the icon, for example "(10,64,-3) " with a trailing space; empty when the
	 * stack has no tag.
	 */
	protected String strCoords="";
	protected boolean sEnabled=true;
	protected boolean gEnabled=true;
	/**
	 * Block at the stored coordinates as a one-item stack, or null, in which case draw falls back
	 * to the location item's icon.
	 */
	protected ItemStack currIS=null;
	
	
	public GUIMCILocation(GUIContainerBase gui, int x, int y, int idstart) {
		super(gui, x, y, 16, 16);
		currID=0;
		currSlot=-1;
		InventoryPlayer inv=((ContainerBase)gui.field_147002_h).PlayerInventory;
		list=new ArrayList<Integer>();
		slist=new ArrayList<ItemStack>();
		// Stacks that fail the field_77994_a>=1 test or hold another item are skipped, so list and
		// slist always grow together.
		for(int i=0; i<36; i++){
			ItemStack is=inv.field_70462_a[i];
			if(is!=null && is.field_77994_a>=1){
				Item item=is.func_77973_b();
				if(item!=null && item instanceof ItemMCILocation){
					list.add(i);
					slist.add(is.func_77946_l());
				}
			}
		}

		this.idstart = idstart;
		
		// The buttons form one row 2 px above y: "<" at x+19, ">" at x+36, "Set Pos" at x+53 and
		// "Get Pos" at x+104.
		buttons[0]=new GuiButton(idstart, gui.getLeft()+x+2+17, gui.getTop()+y-2, 16, 20, "<");
		buttons[1]=new GuiButton(idstart+1, gui.getLeft()+x+2+34, gui.getTop()+y-2, 16, 20, ">");
		buttons[2]=new GuiButton(idstart+2, gui.getLeft()+x+2+51, gui.getTop()+y-2, 50, 20, "Set Pos");
		buttons[3]=new GuiButton(idstart+3, gui.getLeft()+x+2+51+51, gui.getTop()+y-2, 50, 20, "Get Pos");
		gui.addButton(buttons[0]);
		gui.addButton(buttons[1]);
		gui.addButton(buttons[2]);
		gui.addButton(buttons[3]);
		
		// Must run after the buttons exist, because it writes to all four.
		setEnabled();
	}
	
	public void setSetText(String text){
		buttons[2].field_146126_j=text;
	}
	
	public void setGetText(String text){
		buttons[3].field_146126_j=text;
	}
	
	/**
	 * The write is skipped when the value is unchanged; sEnabled starts true, so a first call with
	 * true leaves the button as setEnabled left it.
	 */
	public void setSetEnabled(boolean value){
		if(sEnabled==value) return;
		sEnabled=value;
		buttons[2].field_146124_l=sEnabled;
	}
	
	public void setGetEnabled(boolean value){
		if(gEnabled==value) return;
		gEnabled=value;
		buttons[3].field_146124_l=gEnabled;
	}
	
	private void setEnabled(){
		// Cycling needs at least two entries. With an empty list setSlot is never called, so
		// currSlot stays -1 and getTag, setPos and draw then do nothing.
		boolean value=list.size()>1;
		buttons[0].field_146124_l=value;
		buttons[1].field_146124_l=value;
		
		value=list.size()>0;
		if(value) setSlot();

		buttons[2].field_146124_l=value;
		buttons[3].field_146124_l=value;


		
	}
	
	private void setSlot(){
		// currIS and strCoords are cleared first so a stack without a tag shows nothing left over
		// from the previous selection.
		currSlot=list.get(currID);
		currIS=null;
		strCoords="";
		NBTTagCompound tag=getTag();
		if(tag==null) return;
		
		int x=tag.func_74762_e("x");
		int y=tag.func_74762_e("y");
		int z=tag.func_74762_e("z");

		strCoords="("+x+","+y+","+z+") ";
		
		// All-zero coordinates are treated as no position and no block is looked up, but the text
		// still reads "(0,0,0) ".
		if(x!=0 || y!=0 || z!=0){
			Block block=gui.field_146297_k.field_71441_e.func_147439_a(x,y,z);
			if(block!=null)
				currIS=new ItemStack(block, 1);
		}
		
	}
	
	/**
	 * Wraps past the end: with 3 entries, 2 becomes 0.
	 */
	private void nextID(){
		currID++;
		if(currID>=list.size()) currID=0;
		setSlot();
	}
	
	/**
	 * Wraps below zero: with 3 entries, 0 becomes 2.
	 */
	private void prevID(){
		currID--;
		if(currID<0) currID=list.size()-1;
		setSlot();
	}
	
	/**
	 * Reads from the stack held in slist, not from the inventory array, and returns null when
	 * nothing is selected, the stack fails the count test, holds another item or has no tag.
	 */
	public NBTTagCompound getTag(){
		if(currSlot==-1) return null;
		ItemStack stack=slist.get(currID);
		if(stack==null || stack.field_77994_a<1) return null;
		Item item=stack.func_77973_b();
		if(!(item instanceof ItemMCILocation)) return null;
		if(!stack.func_77942_o()) return null;
		return stack.func_77978_p();
	}
	
	public void setPos(int x, int y, int z, String b){
		if(currSlot==-1) return;
		// The packet carries the inventory slot, not currID, cast to a byte; slots 0 to 35 fit.
		PacketMCILocation.sendLocation(x, y, z, (byte) currSlot);
		NBTTagCompound tag;
		
		
		// The stack's existing tag is edited when it has one, otherwise a new tag is made, and x,
		// y, z and b are written to it.
		ItemStack stack=slist.get(currID);
		if(stack.func_77942_o()){
			tag=stack.func_77978_p();
		}else tag=new NBTTagCompound();
		
		tag.func_74768_a("x", x);
		tag.func_74768_a("y", y);
		tag.func_74768_a("z", z);		
		tag.func_74778_a("b", b);
		stack.func_77982_d(tag);
		
		// currIS is not recomputed here, so the drawn block changes only on the next setSlot.
		slist.set(currID, stack);
		strCoords="("+x+","+y+","+z+") ";
		
	}
	
	@Override
	public String getToolTip(){
		// Shows the coordinates in green followed by the b string in gray, or "No Coordinates Set"
		// for a stack without a tag.
		if(isMouseInArea() && currSlot!=-1){
			ItemStack stack=slist.get(currID);
			if(stack==null || stack.field_77994_a<1) return "";
			Item item=stack.func_77973_b();
			if(!(item instanceof ItemMCILocation)) return "";
			if(!stack.func_77942_o()) return "No Coordinates Set";
			
			NBTTagCompound tag=stack.func_77978_p();
			
			
			return EnumChatFormatting.GREEN+"("+tag.func_74762_e("x")+","+tag.func_74762_e("y")+","+tag.func_74762_e("z")+") "+EnumChatFormatting.GRAY+tag.func_74779_i("b");
		}
		return "";
	}
	
	@Override
	public void actionPerformed(GuiButton guibutton) {
		// Matches by button id; clicks on "Set Pos" and "Get Pos" are not handled here.
		if(guibutton.field_146127_k==buttons[0].field_146127_k){
			prevID();
		}else if(guibutton.field_146127_k==buttons[1].field_146127_k){
			nextID();
		}
		
	}
	
	@Override
	public void draw() {
		if(!visible) return;
		if(currSlot!=-1){
			if(currIS!=null && currIS.func_77973_b()!=null){
				// set up lighting
				GL11.glEnable(GL11.GL_LIGHTING); // enable lighting on the item
				GL11.glEnable(GL11.GL_DEPTH_TEST); // enable depth buffer
				gui.field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
	
				// render stack with color and lighting
				gui.getitemRenderer().func_82406_b(gui.field_146297_k.field_71466_p, gui.field_146297_k.func_110434_K(), currIS, getX(),
						getY());
	
				// disable lighting and depth ready for regular GUI stuff
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glDisable(GL11.GL_LIGHTING);
				gui.ResetColour();
			}else{
				// Without a block stack, the icon that func_77617_a(0) returns for the location
				// item is drawn instead.
				gui.field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110576_c);
				if(MCICraft.itemMCILocation.getItem()!=null){
					drawIcon(0, 0 , MCICraft.itemMCILocation.getItem().func_77617_a(0));
				}
			}
			// Rebinds the sheet the block branch uses, so text is drawn the same way after either
			// branch; it goes 13 px above the icon in colour 16777215 (0xFFFFFF).
			gui.field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
			gui.drawString(getX(), getY()-13, strCoords, 16777215);
		}else return;
	}

	/**
	 * Only hides "Get Pos"; nothing in this class shows it again.
	 */
	public void hideGet() {
		buttons[3].field_146125_m=false;
	}
	


}
