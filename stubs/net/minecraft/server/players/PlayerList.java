// Host stand-in.
package net.minecraft.server.players;

import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public record PlayerList(List<ServerPlayer> getPlayers) {
    public ServerPlayer getPlayer(UUID uuid) { return getPlayers.stream().filter(p -> p.getUUID().equals(uuid)).findFirst().orElse(null); }
}
