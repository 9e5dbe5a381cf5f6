/*
 * Plays a simulated game through the packed box. packedBox places a box, opens it with an empty
 * hand, copies a recipe from TileEntityBox.getRecipe into the open menu's slots, ticks once so
 * serverTick sets the creat number, and closes it. Most tests then break the box and check the
 * block built, its facing, sounds, particles, chat messages and drops. Other tests check recipe
 * matching directly on the block entity, and the recipe book's paging.
 */
package bravanex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import bravanex.block.Door;
import bravanex.gui.client.GuiRecipeBuildingClient;
import bravanex.gui.server.GuiRecipeBuildingServer;
import bravanex.tileentity.TileEntityBox;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

/** The packed box builds furniture, the recipe book shows how. */
class BoxTest extends GameTest {
    /**
     * Every box is placed here; offsets such as (-1, 1, -2) and (0, 1, -1) in the tests are the
     * cells beside and behind it.
     */
    private static final BlockPos POS = new BlockPos(0, 1, -2);

    /** Places a box facing the given way, fills it with the recipe of a creat number and closes it. */
    private void packedBox(Direction facing, int creatNumber) {
        // The player's yaw is chosen from the facing's horizontal index, so the box placed next
        // ends up facing the requested way.
        game.moveTo(0.5D, 1.0D, 0.5D, new float[] { 180F, 270F, 0F, 90F }[facing.m_122416_()]);
        place(Register.itembox, POS);
        // With an empty hand, using the box opens its menu instead of placing the held item.
        game.hold(ItemStack.f_41583_);
        game.useOn(POS, Direction.UP);
        List<ItemStack> recipe = TileEntityBox.getRecipe(creatNumber);
        // Recipe stacks go into slots 0 upward, one entry per slot; creat number 0 gives an empty
        // list, so the box stays empty.
        for (int i = 0; i < recipe.size(); i++) game.serverPlayer.f_36096_.m_38853_(i).m_5852_(recipe.get(i).m_41777_());
        // One tick lets serverTick recompute the creat number before the screen closes.
        game.tick(1);
        game.closeScreen();
    }

    private Direction facingAt(BlockPos pos) { return at(pos).m_61143_(HorizontalDirectionalBlock.f_54117_); }

    @Test
    void aFilledBoxBuildsItsFurnitureWhenBroken() {
        // Creat number 1 is the oven recipe: one furnace and four iron ingots.
        packedBox(Direction.EAST, 1);
        game.breakBlock(POS);
        assertEquals(Register.ovenBlock, blockAt(POS));
        assertEquals(Direction.EAST, facingAt(POS));
        assertEquals(List.of("bravanex:ui_finish"), sounds(game.server));
        // The 10 particles match the star count spawned by TileEntityBox.Finish.
        assertEquals(10, game.minecraft.f_91061_.particles.size());
        // A successful build leaves no drops: neither a spare box nor the ingredients.
        assertTrue(drops(POS).isEmpty());
    }

    @Test
    void theBoxScreenNamesWhatTheContentsMake() {
        // Creat number 9 is the chair: 2 oak planks and 2 sticks.
        packedBox(Direction.NORTH, 9);
        game.useOn(POS, Direction.UP);
        assertTrue(game.render().contains("furniture.bravanex.chair"));
        // Swapping the planks in slot 0 for 1 stick leaves 3 sticks and no planks, which matches
        // no recipe, so the name falls back to index 0.
        game.serverPlayer.f_36096_.m_38853_(0).m_5852_(stack("stick", 1));
        game.tick(1);
        assertTrue(game.render().contains("furniture.bravanex.none"));
    }

    @Test
    void buildsHangingTwoTallTwoWideBedAndWallPieces() {
        set(POS.m_7494_(), Blocks.f_50069_.m_49966_());
        // Creat number 14, the top lamp, hangs from the stone set just above the box.
        packedBox(Direction.NORTH, 14);
        game.breakBlock(POS);
        assertEquals(Register.lamptopBlock, blockAt(POS));
        game.breakBlock(POS);
        // The lamp and its stone are removed so the next build starts from clear cells.
        game.breakBlock(POS.m_7494_());

        // Creat number 3 builds a two-tall refrigerator, and both halves keep the box's facing.
        packedBox(Direction.SOUTH, 3);
        game.breakBlock(POS);
        assertEquals(Register.refrigeratorBotBlock, blockAt(POS));
        assertEquals(Register.refrigeratorTopBlock, blockAt(POS.m_7494_()));
        assertEquals(Direction.SOUTH, facingAt(POS.m_7494_()));
        game.breakBlock(POS);

        // For a sofa facing north, the right half lands one cell toward negative x.
        packedBox(Direction.NORTH, 10);
        game.breakBlock(POS);
        assertEquals(Register.sofaleftBlock, blockAt(POS));
        assertEquals(Register.sofarightBlock, blockAt(new BlockPos(-1, 1, -2)));
        game.breakBlock(POS);

        // The bed fills the box's cell, the one beside it, and the two behind; it faces south even
        // though the box faced north.
        packedBox(Direction.NORTH, 11);
        game.breakBlock(POS);
        assertEquals(Register.bedleftbotBlock, blockAt(POS));
        assertEquals(Register.bedrightbotBlock, blockAt(new BlockPos(-1, 1, -2)));
        assertEquals(Register.bedlefttopBlock, blockAt(new BlockPos(0, 1, -1)));
        assertEquals(Register.bedrighttopBlock, blockAt(new BlockPos(-1, 1, -1)));
        assertEquals(Direction.SOUTH, facingAt(POS));
        game.breakBlock(POS);

        set(new BlockPos(0, 1, -1), Blocks.f_50069_.m_49966_());
        packedBox(Direction.NORTH, 17);
        game.breakBlock(POS);
        assertEquals(Register.lampwallBlock, blockAt(POS));
    }

    @Test
    void buildsDoorsWithTheirHinges() {
        // 20 is door_right and 28 is door_left; each must get the matching hinge on both halves.
        for (int creatNumber : new int[] { 20, 28 }) {
            packedBox(Direction.WEST, creatNumber);
            game.breakBlock(POS);
            DoorHingeSide hinge = creatNumber == 20 ? DoorHingeSide.RIGHT : DoorHingeSide.LEFT;
            for (BlockPos cell : new BlockPos[] { POS, POS.m_7494_() }) {
                assertEquals(Register.doorBlock, blockAt(cell));
                assertEquals(Direction.WEST, at(cell).m_61143_(Door.f_52726_));
                assertEquals(hinge, at(cell).m_61143_(Door.f_52728_));
                // The door's boolean property stays false on both cells after building.
                assertFalse(at(cell).m_61143_(Door.f_52727_));
            }
            assertEquals(DoubleBlockHalf.UPPER, at(POS.m_7494_()).m_61143_(Door.f_52730_));
            game.breakBlock(POS);
            // Breaking the lower half also clears the upper one.
            assertEquals(Blocks.f_50016_, blockAt(POS.m_7494_()));
        }
    }

    @Test
    void anEmptyBoxFailsDropsASpareBoxAndSaysWhy() {
        // Creat number 0 leaves the box empty, so breaking it must fail rather than build.
        packedBox(Direction.NORTH, 0);
        game.breakBlock(POS);
        assertEquals(Blocks.f_50016_, blockAt(POS));
        assertEquals(List.of("Some missing."), messages());
        // On failure a spare box drops in place of the furniture.
        assertEquals(List.of("1 bravanex:itembox"), drops(POS));
        assertEquals(List.of("bravanex:fail_create"), sounds(game.server));
    }

    @Test
    void failsForEachMissingCellAndDropsTheContents() {
        // Each row holds: creat number, expected message, a cell to change, and the block to put
        // there. A null cell means the piece fails on its own, as a hanging lamp (14) or a curtain
        // (21) with nothing to attach to.
        Object[][] cases = { { 2, "No ground.", POS.m_7495_(), Blocks.f_50016_ }, { 3, "Have some block.", POS.m_7494_(), Blocks.f_50069_ },
                { 10, "Have some block.", new BlockPos(-1, 1, -2), Blocks.f_50069_ }, { 14, "Have not bind block.", null, null },
                { 11, "Have some block.", new BlockPos(0, 1, -1), Blocks.f_50069_ }, { 11, "No ground.", new BlockPos(-1, 0, -1), Blocks.f_50016_ },
                { 21, "Have not bind block.", null, null }, { 26, "No ground.", new BlockPos(-1, 0, -2), Blocks.f_50016_ } };
        for (Object[] c : cases) {
            // Each case starts from a fresh world, so a change from an earlier case cannot leak
            // in.
            newWorld();
            int creatNumber = (int) c[0];
            packedBox(Direction.NORTH, creatNumber);
            // The blocking cell is set after packing, so the box itself still places.
            if (c[2] != null) set((BlockPos) c[2], ((Block) c[3]).m_49966_());
            game.breakBlock(POS);
            assertEquals(List.of((String) c[1]), messages(), "creat number " + creatNumber);
            assertEquals(Blocks.f_50016_, blockAt(POS));
            // Drops are the spare box plus one stack per recipe entry; for creat number 11, the
            // bed's two entries give 3 drops.
            assertEquals(1 + TileEntityBox.getRecipe(creatNumber).size(), drops(POS).size(), "creat number " + creatNumber);
        }
    }

    @Test
    void aCreativePlayerGetsNoSpareBox() {
        // A creative player gets no spare box, and an empty box has no contents to drop.
        game.serverPlayer.setCreative(true);
        packedBox(Direction.NORTH, 0);
        game.breakBlock(POS);
        assertTrue(drops(POS).isEmpty());
    }

    @Test
    void theRecipeNeedsExactlyItsItemsInAnySlots() {
        place(Register.itembox, POS);
        TileEntityBox box = (TileEntityBox) game.server.m_7702_(POS);
        // Slots 0 and 8 hold 2 iron each, and slot 4 a furnace: 4 iron and 1 furnace in total,
        // which is recipe 1 even though spread over scattered slots.
        box.m_6836_(0, stack("iron_ingot", 2));
        box.m_6836_(8, stack("iron_ingot", 2));
        box.m_6836_(4, stack("furnace", 1));
        game.tick(1);
        assertEquals(1, box.getCreatNumber());
        // One extra stick breaks the exact match, so the number drops to 0.
        box.m_6836_(5, stack("stick", 1));
        game.tick(1);
        assertEquals(0, box.getCreatNumber());
        box.m_6836_(5, ItemStack.f_41583_);
        // 3 plus 2 iron makes 5, one too many for recipe 1, so the number is still 0.
        box.m_6836_(0, stack("iron_ingot", 3));
        game.tick(1);
        assertEquals(0, box.getCreatNumber());
        for (int creatNumber = 1; creatNumber <= 28; creatNumber++) {
            // The box is cleared before each recipe, so stacks from the previous one don't add to
            // the counts.
            box.m_6211_();
            List<ItemStack> recipe = TileEntityBox.getRecipe(creatNumber);
            for (int i = 0; i < recipe.size(); i++) box.m_6836_(i, recipe.get(i));
            game.tick(1);
            assertEquals(creatNumber, box.getCreatNumber());
        }
    }

    @Test
    void theRecipeBookFlipsThroughEveryRecipe() {
        // Using the recipe book opens a menu with no slots; the client screen starts on page 1 of
        // 28.
        game.hold(new ItemStack(Register.rem));
        game.use();
        assertInstanceOf(GuiRecipeBuildingServer.class, game.serverPlayer.f_36096_);
        GuiRecipeBuildingClient book = (GuiRecipeBuildingClient) game.minecraft.f_91080_;
        assertTrue(game.render().containsAll(List.of("furniture.bravanex.oven", "item 1 minecraft:furnace", "item 4 minecraft:iron_ingot", "1/28")));
        // Button 1 steps forward a page and plays the page-flip sound.
        game.press(1);
        assertEquals(2, book.getPage());
        assertTrue(game.render().containsAll(List.of("furniture.bravanex.counter", "item 6 minecraft:oak_planks", "item 1 minecraft:chest")));
        assertEquals("bravanex:flip_page", game.minecraft.m_91106_().played.get(0).m_7904_().toString());
        game.press(0);
        // Two steps back from page 2 pass page 1 and wrap to the last page, 28, which is
        // door_left.
        game.press(0);
        assertEquals(28, book.getPage());
        assertTrue(game.render().contains("furniture.bravanex.door_left"));
    }
}
