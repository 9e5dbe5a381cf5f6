// Stand-in of Minecraft's Mirror: a flip, given as the rotation it makes of a facing.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation m_54846_(Direction direction) {
        if (this == LEFT_RIGHT && (direction == Direction.NORTH || direction == Direction.SOUTH)) return Rotation.CLOCKWISE_180;
        if (this == FRONT_BACK && (direction == Direction.WEST || direction == Direction.EAST)) return Rotation.CLOCKWISE_180;
        return Rotation.NONE;
    }
}
