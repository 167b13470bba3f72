// Host stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public final class Registries {
    /**
     * The registry part is null here; the game uses minecraft:root.
     */
    public static final ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(null, new Identifier("minecraft", "item"));
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = new ResourceKey<>(null, new Identifier("minecraft", "entity_type"));
}
