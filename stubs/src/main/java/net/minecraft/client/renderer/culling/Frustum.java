// Stand-in of Minecraft's Frustum: the camera's view, named only.
package net.minecraft.client.renderer.culling;

public class Frustum {
}
