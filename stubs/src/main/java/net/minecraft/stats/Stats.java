// Stand-in of Minecraft's Stats: the custom stat the mod counts.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    public static final ResourceLocation f_12968_ = new ResourceLocation("minecraft:interact_with_furnace");
}
