// Host stand-in.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public final class PlayerLookup {
    /**
     * Gives every online player, not only those tracking the entity.
     */
    public static Collection<ServerPlayer> tracking(Entity entity) { return entity.level().getServer().getPlayerList().getPlayers(); }
}
