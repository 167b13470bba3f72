/*
 * Server-to-client packet carrying a velocity, which the client handler sets as the local player's
 * motion. The codec writes the x, y and z components as doubles, and read rebuilds the vector in
 * the same order.
 */
package com.example.grapplinghooks.network;

import com.example.grapplinghooks.GrapplingHooks;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.phys.Vec3;

public record GrappleVelocityPayload(Vec3 velocity) implements CustomPacketPayload {
    public static final Identifier ID = GrapplingHooks.id("grapple_velocity");
    public static final Type<GrappleVelocityPayload> TYPE = new Type<>(ID);
    public static final StreamCodec<FriendlyByteBuf, GrappleVelocityPayload> CODEC = StreamCodec.ofMember(GrappleVelocityPayload::write, GrappleVelocityPayload::read);

    private void write(FriendlyByteBuf buf) {
        buf.writeDouble(velocity.x());
        buf.writeDouble(velocity.y());
        buf.writeDouble(velocity.z());
    }

    private static GrappleVelocityPayload read(FriendlyByteBuf buf) {
        // Full doubles carry the server's exact value, at 24 bytes a packet.
        return new GrappleVelocityPayload(new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()));
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
