// Stand-in of Minecraft's FriendlyByteBuf: a byte buffer that packets are written into and read back from.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        try {
            out.writeBoolean(tag != null);
            if (tag != null) tag.write(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public CompoundTag m_130261_() {
        try {
            // Bytes written after the first read are not seen, unlike a ByteBuf, whose reads
            // follow later writes.
            if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return in.readBoolean() ? (CompoundTag) Tag.read((byte) 10, in) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
