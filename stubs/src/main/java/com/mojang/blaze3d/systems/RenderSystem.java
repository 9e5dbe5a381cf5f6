// Stand-in of Mojang's RenderSystem: there is no renderer, so its calls change nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static void m_157427_(Supplier<ShaderInstance> shader) {}
    public static void m_157456_(int unit, ResourceLocation texture) {}
    public static void m_157429_(float r, float g, float b, float a) {}
}
