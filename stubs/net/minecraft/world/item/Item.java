// Host stand-in.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    public Item(Properties properties) { Objects.requireNonNull(properties.id, "Item id not set"); }
    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public static class Properties {
        private ResourceKey<Item> id;

        /**
         * Both are ignored here; Minecraft records max damage and stack size.
         */
        public Properties durability(int maxDamage) { return this; }
        public Properties stacksTo(int maxStackSize) { return this; }
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
    }
}
