/*
 * Checks the furniture catalogue and the placement rules of its items. Using the catalogue item
 * opens GuiCT; its arrow buttons change the page and swap the held item for that page's item. The
 * tests then place catalogue items and check the rules that decide placement: ground under single
 * cells, free partner cells for two-cell pieces, a backing block for wall pieces, door hinges, and
 * a reopened catalogue on a failed placement.
 */
package bravanex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import org.junit.jupiter.api.Test;

import bravanex.block.Door;
import bravanex.gui.client.GuiCT;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

/** The furniture catalogue, and the placement rules of its items. */
class CatalogueTest extends GameTest {
    /**
     * The placement cell used throughout; the player stands at (0.5, 1, 0.5), just south of it.
     */
    private static final BlockPos POS = new BlockPos(0, 1, -2);

    /**
     * Fails the test unless the current client screen is the catalogue, and returns it.
     */
    private GuiCT screen() { return assertInstanceOf(GuiCT.class, game.minecraft.f_91080_); }

    @Test
    void theCatalogueSwapsTheHeldItemAndPlacesItsFurniture() {
        game.hold(new ItemStack(Register.ct));
        game.use();
        // The plain catalogue item opens on page 0.
        assertEquals(0, screen().getGuiId());
        game.press(1);
        // Two forward presses go from page 0 to page 2, whose item is the counter.
        game.press(1);
        assertEquals(2, screen().getGuiId());
        assertEquals(Register.ctcounter, game.serverPlayer.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
        assertEquals(true, game.render().contains("item.bravanex.ctcounter"));
        game.closeScreen();

        // A yaw of 180 makes the counter face south; the item is used on the top face of the block
        // under POS.
        game.moveTo(0.5D, 1.0D, 0.5D, 180F);
        game.useOn(POS.m_7495_(), Direction.UP);
        assertEquals(facing(Register.counterBlock, Direction.SOUTH), at(POS));

        // Each catalogue item opens the screen on its own page; the oven's is 1.
        game.hold(new ItemStack(Register.ctoven));
        game.use();
        assertEquals(1, screen().getGuiId());
    }

    @Test
    void theArrowsWrapWithinTheCatalogue() {
        game.hold(new ItemStack(Register.ct));
        game.use();
        // A back press on page 0 wraps to page 27, the left door.
        game.press(0);
        assertEquals(27, screen().getGuiId());
        assertEquals(Register.ctdoorl, game.serverPlayer.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
        // A forward press on page 27 wraps to page 0, which is the plain catalogue again.
        game.press(1);
        assertEquals(Register.ct, game.serverPlayer.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
    }

    /** Places the item as a player looking south: most pieces then face north, the bed and doors south. */
    private void placeFacingNorth(Item item) {
        // A yaw of 0 means the player looks south, so most pieces face back north toward the
        // player.
        game.moveTo(0.5D, 1.0D, 0.5D, 0F);
        place(item, POS);
    }

    @Test
    void oneCellPiecesNeedGround() {
        placeFacingNorth(Register.ctchair);
        assertEquals(facing(Register.chairBlock, Direction.NORTH), at(POS));
        set(new BlockPos(2, 0, -2), Blocks.f_50016_.m_49966_());
        game.moveTo(0.5D, 1.0D, 0.5D, 0F);
        game.hold(new ItemStack(Register.cttrash));
        // Using the east face of (1, 1, -2) targets (2, 1, -2), which now has no ground, so the
        // trash can is not placed.
        game.useOn(new BlockPos(1, 1, -2), Direction.EAST);
        assertEquals(Blocks.f_50016_, blockAt(new BlockPos(2, 1, -2)));
    }

    @Test
    void twoTallAndTwoWidePiecesNeedTheirOtherCellFree() {
        placeFacingNorth(Register.ctrefrigerator);
        assertEquals(Register.refrigeratorBotBlock, blockAt(POS));
        assertEquals(Register.refrigeratorTopBlock, blockAt(POS.m_7494_()));
        // The refrigerator is broken so the next pieces start from clear cells.
        game.breakBlock(POS);

        set(new BlockPos(-1, 1, -2), Blocks.f_50069_.m_49966_());
        placeFacingNorth(Register.ctsofa);
        assertEquals(Blocks.f_50016_, blockAt(POS));
        set(new BlockPos(-1, 1, -2), Blocks.f_50016_.m_49966_());
        // With that cell cleared, the same placement builds both halves.
        placeFacingNorth(Register.ctsofa);
        assertEquals(Register.sofaleftBlock, blockAt(POS));
        assertEquals(Register.sofarightBlock, blockAt(new BlockPos(-1, 1, -2)));
    }

    @Test
    void theBedTakesFourCells() {
        placeFacingNorth(Register.ctbed);
        for (BlockPos cell : new BlockPos[] { POS, new BlockPos(-1, 1, -2), new BlockPos(0, 1, -1), new BlockPos(-1, 1, -1) }) {
            // Each of the four bed cells must hold a block of the same class as the bottom-left
            // piece.
            assertEquals(Register.bedleftbotBlock.getClass(), blockAt(cell).getClass(), cell.toString());
        }
    }

    @Test
    void wallPiecesHangOnTheBlockBehindThem() {
        // With nothing behind POS at z -1, the wall lamp has no backing and is not placed.
        placeFacingNorth(Register.ctlampwall);
        assertEquals(Blocks.f_50016_, blockAt(POS));
        set(new BlockPos(0, 1, -1), Blocks.f_50069_.m_49966_());
        placeFacingNorth(Register.ctlampwall);
        assertEquals(facing(Register.lampwallBlock, Direction.NORTH), at(POS));
    }

    @Test
    void doorsStandWithTheirHinge() {
        placeFacingNorth(Register.ctdoorl);
        for (BlockPos cell : new BlockPos[] { POS, POS.m_7494_() }) {
            assertEquals(DoorHingeSide.LEFT, at(cell).m_61143_(Door.f_52728_));
            assertEquals(Direction.SOUTH, at(cell).m_61143_(Door.f_52726_));
        }
        assertEquals(DoubleBlockHalf.UPPER, at(POS.m_7494_()).m_61143_(Door.f_52730_));
        // The left door is broken before the right one goes in the same cells.
        game.breakBlock(POS);
        placeFacingNorth(Register.ctdoorr);
        assertEquals(DoorHingeSide.RIGHT, at(POS.m_7494_()).m_61143_(Door.f_52728_));
        assertEquals(DoorHingeSide.RIGHT, at(POS).m_61143_(Door.f_52728_));
    }

    @Test
    void aFailedPlacementOpensTheCatalogueOnItsPage() {
        set(POS.m_7494_(), Blocks.f_50069_.m_49966_());
        placeFacingNorth(Register.ctdoorr);
        // The failed door reopens the catalogue on page 20, the same number the box uses for
        // door_right.
        assertEquals(20, screen().getGuiId());
        assertEquals(Blocks.f_50016_, blockAt(POS));
    }
}
