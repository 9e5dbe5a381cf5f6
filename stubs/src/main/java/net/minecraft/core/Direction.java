// Stand-in of Minecraft's Direction: the six faces, with the horizontal index the game uses
// (SOUTH 0, WEST 1, NORTH 2, EAST 3).
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    final int dx, dy, dz;
    private final int data2d;

    Direction(int dx, int dy, int dz, int data2d) { this.dx = dx; this.dy = dy; this.dz = dz; this.data2d = data2d; }

    public int m_122416_() { return data2d; }

    public Direction m_122424_() {
        return switch (this) {
            case DOWN -> UP; case UP -> DOWN; case NORTH -> SOUTH; case SOUTH -> NORTH; case WEST -> EAST; case EAST -> WEST;
        };
    }

    /** The horizontal direction of a yaw in degrees, as the game turns a player's look. */
    public static Direction m_122364_(double yaw) {
        int i = (int) Math.floor(yaw / 90.0D + 0.5D) & 3;
        return new Direction[] { SOUTH, WEST, NORTH, EAST }[i];
    }

    public int m_122430_() { return dy; }
}
