/*
 * Builds each test's world and gives subclasses short helpers over it: writing and reading server
 * blocks, facing states, item stacks, placing as the player does, and reading dropped items,
 * sounds and chat messages back as strings. The static block runs once, so every subclass shares
 * one loaded mod set. newWorld replaces game before each test, and the instance helpers all read
 * game, so they act on that test's fresh world.
 */
package bravanex;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.ModList;
import realsurvivor.RealSurvivor;
import standin.Forge;
import standin.Game;

/**
 * The mod loaded once, as the example loads it, and a new world for each test: a stone floor at
 * y = 0 from -8 to 8, the player standing on it at the origin.
 */
public abstract class GameTest {
    static {
        // bravanex loads before RealSurvivor, and both stay registered for the whole run because a
        // static initializer runs only once.
        Forge.load(bravanex.class, Register.class);
        Forge.load(RealSurvivor.class);
    }

    protected Game game;

    @BeforeEach
    void newWorld() {
        // Each test starts with realsurvivor absent, so a test that calls realsurvivor(true) does
        // not carry that into the next test.
        realsurvivor(false);
        game = Game.start();
        for (int x = -8; x <= 8; x++) {
            // x and z both run from -8 to 8 inclusive, so the floor is 17 by 17 = 289 cells, all
            // written through set into the server level.
            for (int z = -8; z <= 8; z++) set(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_());
        }
    }

    protected static void realsurvivor(boolean loaded) {
        // Removing first means a call with true never leaves a duplicate entry, and a call with
        // false only removes.
        ModList.get().getMods().removeIf(m -> m.getModId().equals("realsurvivor"));
        if (loaded) ModList.get().getMods().add(() -> "realsurvivor");
    }

    protected void set(BlockPos pos, BlockState state) { game.server.m_7731_(pos, state, 3); }

    protected BlockState at(BlockPos pos) { return game.server.m_8055_(pos); }

    protected Block blockAt(BlockPos pos) { return at(pos).m_60734_(); }

    protected static BlockState facing(Block block, Direction direction) {
        return block.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, direction);
    }

    /**
     * Game.item looks the item up by its name, so stack("beef", 2) prints as "2 minecraft:beef" in
     * assertions.
     */
    protected static ItemStack stack(String item, int count) { return new ItemStack(Game.item(item), count); }

    /** Places a block as the player does: held item used on the top face of the cell below. */
    protected void place(Item item, BlockPos pos) {
        game.hold(new ItemStack(item));
        game.useOn(pos.m_7495_(), Direction.UP);
    }

    /**
     * The box runs from pos - 1 to pos + 2 on each axis, covering the 3 by 3 by 3 cells around
     * pos; for pos (0, 1, 0) it spans (-1, 0, -1) to (2, 3, 2). Sorting the strings makes the
     * result independent of the order in which the entities were spawned.
     */
    protected List<String> drops(BlockPos pos) {
        return game.server.m_45976_(ItemEntity.class, new AABB(pos.m_123341_() - 1, pos.m_123342_() - 1, pos.m_123343_() - 1, pos.m_123341_() + 2, pos.m_123342_() + 2, pos.m_123343_() + 2))
                .stream().map(e -> e.m_32055_().toString()).sorted().collect(Collectors.toList());
    }

    /**
     * Unlike drops, this keeps the order in which sounds were recorded, so a test can check a
     * sequence.
     */
    protected static List<String> sounds(Level level) {
        return level.sounds.stream().map(s -> s.sound().toString()).collect(Collectors.toList());
    }

    protected List<String> messages() {
        return game.serverPlayer.messages().stream().map(m -> m.getString()).collect(Collectors.toList());
    }
}
