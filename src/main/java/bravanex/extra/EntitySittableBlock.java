/*
 * Implements an invisible seat entity that a player rides on a block. create spawns one on the
 * server at the block's centre and mounts the player. Each tick the entity removes itself once it
 * has no passengers or the block at source answers m_60795_. Nothing is saved, so after a reload
 * the tick rebuilds source from the entity's own position.
 */
package bravanex.extra;

import java.util.List;

import bravanex.Register;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkHooks;

public class EntitySittableBlock extends Entity {
    /**
     * Block the seat belongs to; null when built through the public constructor until the first
     * tick fills it.
     */
    private BlockPos source;

    public EntitySittableBlock(Level world) {
        super(Register.SEAT, world);
        this.f_19794_ = true;
    }


    private EntitySittableBlock(Level world, BlockPos source, double yOffset) {
        this(world);
        this.source = source;
        // Centres the seat in the block horizontally: pos (10, 64, -3) with yOffset 0.4 puts it at
        // (10.5, 64.4, -2.5).
        this.m_6034_(source.m_123341_() + 0.5D, source.m_123342_() + yOffset ,source.m_123343_() + 0.5D);
    }

    @Override
    protected void m_8097_() {

    }
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.source == null) {
            this.source = this.m_142538_();
        }

        // Only where f_46443_ is false, and only when the m_20197_ list is empty or the source
        // state answers m_60795_.
        if (!this.f_19853_.f_46443_ && (this.m_20197_().isEmpty() || f_19853_.m_8055_(source).m_60795_())) {
            this.m_142687_(RemovalReason.KILLED);
            // After removal it calls m_46717_ on its own position with the block found there.
            f_19853_.m_46717_(this.m_142538_(), f_19853_.m_8055_(this.m_142538_()).m_60734_());
        }
    }
    @Override
    protected void m_7378_(CompoundTag pCompound) {

    }

    @Override
    protected void m_7380_(CompoundTag pCompound) {

    }

    @Override
    public double m_6048_() {
        return 0.0D;
    }

    public BlockPos getSource() {
        return source;
    }

    @Override
    protected boolean m_7341_(Entity entityIn) {
        return true;
    }

    @Override
    public Packet<?> m_5654_() {
       // Forge's NetworkHooks builds the spawn packet, which lets clients create this entity type.
       return NetworkHooks.getEntitySpawningPacket(this);
    }

    public static InteractionResult create(Level world, BlockPos pos, double yOffset, Player player) {
        if (!world.f_46443_) {
            // Looks for seats inside the block's unit box, e.g. (10,64,-3) to (11,65,-2), so that
            // a block never gets a second seat.
            List<EntitySittableBlock> seats = world.m_45976_(EntitySittableBlock.class, new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1));
            if (seats.isEmpty()) {
            	EntitySittableBlock seat = new EntitySittableBlock(world, pos, yOffset);
            	world.m_7967_(seat);
            	player.m_7998_(seat, false);
            }
        }
        // Returns SUCCESS on both sides, even when a seat already existed.
        return InteractionResult.SUCCESS;
    }
}
