// Stand-in of Minecraft's EntityType and its builder, with Forge's client factory. Entities are
// made by the code that spawns them here, so a type only names them.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<Entity> PLAYER = new EntityType<>("minecraft:player");
    public static final EntityType<Entity> ITEM = new EntityType<>("minecraft:item");

    private final String id;

    private EntityType(String id) { this.id = id; }

    @Override public String toString() { return id; }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<?> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private Builder() {}

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(); }

        public Builder<T> m_20699_(float width, float height) { return this; }

        /** Forge: how the client makes the entity from its spawn message; the client here is handed none. */
        public Builder<T> setCustomClientFactory(BiFunction<Object, Level, T> clientFactory) { return this; }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(id); }
    }
}
