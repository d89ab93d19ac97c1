/*
 * Loads one particle definition from a Forge Configuration file, creating any missing key from the
 * field default and attaching a comment to each key. The constructor reads every value through the
 * typed getProp overloads, then checks the resulting name against MCICraft.customParticles. It
 * optionally saves the file, writing defaults and comments back, and then drops the Configuration.
 * The constructor does not add the particle to customParticles itself.
 */
package eltato.mcicraft.core.util;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

import eltato.mcicraft.core.MCICraft;

public class MCICustomParticle
{
	/**
	 * Set to null at the end of the constructor, so getProp works only during loading.
	 */
	public Configuration config;
	public String name = "Untitled";
	public String filename = "?";
	/**
	 * These float defaults apply when the file lacks the key; R, G and B are read under BGR_R,
	 * BGR_G and BGR_B.
	 */
	public float scale = 1,R=1,G=1,B=1;
	
	public boolean noClip = true;
	
	
	/**
	 * By the formula written into the MaxAge_A comment, these defaults give 16/(random*0.8+0.2):
	 * 80 when random is 0, falling toward 16 as random nears 1.
	 */
	public double MaxAge_A = 16;
	public double MaxAge_B = 0.8;
	public double MaxAge_C = 0.2;
	
	public int textureIndex = 0;
	
	/**
	 * Per the config comments, drag multiplies motion while airborne and gdrag while on the
	 * ground; 1 leaves motion unchanged.
	 */
	public double dragX=0.99;
	public double dragY=0.99;
	public double dragZ=0.99;
	
	public double gdragX=0.99;
	public double gdragY=0.99;
	public double gdragZ=0.99;
	
	public double motionX = 0;
	public double motionY = 0;
	public double motionZ = 0;
	
	public MCICustomParticle(String name,String filename,boolean doSave)
	{
		this.name = name;
		this.filename = filename;
		
		config = new Configuration(new File(filename));
		loadParticle();
		// The check runs after loading, so it compares the name read from the file, not the
		// constructor argument, and a clash throws before the file is saved.
		for(int i = 0;i < MCICraft.customParticles.size();i++)
		{
			MCICustomParticle t = MCICraft.customParticles.get(i);
			if(t.name.equals(this.name))
				throw new IllegalArgumentException("Error: " + filename + " has same name as " +MCICraft.customParticles.get(i).filename);
		}
		// Saving writes any keys created from defaults, so a new file receives every property and
		// its comment.
		if (doSave)
			config.save();
		config = null;
	}
	
	private void loadParticle()
	{
		name = getProp("basic","name",name,"Unique Displayed Name");
		scale = getProp("basic","scale",scale,"Base Scale");
		B = getProp("basic","BGR_B",B,"Blue/Green/Red Colour");
		G = getProp("basic","BGR_G",G,"");
		R = getProp("basic","BGR_R",R,"");
		noClip = getProp("basic","noClip",noClip,"When true particles go through blocks");
		MaxAge_A = getProp("basic","MaxAge_A",MaxAge_A,"MaxAge = (int)(MaxAge_A / (Math.random() * MaxAge_B + MaxAge_C))");
		MaxAge_B = getProp("basic","MaxAge_B",MaxAge_B,"");
		MaxAge_C = getProp("basic","MaxAge_C",MaxAge_C,"");
		textureIndex = getProp("basic","textureIndex",textureIndex,"Texture Index");
		
		dragX = getProp("motion","dragX",dragX,"current motion is multiplied by this value when it is airborn. A value of 1 means no change.");
		dragY = getProp("motion","dragY",dragY,"");
		dragZ = getProp("motion","dragZ",dragZ,"");
		
		gdragX = getProp("motion","gdragX",gdragX,"current motion is multiplied by this value when it is on the ground. A value of 1 means no change.");
		gdragY = getProp("motion","gdragY",gdragY,"");
		gdragZ = getProp("motion","gdragZ",gdragZ,"");
		
		motionX = getProp("motion","motionX",motionX,"This is added to the current motion");
		motionY = getProp("motion","motionY",motionY,"");
		motionZ = getProp("motion","motionZ",motionZ,"");
	}
	
	public int getProp(String section,String propertyName,int def,String comment)
	{
		Property prop = config.get(section,propertyName,def);
		prop.comment=comment;
		// getInt(def) returns def when the stored text does not parse as an int.
		return prop.getInt(def);
	}
	
	public double getProp(String section,String propertyName,double def,String comment)
	{
		Property prop = config.get(section,propertyName,def);
		prop.comment=comment;
		return prop.getDouble(def);
	}
	
	public float getProp(String section,String propertyName,float def,String comment)
	{
		Property prop = config.get(section,propertyName,def);
		prop.comment=comment;
		// Floats are stored as double properties and narrowed on read, so a value such as 0.1
		// comes back as the nearest float.
		return (float)prop.getDouble(def);
	}
	
	public String getProp(String section,String propertyName,String def,String comment)
	{
		Property prop = config.get(section,propertyName,def);
		prop.comment=comment;
		// getString takes no fallback and returns the stored text as is.
		return prop.getString();
	}
	
	public boolean getProp(String section,String propertyName,boolean def,String comment)
	{
		Property prop = config.get(section,propertyName,def);
		prop.comment=comment;
		return prop.getBoolean(def);
	}
}
