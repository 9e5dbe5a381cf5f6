// Stand-in of Minecraft's ListTag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Mixed element types are accepted; the game's list rejects them.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    public byte m_7060_() { return 9; }

    public CompoundTag m_128728_(int i) { return get(i) instanceof CompoundTag c ? c : new CompoundTag(); }

    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        forEach(t -> copy.add(t.m_6426_()));
        return copy;
    }

    public void write(DataOutput out) throws IOException {
        out.writeByte(isEmpty() ? 0 : get(0).m_7060_());
        out.writeInt(size());
        for (Tag t : this) t.write(out);
    }
}
