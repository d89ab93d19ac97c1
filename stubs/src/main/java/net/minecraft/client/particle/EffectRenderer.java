// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EffectRenderer (only the members this project calls): the added particles are kept in one public list.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class EffectRenderer {
	protected World field_78878_a;
	private TextureManager field_78877_c;
	// Stand-in: every particle alive, in the order added (the game keeps one list per layer).
	public final List<EntityFX> effects = new ArrayList<EntityFX>();

	public EffectRenderer(World world, TextureManager textures) {
		field_78878_a = world;
		field_78877_c = textures;
	}

	// addEffect: at most 4000 particles, the oldest go first.
	public void func_78873_a(EntityFX fx) {
		if (effects.size() >= 4000) {
			effects.remove(0);
		}
		effects.add(fx);
	}

	// updateEffects: ticks every particle and drops the dead ones.
	public void func_78868_a() {
		for (int i = 0; i < effects.size(); i++) {
			EntityFX fx = effects.get(i);
			if (fx != null) {
				fx.func_70071_h_();
			}
			if (fx == null || fx.field_70128_L) {
				effects.remove(i--);
			}
		}
	}

	// clearEffects
	public void func_78870_a(World world) {
		field_78878_a = world;
		effects.clear();
	}
}
