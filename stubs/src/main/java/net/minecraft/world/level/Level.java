// Stand-in of Minecraft's Level: block states and block entities by position, neighbour and shape
// updates on writes, the neighbour signal, scheduled block ticks, block-entity tickers, entities,
// riding, and the sounds and particles played, recorded where a test can read them.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
    public record Sound(BlockPos pos, SoundEvent sound, Player except) {}
    public record Particle(ParticleOptions type, double x, double y, double z) {}
    private record ScheduledTick(BlockPos pos, Block block, long due) {}

    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new ConcurrentHashMap<>();
    private final List<Entity> entities = new CopyOnWriteArrayList<>();
    private final List<Player> players = new CopyOnWriteArrayList<>();
    private final List<ScheduledTick> scheduled = new CopyOnWriteArrayList<>();
    public final List<Sound> sounds = new CopyOnWriteArrayList<>();
    public final List<Particle> particles = new CopyOnWriteArrayList<>();
    private final RecipeManager recipes;
    /**
     * Fixed seed 0, unlike Minecraft's level random.
     */
    protected final Random random = new Random(0);
    protected long gameTime, dayTime;

    protected Level(boolean clientSide, RecipeManager recipes) { this.f_46443_ = clientSide; this.recipes = recipes; }

    public boolean m_5776_() { return f_46443_; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    @Override
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /** Flag 1 tells the neighbours, flag 2 sends the change to the client, flag 16 skips the neighbours' shape updates. */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        // No onRemove for the old state or onPlace for the new one runs here, unlike Minecraft,
        // where the chunk calls both when the block changes.
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        BlockEntity be = blockEntities.get(pos);
        if (old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(pos);
            if (state.m_60734_() instanceof EntityBlock eb) {
                BlockEntity made = eb.m_142194_(pos, state);
                if (made != null) { made.m_142339_(this); blockEntities.put(pos, made); }
            }
        } else if (be != null) {
            be.m_155250_(state);
        }
        blockChanged(pos, state, flags);
        if ((flags & 1) != 0) m_46672_(pos, old.m_60734_());
        if ((flags & 16) == 0) {
            for (Direction d : Direction.values()) {
                BlockPos n = pos.m_142300_(d);
                BlockState ns = m_8055_(n);
                BlockState updated = ns.m_60734_().m_7417_(ns, d.m_122424_(), state, this, n, pos);
                if (updated != ns) m_7731_(n, updated, flags & ~1 & ~32);
            }
        }
        return true;
    }

    /** What a side does beyond the write itself: the server sends it on. */
    protected void blockChanged(BlockPos pos, BlockState state, int flags) {}

    public void m_46672_(BlockPos pos, Block block) {
        for (Direction d : Direction.values()) {
            BlockPos n = pos.m_142300_(d);
            BlockState ns = m_8055_(n);
            ns.m_60734_().m_6861_(ns, this, n, block, pos, false);
        }
    }

    /** Tells the neighbours that the block at pos changed. */
    public void m_151543_(BlockPos pos) { m_46672_(pos, m_8055_(pos).m_60734_()); }

    /** Comparators read a container's fill through this; none stand in this level. */
    public void m_46717_(BlockPos pos, Block block) {}

    /**
     * Only the block's own signal here; Minecraft, when the block is a redstone conductor, returns
     * the strongest direct signal into it instead, so power passing through solid blocks is not
     * seen.
     */
    public int m_46681_(BlockPos pos, Direction direction) { return m_8055_(pos).m_60746_(this, pos, direction); }

    public boolean m_46753_(BlockPos pos) {
        for (Direction d : Direction.values()) {
            if (m_46681_(pos.m_142300_(d), d) > 0) return true;
        }
        return false;
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) { scheduled.add(new ScheduledTick(pos, block, gameTime + delay)); }

    public List<? extends Player> m_6907_() { return players; }

    public void addPlayer(Player player) { players.add(player); entities.add(player); }

    public boolean m_7967_(Entity entity) { entities.add(entity); return true; }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            // An entity counts when its position lies in the box, where Minecraft counts any whose
            // bounding box meets it.
            if (type.isInstance(e) && !e.m_146910_() && box.m_82390_(new Vec3(e.m_20185_(), e.m_20186_(), e.m_20189_()))) found.add(type.cast(e));
        }
        return found;
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(pos, sound, except));
    }

    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(type, x, y, z));
    }

    public RecipeManager m_7465_() { return recipes; }

    /**
     * Day is the first 12542 ticks of each 24000 here; Minecraft goes by how dark the sky is,
     * which weather and fixed-time dimensions also change.
     */
    public boolean m_46461_() { return dayTime % 24000L < 12542L; }

    /** One game tick: due block ticks on the server, then block-entity tickers, then entities. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void tick() {
        gameTime++;
        dayTime++;
        if (this instanceof ServerLevel server) {
            for (ScheduledTick t : scheduled) {
                if (t.due > gameTime) continue;
                scheduled.remove(t);
                BlockState state = m_8055_(t.pos);
                if (state.m_60734_() == t.block) t.block.m_7458_(state, server, t.pos, random);
            }
        }
        for (Map.Entry<BlockPos, BlockEntity> e : blockEntities.entrySet()) {
            BlockState state = m_8055_(e.getKey());
            if (state.m_60734_() instanceof EntityBlock eb) {
                BlockEntityTicker ticker = eb.m_142354_(this, state, e.getValue().m_58903_());
                if (ticker != null) ticker.m_155252_(this, e.getKey(), state, e.getValue());
            }
        }
        for (Entity e : entities) {
            if (!e.m_146910_()) e.m_8119_();
        }
        entities.removeIf(Entity::m_146910_);
    }

    public List<Entity> entities() { return entities; }

    public java.util.Collection<BlockEntity> blockEntities() { return blockEntities.values(); }
}
