// Stand-in of Minecraft's shared block state properties that the mod and the stand-in name.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final BooleanProperty f_61448_ = new BooleanProperty("powered");
    public static final BooleanProperty LIT = new BooleanProperty("lit");
    public static final BooleanProperty OPEN = new BooleanProperty("open");
    public static final BooleanProperty OCCUPIED = new BooleanProperty("occupied");
    /**
     * The order here is north, south, west, east; the game's is north, east, south, west.
     */
    public static final DirectionProperty HORIZONTAL_FACING = new DirectionProperty("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final EnumProperty<BedPart> BED_PART = new EnumProperty<>("part", BedPart.class);
    public static final EnumProperty<DoorHingeSide> DOOR_HINGE = new EnumProperty<>("hinge", DoorHingeSide.class);
    public static final EnumProperty<DoubleBlockHalf> DOUBLE_BLOCK_HALF = new EnumProperty<>("half", DoubleBlockHalf.class);
}
