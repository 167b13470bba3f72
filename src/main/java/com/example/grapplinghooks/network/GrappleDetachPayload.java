/*
 * Empty client-to-server packet asking the server to remove the sender's active hook. Its unit
 * codec writes nothing and returns the same shared instance on every decode, so the record has to
 * stay free of fields.
 */
package com.example.grapplinghooks.network;

import com.example.grapplinghooks.GrapplingHooks;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record GrappleDetachPayload() implements CustomPacketPayload {
    public static final Identifier ID = GrapplingHooks.id("grapple_detach");
    public static final Type<GrappleDetachPayload> TYPE = new Type<>(ID);
    public static final StreamCodec<FriendlyByteBuf, GrappleDetachPayload> CODEC = StreamCodec.unit(new GrappleDetachPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
