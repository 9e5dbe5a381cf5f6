/*
 * Loads the mod through Forge.load and then reports what loading left behind. For each of seven
 * Forge registries it prints the count and paths of the entries whose name starts with "bravanex".
 * It then prints Dispatcher's message count, the menu screens, the number of render layers, and
 * each block entity renderer, entity renderer and particle provider. print and names both cast
 * entries to ForgeRegistryEntry, so every collection they are given must hold such entries.
 */
package example;

import java.util.Collection;
import java.util.stream.Collectors;

import bravanex.Register;
import bravanex.bravanex;
import bravanex.network.Dispatcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import standin.Forge;

/**
 * Loads the mod in the stand-in host as Forge would: constructs bravanex, subscribes Register to
 * the mod bus, fires the registry and setup events, and prints what each registry and binding holds.
 */
public class Start {
    public static void main(String[] args) {
        // This must run first, since every line after it reads registries and client tables that
        // loading fills.
        Forge.load(bravanex.class, Register.class);
        print(ForgeRegistries.BLOCKS);
        print(ForgeRegistries.ITEMS);
        print(ForgeRegistries.BLOCK_ENTITIES);
        print(ForgeRegistries.CONTAINERS);
        print(ForgeRegistries.SOUND_EVENTS);
        print(ForgeRegistries.ENTITIES);
        print(ForgeRegistries.PARTICLE_TYPES);
        System.out.println("packets of Dispatcher: " + Dispatcher.get().messageCount());
        System.out.println("menu screens: " + MenuScreens.SCREENS.size() + " " + names(MenuScreens.SCREENS.keySet()));
        System.out.println("render layers: " + ItemBlockRenderTypes.LAYERS.size());
        BlockEntityRenderers.PROVIDERS.forEach((type, provider) -> System.out.println("block entity renderer: " + type.getRegistryName()));
        // Each provider is called with a null context only so its renderer's class name can be
        // printed.
        EntityRenderersEvent.RegisterRenderers.ENTITY_RENDERERS.forEach((type, provider) -> System.out.println("entity renderer: " + type + " " + provider.m_174009_(null).getClass().getSimpleName()));
        Minecraft.m_91087_().f_91061_.providers.forEach((type, provider) -> System.out.println("particle provider: " + type.getRegistryName() + " " + provider.getClass().getName()));
    }

    private static void print(IForgeRegistry<?> registry) {
        // Keeps only entries whose m_135827_() equals "bravanex", the mod id, so vanilla and other
        // mods' entries are left out.
        Collection<?> own = registry.getValues().stream().filter(e -> "bravanex".equals(((ForgeRegistryEntry<?>) e).getRegistryName().m_135827_())).collect(Collectors.toList());
        System.out.println(registry.getName() + ": " + own.size() + " " + names(own));
    }

    private static String names(Collection<?> entries) {
        // An empty collection gives an empty string, so a registry with no mod entries prints as
        // "name: 0 ".
        return entries.stream().map(e -> ((ForgeRegistryEntry<?>) e).getRegistryName().m_135815_()).collect(Collectors.joining(", "));
    }
}
