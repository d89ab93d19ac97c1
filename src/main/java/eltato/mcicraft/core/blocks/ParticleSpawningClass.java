/*
 * Spawns one client-side particle for a TileParticleSpawner, chosen by the tile's nameID. Ids
 * below TileParticleSpawner.names.length map to a built-in name, which getFX turns into an
 * EntityFX. Ids just past that range index MCICraft.customParticles and become an
 * EntityMCICustomFX. Both paths place the particle at a random point in a box that the tile sizes
 * and offsets in sixteenths of a block, and both write the chosen name into t.pName. getFX matches
 * on t.pName, so spawnParticle has to set it before calling getFX, and any null result is dropped
 * rather than handed to func_78873_a.
 */
package eltato.mcicraft.core.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityAuraFX;
import net.minecraft.client.particle.EntityBreakingFX;
import net.minecraft.client.particle.EntityBubbleFX;
import net.minecraft.client.particle.EntityCloudFX;
import net.minecraft.client.particle.EntityCritFX;
import net.minecraft.client.particle.EntityDropParticleFX;
import net.minecraft.client.particle.EntityEnchantmentTableParticleFX;
import net.minecraft.client.particle.EntityExplodeFX;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.particle.EntityFireworkSparkFX;
import net.minecraft.client.particle.EntityFishWakeFX;
import net.minecraft.client.particle.EntityFlameFX;
import net.minecraft.client.particle.EntityFootStepFX;
import net.minecraft.client.particle.EntityHeartFX;
import net.minecraft.client.particle.EntityHugeExplodeFX;
import net.minecraft.client.particle.EntityLargeExplodeFX;
import net.minecraft.client.particle.EntityNoteFX;
import net.minecraft.client.particle.EntityPortalFX;
import net.minecraft.client.particle.EntityRainFX;
import net.minecraft.client.particle.EntityReddustFX;
import net.minecraft.client.particle.EntitySmokeFX;
import net.minecraft.client.particle.EntitySnowShovelFX;
import net.minecraft.client.particle.EntitySpellParticleFX;
import net.minecraft.client.particle.EntitySplashFX;
import net.minecraft.client.particle.EntitySuspendFX;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.init.Items;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.client.effect.EntityMCIBubbleFX;
import eltato.mcicraft.core.client.effect.EntityMCICustomFX;
import eltato.mcicraft.core.client.effect.EntityMCILavaFX;
import eltato.mcicraft.core.client.effect.EntityMCISuspendFX;
import eltato.mcicraft.core.util.MCICustomParticle;

@SideOnly(Side.CLIENT)
public class ParticleSpawningClass {

    @SideOnly(Side.CLIENT)
    public static void spawnParticle(TileParticleSpawner t) {

        EntityFX fx = null;
        // nameID indexes one combined list, built-in names first and custom particles after them;
        // with 30 names and 2 custom particles, ids 30 and 31 pick custom entries and id 32 or
        // higher spawns nothing.
        if (t.nameID >= TileParticleSpawner.names.length) {
            if (t.nameID < TileParticleSpawner.names.length + MCICraft.customParticles.size()) {

                // Each axis spans size/16 blocks, centred on the block centre shifted by
                // offset/16; size.x 8 and offset.x 4 give w = 0.5 and x = bPos.x + 0.5 + rand*0.5,
                // so x falls in [bPos.x + 0.5, bPos.x + 1.0).
                double x = (t.size.x / 16D);
                x = (double) t.bPos.x + t.rand.nextDouble() * x - x / 2D + t.offset.x / 16D + 0.5D;
                double y = (t.size.y / 16D);
                y = (double) t.bPos.y + t.rand.nextDouble() * y - y / 2D + t.offset.y / 16D + 0.5D;
                double z = (t.size.z / 16D);
                z = (double) t.bPos.z + t.rand.nextDouble() * z - z / 2D + t.offset.z / 16D + 0.5D;

                // Subtracting names.length turns the combined id into a customParticles index, so
                // id 31 with 30 names reads entry 1.
                MCICustomParticle mcp = MCICraft.customParticles.get(t.nameID - TileParticleSpawner.names.length);
                fx = new EntityMCICustomFX(t.func_145831_w(), x, y, z, 0, 0, 0, mcp);
                // pName is taken from the custom particle itself, so the tile reports that
                // particle's own name.
                t.pName = ((EntityMCICustomFX) fx).mcp.name;
            }
        } else {
            // pName must be set here before getFX runs, because every branch in getFX compares
            // against it.
            t.pName = TileParticleSpawner.names[t.nameID];
            fx = getFX(t);
        }
        // fx is still null when nameID is beyond both ranges, when getFX skipped the particle for
        // the setting i, or when pName matched no branch.
        if (fx == null) {
            return;
        }

        Minecraft.func_71410_x().field_71452_i.func_78873_a(fx);
    }

    @SideOnly(Side.CLIENT)
    protected static EntityFX getFX(TileParticleSpawner t) {

        // renderEngine is passed on only by the largeexplode and footstep branches.
        TextureManager renderEngine = Minecraft.func_71410_x().func_110434_K();
        int i = Minecraft.func_71410_x().field_71474_y.field_74362_aa;

        // This is the same position formula as in spawnParticle; the custom path never reaches
        // getFX, so each path computes its own point.
        double x = (t.size.x / 16D);
        x = (double) t.bPos.x + t.rand.nextDouble() * x - x / 2D + t.offset.x / 16D + 0.5D;
        double y = (t.size.y / 16D);
        y = (double) t.bPos.y + t.rand.nextDouble() * y - y / 2D + t.offset.y / 16D + 0.5D;
        double z = (t.size.z / 16D);
        z = (double) t.bPos.z + t.rand.nextDouble() * z - z / 2D + t.offset.z / 16D + 0.5D;

        // These three names return before the check on i, so they are produced at every value of
        // that setting.
        if (t.pName.equals("hugeexplosion")) {
            return new EntityHugeExplodeFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("largeexplode")) {
            return new EntityLargeExplodeFX(renderEngine, t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("fireworksSpark")) {
            return new EntityFireworkSparkFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D, Minecraft.func_71410_x().field_71452_i);

        }

        // Particle setting: 0 = all, 1 = decreased (skip about a third), anything else = minimal
        if (i != 0 && (i != 1 || t.func_145831_w().field_73012_v.nextInt(3) == 0)) {
            // For i of 1 the skip draws from func_145831_w().field_73012_v, not from t.rand, which
            // only feeds the position.
            return null;
        }
        // entityfx stays null for any pName that no branch matches, so an unknown name ends in a
        // null return.
        EntityFX entityfx = null;

        if (t.pName.equals("bubble")) {
            return new EntityBubbleFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("bubble (no water)")) {
            return new EntityMCIBubbleFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("suspended")) {
            return new EntitySuspendFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("suspended (no water)")) {
            return new EntityMCISuspendFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("depthsuspend")) {
            // depthsuspend and townaura build the same EntityAuraFX with the same arguments.
            return new EntityAuraFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("townaura")) {
            return new EntityAuraFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("crit")) {
            return new EntityCritFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("magicCrit")) {
            // Branches that assign entityfx instead of returning adjust the particle first and
            // then reach the final return.
            entityfx = new EntityCritFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);
            // The values from func_70534_d and func_70542_f are scaled by 0.3 and 0.8, and the
            // value from func_70535_g is passed through unchanged.
            entityfx.func_70538_b(entityfx.func_70534_d() * 0.3F, entityfx.func_70542_f() * 0.8F, entityfx.func_70535_g());
            entityfx.func_94053_h();

        } else if (t.pName.equals("smoke")) {
            return new EntitySmokeFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("mobSpell")) {
            entityfx = new EntitySpellParticleFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);
            entityfx.func_70538_b(0.0F, 0.0F, 0.0F);

        } else if (t.pName.equals("mobSpellAmbient")) {
            entityfx = new EntitySpellParticleFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);
            // Calling func_82338_g(0.15F) is the only difference from the mobSpell branch above.
            entityfx.func_82338_g(0.15F);
            entityfx.func_70538_b(0.0F, 0.0F, 0.0F);

        } else if (t.pName.equals("spell")) {
            return new EntitySpellParticleFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("instantSpell")) {
            // instantSpell and witchMagic both pass 144 to func_70589_b; witchMagic then also
            // scales by a random f.
            entityfx = new EntitySpellParticleFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);
            ((EntitySpellParticleFX) entityfx).func_70589_b(144);

        } else if (t.pName.equals("witchMagic")) {
            entityfx = new EntitySpellParticleFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);
            ((EntitySpellParticleFX) entityfx).func_70589_b(144);
            // f lies in [0.35, 0.85); a draw of 0.5 gives f = 0.6, so func_70538_b receives 0.6, 0
            // and 0.6.
            float f = t.func_145831_w().field_73012_v.nextFloat() * 0.5F + 0.35F;
            entityfx.func_70538_b(1.0F * f, 0.0F * f, 1.0F * f);

        } else if (t.pName.equals("droplet")) {
            // droplet, lava and footstep use constructors that take no velocity arguments.
            return new EntityRainFX(t.func_145831_w(), x, y, z);

        } else if (t.pName.equals("note")) {
            return new EntityNoteFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("portal")) {
            return new EntityPortalFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("enchantmenttable")) {
            return new EntityEnchantmentTableParticleFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("explode")) {
            return new EntityExplodeFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("flame")) {
            return new EntityFlameFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("lava")) {
            return new EntityMCILavaFX(t.func_145831_w(), x, y, z);

        } else if (t.pName.equals("footstep")) {
            return new EntityFootStepFX(renderEngine, t.func_145831_w(), x, y, z);

        } else if (t.pName.equals("splash")) {
            return new EntitySplashFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("wake")) {
            return new EntityFishWakeFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("largesmoke")) {
            return new EntitySmokeFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D, 2.5F);

        } else if (t.pName.equals("cloud")) {
            return new EntityCloudFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("reddust")) {
            return new EntityReddustFX(t.func_145831_w(), x, y, z, 0.0F, 0.0F, 0.0F);

        } else if (t.pName.equals("snowballpoof")) {
            // snowballpoof and slime both build EntityBreakingFX and differ only in the Items
            // field they pass.
            return new EntityBreakingFX(t.func_145831_w(), x, y, z, Items.field_151126_ay);

        } else if (t.pName.equals("dripWater")) {
            return new EntityDropParticleFX(t.func_145831_w(), x, y, z, Material.field_151586_h);

        } else if (t.pName.equals("dripLava")) {
            return new EntityDropParticleFX(t.func_145831_w(), x, y, z, Material.field_151587_i);

        } else if (t.pName.equals("snowshovel")) {
            return new EntitySnowShovelFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("slime")) {
            return new EntityBreakingFX(t.func_145831_w(), x, y, z, Items.field_151123_aH);

        } else if (t.pName.equals("heart")) {
            return new EntityHeartFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);

        } else if (t.pName.equals("angryVillager")) {
            // angryVillager is spawned 0.5 above the computed y. Its func_70536_a value of 81 is
            // the only thing besides the class that separates it from happyVillager's 82.
            entityfx = new EntityHeartFX(t.func_145831_w(), x, y + 0.5D, z, 0.0D, 0.0D, 0.0D);
            entityfx.func_70536_a(81);
            entityfx.func_70538_b(1.0F, 1.0F, 1.0F);

        } else if (t.pName.equals("happyVillager")) {
            entityfx = new EntityAuraFX(t.func_145831_w(), x, y, z, 0.0D, 0.0D, 0.0D);
            entityfx.func_70536_a(82);
            entityfx.func_70538_b(1.0F, 1.0F, 1.0F);

        }

        // Only the seven adjusting branches reach this line with a non-null entityfx.
        return entityfx;
    }

}
