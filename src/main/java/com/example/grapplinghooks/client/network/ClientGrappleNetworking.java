/*
 * Client handlers for the two server-to-client grapple packets. Each handler hands its work to the
 * client thread with execute, because it changes the level and the player, which that thread owns.
 * An attach packet snaps the matching hook to its anchor and stops it. A velocity packet
 * overwrites the local player's motion.
 */
package com.example.grapplinghooks.client.network;

import com.example.grapplinghooks.entity.GrapplingHookEntity;
import com.example.grapplinghooks.network.GrappleAttachedPayload;
import com.example.grapplinghooks.network.GrappleVelocityPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

public final class ClientGrappleNetworking {
    private ClientGrappleNetworking() {
    }

    public static void registerReceivers() {
        ClientPlayNetworking.registerGlobalReceiver(GrappleAttachedPayload.TYPE, (payload, context) ->
            context.client().execute(() -> {
                // The level is null when no world is loaded. The id may also point to no entity or
                // to another type. In each of these cases the packet is dropped.
                Entity entity = Minecraft.getInstance().level == null ? null : Minecraft.getInstance().level.getEntity(payload.entityId());
                if (entity instanceof GrapplingHookEntity hook) {
                    hook.setPos(payload.anchor());
                    // isAttached stays false on the client, so the client tick keeps calling move
                    // with this velocity, and zeroing it keeps the hook pinned at the anchor.
                    hook.setDeltaMovement(0.0, 0.0, 0.0);
                }
            }));

        ClientPlayNetworking.registerGlobalReceiver(GrappleVelocityPayload.TYPE, (payload, context) ->
            context.client().execute(() -> {
                if (Minecraft.getInstance().player != null) {
                    Minecraft.getInstance().player.setDeltaMovement(payload.velocity());
                }
            }));
    }
}
