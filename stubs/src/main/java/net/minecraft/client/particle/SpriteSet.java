// Stand-in of Minecraft's SpriteSet: the textures a particle picks from; none are loaded here.
package net.minecraft.client.particle;

public interface SpriteSet {
}
