// Stand-in of Minecraft's NBT Tag, with the binary form that packets carry.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
    byte m_7060_();

    void write(DataOutput out) throws IOException;

    Tag m_6426_();

    /**
     * Reads with no size or nesting limit, unlike the game's reader, which caps both.
     */
    static Tag read(byte id, DataInput in) throws IOException {
        switch (id) {
            case 1: return new NumberTag(1, in.readByte());
            case 2: return new NumberTag(2, in.readShort());
            case 3: return new NumberTag(3, in.readInt());
            case 8: return new StringTag(in.readUTF());
            case 9: {
                ListTag list = new ListTag();
                byte type = in.readByte();
                int n = in.readInt();
                for (int i = 0; i < n; i++) list.add(read(type, in));
                return list;
            }
            case 10: {
                CompoundTag tag = new CompoundTag();
                for (byte t = in.readByte(); t != 0; t = in.readByte()) {
                    String key = in.readUTF();
                    tag.m_128365_(key, read(t, in));
                }
                return tag;
            }
            // Long, float, double and array tags, which the game reads, throw here.
            default: throw new IOException("unknown tag type " + id);
        }
    }

    /** A byte, short or int value, told apart by its type id. */
    record NumberTag(int id, int value) implements Tag {
        public byte m_7060_() { return (byte) id; }
        public Tag m_6426_() { return this; }
        public void write(DataOutput out) throws IOException {
            if (id == 1) out.writeByte(value); else if (id == 2) out.writeShort(value); else out.writeInt(value);
        }
    }

    record StringTag(String value) implements Tag {
        public byte m_7060_() { return 8; }
        public Tag m_6426_() { return this; }
        public void write(DataOutput out) throws IOException { out.writeUTF(value); }
    }
}
