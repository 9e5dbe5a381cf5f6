// Stand-in of Mojang's GlStateManager: there is no OpenGL, so its calls change nothing.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public static void m_84525_() {}
    public static void m_84328_(int src, int dst) {}
    public static void m_84335_(int src, int dst, int srcAlpha, int dstAlpha) {}

    public enum SourceFactor {
        ONE(1), SRC_ALPHA(770);

        public final int f_84751_;

        SourceFactor(int value) { f_84751_ = value; }
    }

    public enum DestFactor {
        ZERO(0), ONE_MINUS_SRC_ALPHA(771);

        public final int f_84646_;

        DestFactor(int value) { f_84646_ = value; }
    }
}
