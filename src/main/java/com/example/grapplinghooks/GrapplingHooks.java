/*
 * Fabric's common entry point. On load it registers the hook entity type, then the items, then the
 * grapple packet types and the server's detach handler, and then logs one line. The id helper
 * builds identifiers in this mod's namespace.
 */
package com.example.grapplinghooks;

import com.example.grapplinghooks.network.GrappleNetworking;
import com.example.grapplinghooks.registry.ModEntityTypes;
import com.example.grapplinghooks.registry.ModItems;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GrapplingHooks implements ModInitializer {
    public static final String MOD_ID = "grapplinghooks";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModEntityTypes.register();
        ModItems.register();
        GrappleNetworking.registerServerReceivers();
        LOGGER.info("Loaded Grappling Hooks");
    }

    /**
     * Every packet ID is built here, so id("grapple_attached") yields
     * grapplinghooks:grapple_attached.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
