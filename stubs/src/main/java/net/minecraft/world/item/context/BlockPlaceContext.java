// Stand-in of Minecraft's BlockPlaceContext: the cell a block goes into, the clicked one when it holds
// air, else the one in front of the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos placePos;
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43723_(), context.m_43724_(), context.hit());
        replaceClicked = m_43725_().m_8055_(context.m_8083_()).m_60795_();
        placePos = replaceClicked ? context.m_8083_() : context.m_8083_().m_142300_(context.m_43719_());
    }

    @Override
    public BlockPos m_8083_() { return placePos; }


    public boolean m_7059_() { return m_43725_().m_8055_(placePos).m_60795_(); }
}
