/*
 * Builds the single grappling hook item, which has 384 durability and does not stack, and adds it
 * to the item registry when register is called.
 */
package com.example.grapplinghooks.registry;

import com.example.grapplinghooks.GrapplingHooks;
import com.example.grapplinghooks.item.GrapplingHookItem;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public final class ModItems {
    public static final GrapplingHookItem GRAPPLING_HOOK = new GrapplingHookItem(new Item.Properties()
            .durability(384)
            .stacksTo(1)
            .setId(ResourceKey.create(Registries.ITEM, GrapplingHooks.id("grappling_hook"))));

    private ModItems() {
    }

    public static void register() {
        // Registers under the same id given to the item's own resource key, so the registry name
        // and the item id agree.
        Registry.register(BuiltInRegistries.ITEM, GrapplingHooks.id("grappling_hook"), GRAPPLING_HOOK);
    }
}
