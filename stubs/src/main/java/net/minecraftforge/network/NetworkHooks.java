// Stand-in of Forge's NetworkHooks. Entities stay on the server level here, so the spawn packet is never sent.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    public static Packet<?> getEntitySpawningPacket(Entity entity) { return new Packet<Object>() {}; }
}
