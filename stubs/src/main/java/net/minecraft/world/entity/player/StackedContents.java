// Stand-in of Minecraft's StackedContents: the recipe book's count of items at hand, named only.
package net.minecraft.world.entity.player;

public class StackedContents {
}
