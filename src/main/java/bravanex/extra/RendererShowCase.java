/*
 * Renders the item in slot 0 of a show case as a copy that spins and bobs at the block's centre. A
 * fresh ItemEntity is built on every call only to hold the stack and supply its f_31983_ phase.
 * Motion comes from customAge, which this renderer advances on each call. Beds are drawn smaller
 * than other items.
 */
package bravanex.extra;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import bravanex.tileentity.TileEntityShowCase;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BedItem;

public class RendererShowCase implements BlockEntityRenderer<TileEntityShowCase>
{
    /**
     * Overwritten on every render call, so all show cases share the last one built.
     */
    public ItemEntity item;

    public RendererShowCase(BlockEntityRendererProvider.Context context) {

    }

    @Override
    public void m_6922_(TileEntityShowCase te, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        double x = 0;
        double y = 0;
        double z = 0;

        x += 0.5;
        y += 0.5;
        // Pose space is block-local here, so 0.5 on each axis is the block's centre.
        z += 0.5;

        // Advances by 0.5 per render call rather than per game tick, so animation speed follows
        // how often the block is drawn.
        te.customAge += 0.5f;

        item = new ItemEntity(te.m_58904_(),0,0,0,te.m_8020_(0));
        if (item.m_32055_() != te.m_8020_(0)) {
            item.m_32045_(te.m_8020_(0));
        }

        // The phase (customAge + partialTicks)/10 plus f_31983_ goes through m_14031_, is scaled
        // by 0.1 and raised by 0.1.
        float bobY = Mth.m_14031_((te.customAge + partialTicks) / 10F + item.f_31983_) * 0.1F + 0.1F;
        // The factor 180/π turns radians into degrees: at customAge + partialTicks = 20 with
        // f_31983_ of 0, the angle is 1 radian, about 57.3°.
        float rotationAngle = ((te.customAge + partialTicks) / 20F + item.f_31983_) * (180F / (float)Math.PI);

        // Matched by m_85849_ at the end, so the translate, rotate and scale affect only this
        // item.
        poseStack.m_85836_();
        poseStack.m_85837_(x, y + bobY, z);
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(rotationAngle));

        if (item.m_32055_().m_41720_() instanceof BedItem) {
            // Beds are scaled to 0.3 and every other item to 0.5.
            poseStack.m_85841_(0.3F, 0.3F, 0.3F);
        } else {
            poseStack.m_85841_(0.5F, 0.5F, 0.5F);
        }

        Minecraft.m_91087_().m_91291_().m_174269_(item.m_32055_(), ItemTransforms.TransformType.NONE, packedLight, packedOverlay, poseStack, bufferSource, 0);
        poseStack.m_85849_();
    }
}
