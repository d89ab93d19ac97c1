/*
 * A text field that takes only digits, '-' and '.', draws the placeholder dString while empty, and
 * shortens its text when read. Inserted text passes through filerAllowedCharacters first;
 * func_146179_b cuts the text to 6 characters, or 7 when it starts with '-', and writes the
 * shortened text back.
 */
package eltato.mcicraft.core.client.gui;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

public class GuiFloatField extends GuiTextField {

	protected final FontRenderer fr;
	protected int x;
	protected int y;
	protected int w;
	protected int h;

	/**
	 * Placeholder shown only while the text is empty; an empty dString turns it off.
	 */
	public String dString="";
	protected boolean enabled=true;
	
	public GuiFloatField(FontRenderer fontRenderer, int x, int y, int w, int h, String dString) {
		super(fontRenderer, x, y, w, h);
		fr=fontRenderer;
		this.x=x;
		this.y=y;
		this.w=w;
		this.h=h;
		this.dString=dString;
	}
	
	public static String filerAllowedCharacters(String str)
    {
        StringBuilder stringbuilder = new StringBuilder();
        char[] achar = str.toCharArray();
        int i = achar.length;

        for (int j = 0; j < i; ++j)
        {
            char c0 = achar[j];

            // Keeps codes 48 to 57, 45 and 46 wherever they appear: "1a.5-" becomes "1.5-".
            if (c0 >= 48 && c0 <= 57 || c0 == 45 || c0==46)
            {
                stringbuilder.append(c0);
            }
        }

        return stringbuilder.toString();
    }
	@Override
	public void func_146191_b(String str){ 
	    super.func_146191_b(filerAllowedCharacters(str));
	}
	
	 @Override
    public void func_146194_f()
    {
        super.func_146194_f();
        // Calls the overridden getter below, so drawing can also shorten the text.
        if (func_146176_q() && !dString.isEmpty() && func_146179_b().isEmpty())
        {
        	int x2, y2;
        	// When func_146181_i is true the placeholder moves 4 px right and is centred
        	// vertically: h=20 gives y+6.
        	x2=func_146181_i() ? x + 4 : x;
        	y2=func_146181_i() ? y + (h - 8) / 2 : y;
        	fr.func_78276_b(dString, x2, y2, 11171669);
        }
    }
	 
	 @Override
	public String func_146179_b(){
		 String s=super.func_146179_b();
		 if(s==null) return null;
		 // "123.4567" becomes "123.45" and "-123.4567" becomes "-123.45".
		 if(s.length()>6){
			 if(s.charAt(0)=='-') s=s.substring(0, 7);
			 else s=s.substring(0,6);
			 this.func_146180_a(s);
		 }
		 return s;
	}
	
	@Override
	public void func_146184_c(boolean value){
		super.func_146184_c(value);
		// Kept so that getEnabled can report the last value passed in.
		enabled=value;
	}
	
	public boolean getEnabled(){
		return enabled;
	}
}
