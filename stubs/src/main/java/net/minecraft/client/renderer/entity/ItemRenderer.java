// Stand-in of Minecraft's ItemRenderer: drawing an item records it.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;

/**
 * Records the stack instead of drawing; position and transform arguments are ignored.
 */
public class ItemRenderer {
    public void m_115203_(ItemStack stack, int x, int y) { Minecraft.m_91087_().drawn.add("item " + stack); }

    public void m_174269_(ItemStack stack, ItemTransforms.TransformType transform, int light, int overlay, PoseStack pose, MultiBufferSource buffers, int seed) {
        Minecraft.m_91087_().drawn.add("item " + stack);
    }
}
