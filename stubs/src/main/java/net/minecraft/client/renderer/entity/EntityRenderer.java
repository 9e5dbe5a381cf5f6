// Stand-in of Minecraft's EntityRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {}

    /**
     * Always true here; the game checks distance and the view.
     */
    public boolean m_5523_(T entity, Frustum camera, double camX, double camY, double camZ) { return true; }

    public abstract ResourceLocation m_5478_(T entity);
}
