// Stand-in of Minecraft's FluidState: no fluids flow here, so every cell holds the empty one.
package net.minecraft.world.level.material;

public class FluidState {
    public static final FluidState EMPTY = new FluidState();

}
