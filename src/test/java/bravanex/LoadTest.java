/*
 * Checks that, once both mods are loaded in GameTest's static block, bravanex has added an exact
 * number of entries to each Forge registry and bound each client piece: menu screens, render
 * layers, and the block-entity, entity and particle renderers. Because the counts are exact,
 * adding or removing a block, item, menu or network message means changing the matching number
 * here.
 */
package bravanex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import bravanex.extra.EntityFinishCreat;
import bravanex.extra.RendererShowCase;
import bravanex.network.Dispatcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

/** The mod loads and registers everything, as the example loads it. */
class LoadTest extends GameTest {
    /**
     * Counts only the entries whose registry name has "bravanex" as its m_135827_ part, so entries
     * from vanilla and RealSurvivor are not counted.
     */
    private static long own(IForgeRegistry<?> registry) {
        return registry.getValues().stream().filter(e -> ((ForgeRegistryEntry<?>) e).getRegistryName().m_135827_().equals("bravanex")).count();
    }

    @Test
    void registersEverythingAndBindsTheClient() {
        assertEquals(58, own(ForgeRegistries.BLOCKS));
        assertEquals(30, own(ForgeRegistries.ITEMS));
        assertEquals(7, own(ForgeRegistries.BLOCK_ENTITIES));
        assertEquals(7, own(ForgeRegistries.CONTAINERS));
        assertEquals(6, own(ForgeRegistries.SOUND_EVENTS));
        // Unlike the counts above, this check lists every registered entity, so it fails if any
        // entity other than the seat is registered by anyone.
        assertEquals("[bravanex:seat]", ForgeRegistries.ENTITIES.getValues().stream().map(e -> e.getRegistryName().toString()).collect(Collectors.toList()).toString());
        assertEquals(Register.Star, ForgeRegistries.PARTICLE_TYPES.getValue(Register.Star.getRegistryName()));
        assertEquals(6, Dispatcher.get().messageCount());
        // The 7 screens match the 7 containers counted above.
        assertEquals(7, MenuScreens.SCREENS.size());
        assertEquals(21, ItemBlockRenderTypes.LAYERS.size());
        // Building a renderer through the provider bound to the show case type and checking its
        // class proves the binding itself, not just that some provider exists.
        assertEquals(RendererShowCase.class, ((BlockEntityRendererProvider<?>) BlockEntityRenderers.PROVIDERS.get(Register.TileEntityShowCase))
                .m_173570_(new BlockEntityRendererProvider.Context()).getClass());
        // The context passed is null, so this check holds only while the seat's renderer factory
        // does not use its argument.
        assertEquals("EmptyRenderer", EntityRenderersEvent.RegisterRenderers.ENTITY_RENDERERS.get(Register.SEAT).m_174009_(null).getClass().getSimpleName());
        assertEquals(EntityFinishCreat.Factory.class, Minecraft.m_91087_().f_91061_.providers.get(Register.Star).getClass());
    }
}
