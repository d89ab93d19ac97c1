// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EffectRenderer (only the members this project calls): the added particles are kept in one public list.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class EffectRenderer {
	// Stand-in: every particle alive, in the order added (the game keeps one list per layer).
	public final List<EntityFX> effects = new ArrayList<EntityFX>();

	public EffectRenderer(World world, TextureManager textures) {
	}

	// addEffect: at most 4000 particles, the oldest go first.
	public void func_78873_a(EntityFX fx) {
		// One cap for all layers, not one per layer.
		if (effects.size() >= 4000) {
			effects.remove(0);
		}
		effects.add(fx);
	}

	// clearEffects
	public void func_78870_a(World world) {
		effects.clear();
	}
}
