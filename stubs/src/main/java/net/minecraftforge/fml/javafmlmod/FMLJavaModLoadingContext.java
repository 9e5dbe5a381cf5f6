// Stand-in of Forge's FMLJavaModLoadingContext: hands the mod being loaded its own event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current = new FMLJavaModLoadingContext();
    private final IEventBus modEventBus = new IEventBus();

    public static FMLJavaModLoadingContext get() { return current; }

    public IEventBus getModEventBus() { return modEventBus; }

    /** The loader starts a new mod's context and gets its bus. */
    public static IEventBus begin() {
        current = new FMLJavaModLoadingContext();
        return current.modEventBus;
    }
}
