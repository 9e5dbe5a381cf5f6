// Stand-in of Minecraft's Unit: the one value of a result that carries nothing.
package net.minecraft.util;

public enum Unit { INSTANCE }
