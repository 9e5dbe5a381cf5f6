// Stand-in of Minecraft's Mth maths helpers.
package net.minecraft.util;

public class Mth {
    public static float m_14031_(float value) { return (float) Math.sin(value); }
}
