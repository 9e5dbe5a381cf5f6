// Stand-in of Minecraft's CollisionContext: who a shape is asked for.
package net.minecraft.world.phys.shapes;

public class CollisionContext {
    private static final CollisionContext EMPTY = new CollisionContext();

    public static CollisionContext m_82749_() { return EMPTY; }
}
