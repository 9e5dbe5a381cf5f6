/*
 * Places furniture blocks directly and checks what happens when the player uses, breaks or stands
 * in them: the shower, seats, the link to realsurvivor's status, the bed, lamps, curtains and
 * louvers, the home ringer, the bathtub, vases, paired pieces, show case drops and shapes. The
 * helpers work together: use holds a stack and clicks a block's top face, status reads
 * realsurvivor's capability, and seats finds the seat entities near the origin.
 */
package bravanex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import bravanex.block.HomeRinger;
import bravanex.block.Oven;
import bravanex.extra.EntitySittableBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import realsurvivor.capabilities.IStatus;
import realsurvivor.capabilities.StatusProvider;

/** The pieces a player uses, breaks and bumps into. */
class FurnitureTest extends GameTest {
    /**
     * Pieces stand here; their partners sit one cell away along x or z, depending on the facing.
     */
    private static final BlockPos POS = new BlockPos(0, 1, -2);

    /**
     * The orElse(null) makes this return null for a player without the capability.
     */
    private IStatus status(Player player) { return player.getCapability(StatusProvider.Status_CAP, null).orElse(null); }

    /**
     * The held stack is set first, because what the player holds decides the interaction.
     */
    private void use(BlockPos pos, ItemStack held) {
        game.hold(held);
        game.useOn(pos, Direction.UP);
    }

    private List<EntitySittableBlock> seats() {
        // The box covers x and z from -8 to 8 and y from 0 to 4, enough for every seat these tests
        // place.
        return game.server.m_45976_(EntitySittableBlock.class, new AABB(-8, 0, -8, 8, 4, 8));
    }

    @Test
    void theShowerRunsOnTheWorkTop() {
        set(POS, facing(Register.bathroomBotBlock, Direction.EAST));
        set(POS.m_7494_(), facing(Register.bathroomTopBlock, Direction.EAST));
        // Using the top half with an empty hand swaps it to the running work top, keeping the
        // facing.
        use(POS.m_7494_(), ItemStack.f_41583_);
        assertEquals(facing(Register.bathroomWorkTopBlock, Direction.EAST), at(POS.m_7494_()));
        // Three ticks give three shower sounds and six particles, two per tick; particle 1 is
        // checked for its type.
        game.tick(3);
        assertEquals(List.of("bravanex:shower", "bravanex:shower", "bravanex:shower"), sounds(game.server));
        assertEquals(6, game.client.particles.size());
        assertEquals(ParticleTypes.f_123772_, game.client.particles.get(1).type());
        // Without realsurvivor enabled, the shower leaves dirt at 0.
        assertEquals(0, status(game.clientPlayer).getDirty());
        // Using the bottom half turns the shower off, and a following tick adds no particles.
        use(POS, ItemStack.f_41583_);
        assertEquals(facing(Register.bathroomTopBlock, Direction.EAST), at(POS.m_7494_()));
        game.tick(1);
        assertEquals(6, game.client.particles.size());
        // Using the bottom half again turns the shower back on; using the top then turns it off.
        use(POS, ItemStack.f_41583_);
        assertEquals(Register.bathroomWorkTopBlock, blockAt(POS.m_7494_()));
        use(POS.m_7494_(), ItemStack.f_41583_);
        assertEquals(facing(Register.bathroomTopBlock, Direction.EAST), at(POS.m_7494_()));
    }

    @Test
    void theShowerDirtiesAPlayerStandingInItEveryElevenCallsUpToTwenty() {
        realsurvivor(true);
        set(POS, facing(Register.bathroomBotBlock, Direction.NORTH));
        set(POS.m_7494_(), facing(Register.bathroomWorkTopBlock, Direction.NORTH));
        // While the player stands outside the shower cell, 22 ticks add no dirt.
        game.tick(22);
        assertEquals(0, status(game.serverPlayer).getDirty());
        // z -1.5 is inside POS's cell, which runs from -2 to -1, so the player now stands in the
        // shower.
        game.moveTo(0.5D, 1.0D, -1.5D, 0F);
        game.tick(22);
        // 22 ticks give 2 dirt, one per eleven ticks, on both the server and client players.
        assertEquals(2, status(game.serverPlayer).getDirty());
        assertEquals(2, status(game.clientPlayer).getDirty());
        status(game.clientPlayer).setDirty(19);
        // With the client's value raised to 19, 33 more ticks bring the server to the cap of 20
        // and no higher.
        game.tick(33);
        assertEquals(20, status(game.serverPlayer).getDirty());
        game.serverPlayer.setCreative(true);
        game.clientPlayer.setCreative(true);
        status(game.clientPlayer).setDirty(5);
        // Once both players are creative, the client's 5 and 22 more ticks leave the server
        // unchanged at 20.
        game.tick(22);
        assertEquals(20, status(game.serverPlayer).getDirty());
    }

    @Test
    void aPlayerSitsOnOneSeatPerBlockUntilLeavingIt() {
        set(POS, facing(Register.chairBlock, Direction.NORTH));
        // Using the chair twice still leaves exactly one seat entity, and the player rides it.
        use(POS, ItemStack.f_41583_);
        use(POS, ItemStack.f_41583_);
        assertEquals(1, seats().size());
        assertSame(seats().get(0), game.serverPlayer.m_20202_());
        // The seat sits at y 1.4 for a chair at y 1.
        assertEquals(1.4D, seats().get(0).m_20186_(), 1e-9);
        game.tick(1);
        assertEquals(1, seats().size());
        // Once the player dismounts, the seat is gone after one tick.
        game.serverPlayer.m_8127_();
        game.tick(1);
        assertTrue(seats().isEmpty());

        // The sofa, the toilet and the filled bathtub each seat the player; replacing the block
        // with air removes the seat and dismounts the player after a tick.
        for (Block seat : new Block[] { Register.sofaleftBlock, Register.toiletBlock, Register.bathtubLeftWaterBlock }) {
            set(POS, facing(seat, Direction.NORTH));
            use(POS, ItemStack.f_41583_);
            assertSame(seats().get(0), game.serverPlayer.m_20202_(), seat.toString());
            set(POS, Blocks.f_50016_.m_49966_());
            game.tick(1);
            assertTrue(seats().isEmpty());
            assertNull(game.serverPlayer.m_20202_());
        }
    }

    @Test
    void theToiletAndTheBathtubTellRealsurvivorWhenItIsLoaded() {
        set(POS, facing(Register.toiletBlock, Direction.NORTH));
        // Without realsurvivor enabled, the toilet leaves excretion at 0.
        use(POS, ItemStack.f_41583_);
        assertEquals(0, status(game.serverPlayer).getExcretion());
        realsurvivor(true);
        // The packet count is recorded so each use's packet can be counted afterward.
        int sent = realsurvivor.network.Dispatcher.SENT.size();
        use(POS, ItemStack.f_41583_);
        // With realsurvivor enabled, the toilet sets excretion to 20 and the filled tub sets dirt
        // to 20, and each use sends one packet, two in all.
        assertEquals(20, status(game.serverPlayer).getExcretion());
        set(POS, facing(Register.bathtubRightWaterBlock, Direction.NORTH));
        use(POS, ItemStack.f_41583_);
        assertEquals(20, status(game.serverPlayer).getDirty());
        assertEquals(sent + 2, realsurvivor.network.Dispatcher.SENT.size());
    }

    /**
     * The bed's head row is at z -3, north of POS, and its right half is at x +1.
     */
    private void bed(Direction facing) {
        set(POS, facing(Register.bedleftbotBlock, facing));
        set(new BlockPos(0, 1, -3), facing(Register.bedlefttopBlock, facing));
        set(new BlockPos(1, 1, -3), facing(Register.bedrighttopBlock, facing));
        set(new BlockPos(1, 1, -2), facing(Register.bedrightbotBlock, facing));
    }

    @Test
    void theBedLetsThePlayerSleepOnItsHeadRowAtNight() {
        bed(Direction.NORTH);
        // Using the bed by day gives only the vanilla no-sleep message.
        use(POS, ItemStack.f_41583_);
        assertEquals(List.of("block.minecraft.bed.no_sleep"), messages());
        // Setting the time to 13000 makes it night, so the next use puts the player to sleep.
        game.server.m_8615_(13000L);
        use(POS, ItemStack.f_41583_);
        // Clicking the bottom row still puts the sleeping position on the head row.
        assertEquals(new BlockPos(0, 1, -3), game.serverPlayer.sleepingPos());
        // From six cells away, the head piece answers with too_far_away, the second message
        // recorded.
        game.moveTo(6.5D, 1.0D, 6.5D, 0F);
        use(new BlockPos(1, 1, -3), ItemStack.f_41583_);
        assertEquals("block.minecraft.bed.too_far_away", messages().get(1));
    }

    @Test
    void breakingOneBedPieceRemovesTheOtherThree() {
        // Breaking either the bottom-left or the top-right piece clears all four cells.
        for (BlockPos broken : new BlockPos[] { POS, new BlockPos(1, 1, -3) }) {
            bed(Direction.NORTH);
            game.breakBlock(broken);
            for (BlockPos cell : new BlockPos[] { POS, new BlockPos(0, 1, -3), new BlockPos(1, 1, -3), new BlockPos(1, 1, -2) }) {
                assertEquals(Blocks.f_50016_, blockAt(cell));
            }
        }
    }

    @Test
    void lampsSwitchOnAndOff() {
        set(POS, facing(Register.lamptopBlock, Direction.EAST));
        // Using a top lamp swaps it to its lit block, with light 15, and a second use brings light
        // back to 0.
        use(POS, ItemStack.f_41583_);
        assertEquals(Register.lamptoponBlock, blockAt(POS));
        assertEquals(15, blockAt(POS).getLightEmission(at(POS), game.server, POS));
        use(POS, ItemStack.f_41583_);
        assertEquals(0, blockAt(POS).getLightEmission(at(POS), game.server, POS));

        set(POS, facing(Register.lampwallBlock, Direction.EAST));
        // The wall lamp's lit block keeps the facing.
        use(POS, ItemStack.f_41583_);
        assertEquals(facing(Register.lampwallonBlock, Direction.EAST), at(POS));
    }

    @Test
    void theTallLampsBottomSwitchesItsTopAndTheHalvesGoTogether() {
        set(POS, Register.lamphightbotBlock.m_49966_());
        set(POS.m_7494_(), Register.lamphighttopBlock.m_49966_());
        // Clicking the bottom of the tall lamp swaps only the top to its lit block.
        use(POS, ItemStack.f_41583_);
        assertEquals(Register.lamphighttoponBlock, blockAt(POS.m_7494_()));
        assertEquals(Register.lamphightbotBlock, blockAt(POS));
        // Breaking the top half also clears the bottom.
        assertTrue(game.breakBlock(POS.m_7494_()));
        assertEquals(Blocks.f_50016_, blockAt(POS));
    }

    @Test
    void curtainsAndLouversOpenAndCloseKeepingTheirFacing() {
        // Each pair holds an open and a closed block; two uses toggle between them and back,
        // keeping the facing west.
        Block[][] pairs = { { Register.curtainBlock, Register.curtainoffBlock }, { Register.louveropenBlock, Register.louvercloseBlock } };
        for (Block[] pair : pairs) {
            set(POS, facing(pair[0], Direction.WEST));
            use(POS, ItemStack.f_41583_);
            assertEquals(facing(pair[1], Direction.WEST), at(POS));
            use(POS, ItemStack.f_41583_);
            assertEquals(facing(pair[0], Direction.WEST), at(POS));
        }
    }

    @Test
    void theHomeRingerRingsAndPowersItsNeighboursForTenTicks() {
        // The oven stands east of the ringer, so it gets the ringer's power.
        BlockPos oven = new BlockPos(1, 1, -2);
        set(oven, facing(Register.ovenBlock, Direction.NORTH));
        set(POS, facing(Register.homeringBlock, Direction.NORTH));
        use(POS, ItemStack.f_41583_);
        assertTrue(at(POS).m_61143_(HomeRinger.POWERED));
        // The ringer sends a signal of 15 toward the east and lights the oven next to it.
        assertEquals(15, game.server.m_46681_(POS, Direction.EAST));
        assertTrue(at(oven).m_61143_(Oven.LIT));
        assertEquals(List.of("bravanex:door_bell"), sounds(game.server));
        // A second use while powered plays no further ring.
        use(POS, ItemStack.f_41583_);
        assertEquals(1, sounds(game.server).size());
        // Power lasts 10 ticks: still on after 9, off after the 10th.
        game.tick(9);
        assertTrue(at(POS).m_61143_(HomeRinger.POWERED));
        game.tick(1);
        assertFalse(at(POS).m_61143_(HomeRinger.POWERED));
        // Four ticks after the ringer turns off, the oven is no longer lit.
        game.tick(4);
        assertFalse(at(oven).m_61143_(Oven.LIT));
    }

    @Test
    void aWaterBucketFillsBothBathtubHalves() {
        // A bathtub facing north has its right half toward negative x.
        BlockPos right = new BlockPos(-1, 1, -2);
        set(POS, facing(Register.bathtubLeftBlock, Direction.NORTH));
        set(right, facing(Register.bathtubRightBlock, Direction.NORTH));
        // A water bucket used on either half fills both, and in survival the held item is swapped.
        use(right, new ItemStack(Items.f_42447_));
        assertEquals(facing(Register.bathtubLeftWaterBlock, Direction.NORTH), at(POS));
        assertEquals(facing(Register.bathtubRightWaterBlock, Direction.NORTH), at(right));
        assertEquals(Items.f_42446_, game.serverPlayer.m_21120_(InteractionHand.MAIN_HAND).m_41720_());

        BlockPos east = new BlockPos(0, 1, -3);
        set(POS, facing(Register.bathtubLeftBlock, Direction.EAST));
        set(east, facing(Register.bathtubRightBlock, Direction.EAST));
        game.serverPlayer.setCreative(true);
        // In creative the held item stays the same; a tub facing east has its partner at z -3.
        use(POS, new ItemStack(Items.f_42447_));
        assertEquals(Register.bathtubRightWaterBlock, blockAt(east));
        assertEquals(Items.f_42447_, game.serverPlayer.m_21120_(InteractionHand.MAIN_HAND).m_41720_());

        set(POS, facing(Register.bathtubLeftBlock, Direction.EAST));
        set(east, Blocks.f_50069_.m_49966_());
        // With stone where the partner should be, the stone stays and nothing is filled.
        use(POS, new ItemStack(Items.f_42447_));
        assertEquals(Blocks.f_50069_, blockAt(east));
    }

    @Test
    void aVaseTakesEachFlowerAndHandsItBack() {
        // Flowers and vases are matched by index, one vase per flower.
        Item[] flowers = { Items.f_41940_, Items.f_41941_, Items.f_41942_, Items.f_41943_, Items.f_41944_, Items.f_41945_, Items.f_41946_,
                Items.f_41947_, Items.f_41948_, Items.f_41939_ };
        Block[] vases = { Register.vaseroseBlock, Register.vaseorchidBlock, Register.vasealliumBlock, Register.vasehoustoniaBlock,
                Register.vaseRedTulipBlock, Register.vaseOrangeTulipBlock, Register.vaseWhiteTulipBlock, Register.vasePinkTulipBlock,
                Register.vaseOxeyeDaisyBlock, Register.vaseDandelionBlock };
        for (int i = 0; i < flowers.length; i++) {
            set(POS, Register.vaseBlock.m_49966_());
            // A stack of 2 flowers leaves 1 in hand; then an empty-hand use takes the flower back
            // and empties the vase.
            use(POS, new ItemStack(flowers[i], 2));
            assertEquals(vases[i], blockAt(POS));
            assertEquals(1, game.serverPlayer.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
            use(POS, ItemStack.f_41583_);
            assertEquals(Register.vaseBlock, blockAt(POS));
            assertEquals(flowers[i], game.serverPlayer.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
        }
        set(POS, Register.vaseroseBlock.m_49966_());
        // When the hand already holds something, the flower taken from the vase goes into
        // inventory slot 1.
        use(POS, new ItemStack(Items.f_42446_));
        assertEquals(Items.f_41940_, game.serverPlayer.m_150109_().f_35974_.get(1).m_41720_());
    }

    @Test
    void breakingOneHalfOfAPairRemovesItsPartner() {
        // Each row holds: first block, partner block, partner cell and facing. Together the rows
        // show where a partner sits for each facing.
        Object[][] pairs = { { Register.sofaleftBlock, Register.sofarightBlock, new BlockPos(-1, 1, -2), Direction.NORTH },
                { Register.livingtableleftBlock, Register.livingtablerightBlock, new BlockPos(1, 1, -2), Direction.SOUTH },
                { Register.comdeskleftBlock, Register.comdeskrightBlock, new BlockPos(0, 1, -3), Direction.EAST },
                { Register.bathtubLeftBlock, Register.bathtubRightBlock, new BlockPos(0, 1, -1), Direction.WEST },
                { Register.bathroomBotBlock, Register.bathroomTopBlock, POS.m_7494_(), Direction.NORTH },
                { Register.refrigeratorBotBlock, Register.refrigeratorTopBlock, POS.m_7494_(), Direction.NORTH } };
        for (Object[] p : pairs) {
            for (boolean breakFirst : new boolean[] { true, false }) {
                BlockPos other = (BlockPos) p[2];
                set(POS, facing((Block) p[0], (Direction) p[3]));
                set(other, facing((Block) p[1], (Direction) p[3]));
                // Breaking either half, in turn, must also clear the other.
                assertTrue(game.breakBlock(breakFirst ? POS : other), p[0] + " " + breakFirst);
                assertEquals(Blocks.f_50016_, blockAt(breakFirst ? other : POS), p[0] + " " + breakFirst);
            }
        }
    }

    @Test
    void aBrokenShowCaseDropsItsContentsAndASpareBox() {
        set(POS, facing(Register.showcaseBlock, Direction.NORTH));
        ((net.minecraft.world.Container) game.server.m_7702_(POS)).m_6836_(0, stack("glass", 3));
        game.breakBlock(POS);
        assertEquals(Blocks.f_50016_, blockAt(POS));
        assertEquals(List.of("1 bravanex:itembox", "3 minecraft:glass"), drops(POS));
    }

    /**
     * Returns the outer bounds of a state's outline shape at POS.
     */
    private static AABB bounds(BlockState state) { return state.m_60808_(null, POS).m_83215_(); }

    @Test
    void shapesFollowTheFacing() {
        // A curtain is a 0.1-thick slab along the side it faces.
        assertEquals(new AABB(0, 0, 0, 1, 1, 0.1), bounds(facing(Register.curtainBlock, Direction.NORTH)));
        assertEquals(new AABB(0, 0, 0.9, 1, 1, 1), bounds(facing(Register.curtainBlock, Direction.SOUTH)));
        assertEquals(new AABB(0.9, 0, 0, 1, 1, 1), bounds(facing(Register.curtainBlock, Direction.EAST)));
        assertEquals(new AABB(0, 0, 0, 0.1, 1, 1), bounds(facing(Register.curtainBlock, Direction.WEST)));
        assertEquals(new AABB(0.35, 0.4, 0.9, 0.55, 0.7, 1), bounds(facing(Register.homeringBlock, Direction.SOUTH)));
        // The chair rises above its cell, to 1.21875.
        assertEquals(new AABB(0.1875, 0, 0.1875, 0.8125, 1.21875, 0.8125), bounds(facing(Register.chairBlock, Direction.WEST)));
        // The sofa's collision is made of two boxes.
        assertEquals(2, facing(Register.sofaleftBlock, Direction.EAST).m_60812_(null, POS).m_83299_().size());
        assertEquals(new AABB(0, 0, 0, 1, 0.5, 1), bounds(Register.livingtableleftBlock.m_49966_()));
        for (Direction d : new Direction[] { Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST }) {
            // For each facing, the toilet's collision bounds equal its outline bounds.
            assertEquals(bounds(facing(Register.toiletBlock, d)), facing(Register.toiletBlock, d).m_60812_(null, POS).m_83215_());
        }
    }
}
