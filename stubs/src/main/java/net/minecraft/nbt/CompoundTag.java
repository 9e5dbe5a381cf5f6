// Stand-in of Minecraft's CompoundTag: named tags; a missing or mistyped key reads as 0 or "".
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    /**
     * Keeps insertion order, so written and printed keys follow put order; the game's tag uses a
     * hash map with no set order.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public byte m_7060_() { return 10; }

    public Tag m_128365_(String key, Tag value) { return tags.put(key, value); }
    public void m_128344_(String key, byte value) { tags.put(key, new NumberTag(1, value)); }
    public void m_128376_(String key, short value) { tags.put(key, new NumberTag(2, value)); }
    public void m_128405_(String key, int value) { tags.put(key, new NumberTag(3, value)); }
    public void m_128359_(String key, String value) { tags.put(key, new StringTag(value)); }

    public byte m_128445_(String key) { return (byte) number(key); }
    public short m_128448_(String key) { return (short) number(key); }
    public int m_128451_(String key) { return number(key); }

    public String m_128461_(String key) { return tags.get(key) instanceof StringTag s ? s.value() : ""; }


    public ListTag m_128437_(String key, int type) {
        return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).m_7060_() == type) ? l : new ListTag();
    }


    private int number(String key) { return tags.get(key) instanceof NumberTag n ? n.value() : 0; }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            out.writeByte(e.getValue().m_7060_());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    /**
     * Prints the map with record forms, not the game's SNBT text.
     */
    @Override public String toString() { return tags.toString(); }
}
