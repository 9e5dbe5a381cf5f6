// Stand-in of Forge's mod loading: what Forge does for a mod, and no more. It constructs the @Mod
// class with its own mod event bus, subscribes the given @Mod.EventBusSubscriber classes to their bus,
// then fires the registry events (blocks before items), common setup, client setup, the renderer
// registration and the particle factory registration.
package standin;

import java.lang.reflect.InvocationTargetException;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public final class Forge {
    private Forge() {}

    public static Object load(Class<?> modClass, Class<?>... subscribers) {
        String modId = modClass.getAnnotation(Mod.class).value();
        IEventBus bus = FMLJavaModLoadingContext.begin();
        ForgeRegistryEntry.activeNamespace = modId;
        try {
            ModList.get().getMods().add(() -> modId);
            Object mod = modClass.getConstructor().newInstance();
            for (Class<?> s : subscribers) {
                Mod.EventBusSubscriber sub = s.getAnnotation(Mod.EventBusSubscriber.class);
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(s);
            }
            bus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
            bus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
            bus.post(new RegistryEvent.Register<>(BlockEntityType.class, ForgeRegistries.BLOCK_ENTITIES));
            bus.post(new RegistryEvent.Register<>(MenuType.class, ForgeRegistries.CONTAINERS));
            bus.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
            bus.post(new RegistryEvent.Register<>(EntityType.class, ForgeRegistries.ENTITIES));
            bus.post(new RegistryEvent.Register<>(ParticleType.class, ForgeRegistries.PARTICLE_TYPES));
            // Forge dispatches these setup events to mods in parallel; here they run in turn on
            // the calling thread.
            bus.post(new FMLCommonSetupEvent());
            bus.post(new FMLClientSetupEvent());
            bus.post(new EntityRenderersEvent.RegisterRenderers());
            bus.post(new ParticleFactoryRegisterEvent());
            return mod;
        } catch (InvocationTargetException e) {
            // Forge gathers loading failures into a ModLoadingException; this stub throws at once.
            throw new IllegalStateException("Mod " + modId + " failed to construct", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mod " + modId + " cannot be constructed", e);
        } finally {
            ForgeRegistryEntry.activeNamespace = "minecraft";
        }
    }
}
