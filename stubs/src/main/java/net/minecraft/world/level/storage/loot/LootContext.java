// Stand-in of Minecraft's LootContext: only its builder is named, as a parameter.
package net.minecraft.world.level.storage.loot;

public class LootContext {
    public static class Builder {
    }
}
