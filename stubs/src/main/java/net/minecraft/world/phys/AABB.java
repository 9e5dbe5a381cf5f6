// Stand-in of Minecraft's AABB: an axis-aligned box.
package net.minecraft.world.phys;

public class AABB {
    public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        f_82288_ = Math.min(x1, x2); f_82289_ = Math.min(y1, y2); f_82290_ = Math.min(z1, z2);
        f_82291_ = Math.max(x1, x2); f_82292_ = Math.max(y1, y2); f_82293_ = Math.max(z1, z2);
    }

    public boolean m_82390_(Vec3 v) {
        return v.f_82479_ >= f_82288_ && v.f_82479_ < f_82291_ && v.f_82480_ >= f_82289_ && v.f_82480_ < f_82292_ && v.f_82481_ >= f_82290_ && v.f_82481_ < f_82293_;
    }

    public AABB m_82367_(AABB o) {
        return new AABB(Math.min(f_82288_, o.f_82288_), Math.min(f_82289_, o.f_82289_), Math.min(f_82290_, o.f_82290_),
                Math.max(f_82291_, o.f_82291_), Math.max(f_82292_, o.f_82292_), Math.max(f_82293_, o.f_82293_));
    }

    /**
     * Bounds within 1e-9 count as equal; the game compares them exactly.
     */
    @Override public boolean equals(Object o) {
        return o instanceof AABB a && Math.abs(a.f_82288_ - f_82288_) < 1e-9 && Math.abs(a.f_82289_ - f_82289_) < 1e-9 && Math.abs(a.f_82290_ - f_82290_) < 1e-9
                && Math.abs(a.f_82291_ - f_82291_) < 1e-9 && Math.abs(a.f_82292_ - f_82292_) < 1e-9 && Math.abs(a.f_82293_ - f_82293_) < 1e-9;
    }
    /**
     * Zero for every box; the game hashes the bounds.
     */
    @Override public int hashCode() { return 0; }
    @Override public String toString() {
        return String.format("AABB[%.3f, %.3f, %.3f -> %.3f, %.3f, %.3f]", f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_);
    }
}
