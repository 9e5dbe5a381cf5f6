// Stand-in of Mojang's Vector3f, with the axis the renderer turns items about.
package com.mojang.math;

public class Vector3f {
    public static final Vector3f f_122225_ = new Vector3f(0F, 1F, 0F);

    public final float x, y, z;

    public Vector3f(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }

    public Quaternion m_122240_(float degrees) { return new Quaternion(this, degrees); }
}
