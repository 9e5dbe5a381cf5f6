/*
 * Tests each storage block of the mod through the player's actions. Each test places the block at
 * POS, opens it with an empty hand and fills slots of the server-side menu directly. It then
 * advances ticks, presses screen buttons or shift-clicks. Power comes from the block set at
 * BESIDE, and setting that cell back to the other state removes the power. Assertions read the
 * server menu's slots and the strings that game.render() records. The counter and show case tests
 * also check what reached the client.
 */
package bravanex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.List;

import org.junit.jupiter.api.Test;

import bravanex.block.Oven;
import bravanex.gui.client.GuiCounterClient;
import bravanex.gui.client.GuiOvenClient;
import bravanex.gui.client.GuiRefrigeratorClient;
import bravanex.gui.client.GuiShowCaseClient;
import bravanex.gui.client.GuiTrashClient;
import bravanex.tileentity.TileEntityCounter;
import bravanex.tileentity.TileEntityShowCase;
import bravanex.tileentity.TileEntityTrash;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import standin.Game;

/** The oven, refrigerator, counter, trash and show case menus and screens. */
class MenuTest extends GameTest {
    /**
     * POS is one cell above the floor and two cells north of the player at the origin. BESIDE is
     * the cell east of POS, next to the block under test.
     */
    private static final BlockPos POS = new BlockPos(0, 1, -2);
    private static final BlockPos BESIDE = new BlockPos(1, 1, -2);

    /**
     * With an empty stack in hand, the use opens the block instead of placing something. The
     * result is null when no menu opened, which the refrigerator test relies on.
     */
    private AbstractContainerMenu open(BlockPos pos) {
        game.hold(ItemStack.f_41583_);
        game.useOn(pos, Direction.UP);
        return game.serverPlayer.f_36096_;
    }

    /**
     * Both helpers act on the server player's open menu. Its indices list the block's slots first
     * and the player's 36 slots after them, so the refrigerator's size minus 36 = 29, and 54 + 35
     * = 89 is the last player slot over the counter.
     */
    private ItemStack slot(int i) { return game.serverPlayer.f_36096_.m_38853_(i).m_7993_(); }

    private void put(int i, ItemStack stack) { game.serverPlayer.f_36096_.m_38853_(i).m_5852_(stack); }

    @Test
    void aPoweredOvenCooksOnBothLines() {
        set(POS, facing(Register.ovenBlock, Direction.NORTH));
        open(POS);
        assertInstanceOf(GuiOvenClient.class, game.minecraft.f_91080_);
        put(0, stack("beef", 2));
        put(1, stack("potato", 1));
        set(BESIDE, Blocks.f_50330_.m_49966_());
        // The oven lights as soon as power arrives on the server, before any tick passes.
        assertTrue(at(POS).m_61143_(Oven.LIT));
        // Cooking takes 200 ticks per item: there is nothing at tick 199, and at tick 200 input
        // slots 0 and 1 each put one result into outputs 2 and 3.
        game.tick(199);
        assertTrue(slot(2).m_41619_());
        game.tick(1);
        assertEquals("1 minecraft:cooked_beef", slot(2).toString());
        assertEquals("1 minecraft:baked_potato", slot(3).toString());
        game.tick(100);
        // 100 of the next item's 200 ticks shows as 50%, beside the power state and the cooked
        // item.
        assertTrue(game.render().containsAll(List.of("gui.bravanex.powered", "50%", "item 1 minecraft:cooked_beef")));
        game.tick(100);
        assertEquals("2 minecraft:cooked_beef", slot(2).toString());
        // The two beef took 2 × 200 ticks in all, which leaves input slot 0 empty.
        assertTrue(slot(0).m_41619_());
    }

    @Test
    void theOvenGoesUnlitFourTicksAfterTheSignalAndCooksNothingThen() {
        set(POS, facing(Register.ovenBlock, Direction.NORTH));
        set(BESIDE, Blocks.f_50330_.m_49966_());
        set(BESIDE, Blocks.f_50016_.m_49966_());
        // Power goes off and comes back within 2 ticks, so the next checks time the delay only
        // from the final removal.
        game.tick(2);
        set(BESIDE, Blocks.f_50330_.m_49966_());
        game.tick(4);
        assertTrue(at(POS).m_61143_(Oven.LIT));
        set(BESIDE, Blocks.f_50016_.m_49966_());
        // Once the signal is removed, the oven stays lit for 3 ticks and goes unlit on the 4th,
        // and the client level shows the change as well.
        game.tick(3);
        assertTrue(at(POS).m_61143_(Oven.LIT));
        game.tick(1);
        assertFalse(at(POS).m_61143_(Oven.LIT));
        assertFalse(game.client.m_8055_(POS).m_61143_(Oven.LIT));
        open(POS);
        put(0, stack("beef", 1));
        // 300 unlit ticks, more than the 200 a lit oven needs, still leave the beef uncooked.
        game.tick(300);
        assertEquals(1, slot(0).m_41613_());
        assertTrue(game.render().contains("gui.bravanex.unpowered"));
    }

    @Test
    void aPoweredRefrigeratorFreezesWaterAndLava() {
        set(POS, facing(Register.refrigeratorBotBlock, Direction.NORTH));
        set(POS.m_7494_(), facing(Register.refrigeratorTopBlock, Direction.NORTH));
        // This test opens the refrigerator from the top half; the next test opens it from the
        // bottom.
        open(POS.m_7494_());
        assertInstanceOf(GuiRefrigeratorClient.class, game.minecraft.f_91080_);
        // Slot 0 takes the liquid item and slot 1 is the output, which the stick blocks here.
        put(0, new ItemStack(Items.f_42447_));
        put(1, stack("stick", 1));
        put(20, stack("beef", 3));
        set(BESIDE, Blocks.f_50330_.m_49966_());
        // A full 1000-tick freeze time passes with the output blocked. The input stays in place,
        // and the 999 ticks after clearing show that no progress was kept from the blocked time.
        game.tick(1000);
        assertEquals(Items.f_42447_, slot(0).m_41720_());
        assertEquals("1 minecraft:stick", slot(1).toString());
        put(1, ItemStack.f_41583_);
        game.tick(999);
        assertTrue(slot(1).m_41619_());
        game.tick(1);
        assertEquals("1 minecraft:ice", slot(1).toString());
        put(1, ItemStack.f_41583_);
        put(0, new ItemStack(Items.f_42448_));
        // For the second liquid, 500 of the 1000 ticks shows as 50% and the full 1000 gives
        // obsidian. The beef in storage slot 20 is never frozen.
        game.tick(500);
        assertTrue(game.render().containsAll(List.of("gui.bravanex.powered", "50%")));
        game.tick(500);
        assertEquals("1 minecraft:obsidian", slot(1).toString());
        assertEquals("3 minecraft:beef", slot(20).toString());
    }

    @Test
    void theRefrigeratorOpensFromEitherHalfOnlyWhenWhole() {
        set(POS, facing(Register.refrigeratorBotBlock, Direction.NORTH));
        assertNull(open(POS));
        set(POS.m_7494_(), facing(Register.refrigeratorTopBlock, Direction.NORTH));
        assertEquals(29, open(POS).f_38839_.size() - 36);
        // Closing the screen drops the open menu, so the later null comes from the lone top half
        // and not from a menu left open.
        game.closeScreen();
        set(POS, Blocks.f_50069_.m_49966_());
        assertNull(open(POS.m_7494_()));
    }

    @Test
    void theCounterKeepsFiftyFourSlotsThroughSaveAndLoad() {
        set(POS, facing(Register.counterBlock, Direction.NORTH));
        open(POS);
        assertInstanceOf(GuiCounterClient.class, game.minecraft.f_91080_);
        put(0, stack("stick", 5));
        put(53, stack("glass", 7));
        put(89, stack("glass", 60));
        // The timeout runs the shift-click on its own thread and fails the test after 5 seconds if
        // the call has not returned.
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> game.shiftClick(89));
        // Of the 60 glass, 57 fill slot 53 from 7 up to 64, and the 3 left over go to slot 1,
        // because slot 0 already holds sticks.
        assertEquals("64 minecraft:glass", slot(53).toString());
        assertEquals("3 minecraft:glass", slot(1).toString());
        game.closeScreen();
        open(POS);
        // Reading the client player's menu after reopening shows that the slot contents reached
        // the client.
        assertEquals("64 minecraft:glass", game.clientPlayer.f_36096_.m_38853_(53).m_7993_().toString());
        // Saving the server's block entity and loading the tag into a new one shows that the
        // contents and the 54-slot size survive the round trip.
        CompoundTag tag = ((TileEntityCounter) game.server.m_7702_(POS)).save(new CompoundTag());
        TileEntityCounter loaded = new TileEntityCounter(POS, at(POS));
        loaded.m_142466_(tag);
        assertEquals("5 minecraft:stick", loaded.m_8020_(0).toString());
        assertEquals("64 minecraft:glass", loaded.m_8020_(53).toString());
        assertEquals(54, loaded.m_6643_());
    }

    @Test
    void theTrashButtonsToggleAutoAndClear() {
        set(POS, facing(Register.trashBlock, Direction.NORTH));
        open(POS);
        assertInstanceOf(GuiTrashClient.class, game.minecraft.f_91080_);
        put(0, stack("stick", 5));
        // Button 1 clears the slots at once. Button 0 toggles auto mode, which empties the slots
        // on the next tick, and only while auto is on.
        game.press(1);
        assertTrue(slot(0).m_41619_());
        put(4, stack("stick", 5));
        game.tick(1);
        assertEquals(5, slot(4).m_41613_());
        assertTrue(game.render().contains("gui.bravanex.auto_off"));
        game.press(0);
        game.tick(1);
        assertTrue(slot(4).m_41619_());
        assertTrue(game.render().contains("gui.bravanex.auto_on"));
        game.press(0);
        put(4, stack("stick", 5));
        game.tick(1);
        // The second press turned auto off again on the server block entity, so the sticks now
        // stay in slot 4.
        assertFalse(((TileEntityTrash) game.server.m_7702_(POS)).getAuto());
        assertEquals(5, slot(4).m_41613_());
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> game.shiftClick(4));
        assertTrue(slot(4).m_41619_());
        // Shift-clicking moves the whole stack out of trash slot 4 into menu slot 44.
        assertEquals("5 minecraft:stick", slot(44).toString());
    }

    @Test
    void aShowCaseShowsItsItemOnTheClientOnceClosed() {
        set(POS, facing(Register.showcaseBlock, Direction.NORTH));
        open(POS);
        assertInstanceOf(GuiShowCaseClient.class, game.minecraft.f_91080_);
        put(0, stack("iron_ingot", 1));
        game.closeScreen();
        // The client copy of the block entity is read only after the screen is closed, and the
        // render must also record the item.
        TileEntityShowCase client = (TileEntityShowCase) game.client.m_7702_(POS);
        assertTrue(client.m_8020_(0).m_150930_(Game.item("iron_ingot")));
        assertTrue(game.render().contains("item 1 minecraft:iron_ingot"));
    }
}
