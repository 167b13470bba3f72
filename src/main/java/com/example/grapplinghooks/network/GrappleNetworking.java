/*
 * Registers the grapple packet types and the server's detach handler, and sends packets to
 * players. Payload types for both directions are registered here, from the common initializer, so
 * they exist on server and client alike before any packet is sent. A detach request runs on the
 * server thread and discards whatever hook findActiveHook finds for the sending player.
 */
package com.example.grapplinghooks.network;

import com.example.grapplinghooks.entity.GrapplingHookEntity;
import com.example.grapplinghooks.item.GrapplingHookItem;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class GrappleNetworking {
    private GrappleNetworking() {
    }

    public static void registerServerReceivers() {
        PayloadTypeRegistry.clientboundPlay().register(GrappleAttachedPayload.TYPE, GrappleAttachedPayload.CODEC);
        PayloadTypeRegistry.clientboundPlay().register(GrappleVelocityPayload.TYPE, GrappleVelocityPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(GrappleDetachPayload.TYPE, GrappleDetachPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(GrappleDetachPayload.TYPE, (payload, context) ->
            context.server().execute(() -> GrapplingHookItem.findActiveHook(context.player()).ifPresent(GrapplingHookEntity::discard)));
    }

    /**
     * Thin wrapper around Fabric's send to a single player.
     */
    public static void sendTo(ServerPlayer player, CustomPacketPayload payload) {
        ServerPlayNetworking.send(player, payload);
    }

    public static void sendToTracking(GrapplingHookEntity hook, CustomPacketPayload payload) {
        for (ServerPlayer player : PlayerLookup.tracking(hook)) {
            sendTo(player, payload);
        }
        // The owner gets a copy even when already in the tracking set, so they may receive the
        // packet twice. The attach handler just repeats the same position, so a duplicate changes
        // nothing.
        hook.getServerOwner().ifPresent(player -> sendTo(player, payload));
    }
}
