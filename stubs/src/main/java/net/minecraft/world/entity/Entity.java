// Stand-in of Minecraft's Entity: a position, riding, removal, and Forge's capabilities.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class Entity {
    private final EntityType<?> type;
    public Level f_19853_;
    public boolean f_19794_;
    private double x, y, z;
    private float yRot;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        m_8097_();
    }

    public Level m_183503_() { return f_19853_; }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos m_142538_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public void m_146922_(float yRot) { this.yRot = yRot; }
    public Direction m_6350_() { return Direction.m_122364_(yRot); }

    /** A passenger follows its vehicle. */
    public void m_8119_() {
        // Minecraft also adds the rider's own riding offset to this height.
        if (vehicle != null) m_6034_(vehicle.x, vehicle.y + vehicle.m_6048_(), vehicle.z);
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);
    public abstract Packet<?> m_5654_();

    public List<Entity> m_20197_() { return List.copyOf(passengers); }
    public Entity m_20202_() { return vehicle; }
    /**
     * Fixed here; Minecraft gives 0.75 of the entity's height.
     */
    public double m_6048_() { return 0.75D; }
    protected boolean m_7341_(Entity passenger) { return passengers.isEmpty(); }

    public boolean m_7998_(Entity vehicle, boolean force) {
        // Minecraft also refuses a vehicle that rides this entity, directly or through others.
        if (vehicle == this || vehicle.m_146910_() || (!force && !vehicle.m_7341_(this))) return false;
        m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        m_8119_();
        return true;
    }

    public void m_8127_() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public void m_142687_(RemovalReason reason) {
        removalReason = reason;
        for (Entity p : m_20197_()) p.m_8127_();
        m_8127_();
    }

    public boolean m_146910_() { return removalReason != null; }

    /** Forge: the capability as attached to this entity. */
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) { return capability.attachedTo(this); }

    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK }
}
