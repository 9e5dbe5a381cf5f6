// Stand-in of Mojang's Quaternion: a rotation about an axis, kept as axis and degrees.
package com.mojang.math;

public class Quaternion {
    public final Vector3f axis;
    public final float degrees;

    public Quaternion(Vector3f axis, float degrees) { this.axis = axis; this.degrees = degrees; }
}
