/*
 * Client entry point. It binds the hook entity type to its renderer and installs handlers for the
 * attach and velocity packets the server sends.
 */
package com.example.grapplinghooks.client;

import com.example.grapplinghooks.client.network.ClientGrappleNetworking;
import com.example.grapplinghooks.client.render.GrapplingHookRenderer;
import com.example.grapplinghooks.registry.ModEntityTypes;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public final class GrapplingHooksClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(ModEntityTypes.GRAPPLING_HOOK, GrapplingHookRenderer::new);
        // These handlers use payload types that GrappleNetworking.registerServerReceivers
        // registers during common initialization.
        ClientGrappleNetworking.registerReceivers();
    }
}
