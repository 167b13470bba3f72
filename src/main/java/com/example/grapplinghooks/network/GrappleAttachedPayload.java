/*
 * Server-to-client packet announcing that a hook has latched on. It carries the hook's entity id,
 * the exact anchor point and the block that was hit. The codec writes the id as a VarInt, the
 * anchor as three doubles and then the block position, and read must consume them in the same
 * order.
 */
package com.example.grapplinghooks.network;

import com.example.grapplinghooks.GrapplingHooks;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.phys.Vec3;

public record GrappleAttachedPayload(int entityId, Vec3 anchor, BlockPos blockPos) implements CustomPacketPayload {
    public static final Identifier ID = GrapplingHooks.id("grapple_attached");
    public static final Type<GrappleAttachedPayload> TYPE = new Type<>(ID);
    public static final StreamCodec<FriendlyByteBuf, GrappleAttachedPayload> CODEC = StreamCodec.ofMember(GrappleAttachedPayload::write, GrappleAttachedPayload::read);

    private void write(FriendlyByteBuf buf) {
        buf.writeVarInt(entityId);
        buf.writeDouble(anchor.x());
        buf.writeDouble(anchor.y());
        buf.writeDouble(anchor.z());
        buf.writeBlockPos(blockPos);
    }

    private static GrappleAttachedPayload read(FriendlyByteBuf buf) {
        // Java evaluates constructor arguments left to right, so the three readDouble calls return
        // x, y and z in the order they were written.
        return new GrappleAttachedPayload(buf.readVarInt(), new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()), buf.readBlockPos());
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
