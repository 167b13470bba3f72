// Host stand-in: the one client in this process sends and receives.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
    public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        PayloadTypeRegistry.serverboundPlay().receivers.put(type, payload -> {
            MinecraftServer server = Minecraft.getInstance().getSingleplayerServer();
            // The sender is the server player with the client player's UUID.
            handler.receive((T) payload, new Context(server, server.getPlayerList().getPlayer(Minecraft.getInstance().player.getUUID())));
        });
        return true;
    }

    /**
     * The player argument is ignored: the payload goes to the one client.
     */
    public static void send(ServerPlayer player, CustomPacketPayload payload) { PayloadTypeRegistry.clientboundPlay().send(payload); }

    public interface PlayPayloadHandler<T extends CustomPacketPayload> {
        void receive(T payload, Context context);
    }

    public record Context(MinecraftServer server, ServerPlayer player) { }
}
