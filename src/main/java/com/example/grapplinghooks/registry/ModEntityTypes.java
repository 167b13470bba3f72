/*
 * Defines the grappling hook entity type once, when the class loads: a 0.25 by 0.25 MISC entity
 * that the GrapplingHookEntity constructor creates, keyed to the mod's grappling_hook id. register
 * puts that same object into the entity-type registry under the same id, so lookups by id find it
 * only after register has run.
 */
package com.example.grapplinghooks.registry;

import com.example.grapplinghooks.GrapplingHooks;
import com.example.grapplinghooks.entity.GrapplingHookEntity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class ModEntityTypes {
    public static final EntityType<GrapplingHookEntity> GRAPPLING_HOOK = EntityType.Builder.<GrapplingHookEntity>of(GrapplingHookEntity::new, MobCategory.MISC)
            .sized(0.25F, 0.25F)
            .build(ResourceKey.create(Registries.ENTITY_TYPE, GrapplingHooks.id("grappling_hook")));

    private ModEntityTypes() {
    }

    public static void register() {
        Registry.register(BuiltInRegistries.ENTITY_TYPE, GrapplingHooks.id("grappling_hook"), GRAPPLING_HOOK);
    }
}
