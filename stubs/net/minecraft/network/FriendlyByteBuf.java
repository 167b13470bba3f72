// Host stand-in.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public void writeVarInt(int value) {
        for (; (value & ~0x7F) != 0; value >>>= 7) {
            source.writeByte(value & 0x7F | 0x80);
        }
        source.writeByte(value);
    }

    /**
     * Reads with no five-byte limit, where the game throws on a longer VarInt.
     */
    public int readVarInt() {
        int value = 0;
        for (int shift = 0, b = 0x80; (b & 0x80) != 0; shift += 7) { b = source.readByte(); value |= (b & 0x7F) << shift; }
        return value;
    }

    public void writeDouble(double value) { source.writeDouble(value); }
    public double readDouble() { return source.readDouble(); }
    public void writeBlockPos(BlockPos pos) { source.writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ()); }
    public BlockPos readBlockPos() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); }
}
