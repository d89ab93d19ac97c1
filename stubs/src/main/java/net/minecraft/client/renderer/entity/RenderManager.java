// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.entity.RenderManager (only the members this project calls): holds the entity renderers by entity class.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderManager {
	public static RenderManager field_78727_a = new RenderManager();

	public Map<Class<? extends Entity>, Render> field_78729_o = new HashMap<Class<? extends Entity>, Render>();
}
