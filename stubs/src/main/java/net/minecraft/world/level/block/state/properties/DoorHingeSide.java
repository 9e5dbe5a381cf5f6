// Stand-in of Minecraft's DoorHingeSide.
package net.minecraft.world.level.block.state.properties;

public enum DoorHingeSide { LEFT, RIGHT }
