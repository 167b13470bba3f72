// Host stand-in.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class PayloadTypeRegistry<B extends FriendlyByteBuf> {
    private static final PayloadTypeRegistry<FriendlyByteBuf> CLIENTBOUND = new PayloadTypeRegistry<>();
    private static final PayloadTypeRegistry<FriendlyByteBuf> SERVERBOUND = new PayloadTypeRegistry<>();

    private final Map<CustomPacketPayload.Type<?>, StreamCodec> codecs = new HashMap<>();
    public final Map<CustomPacketPayload.Type<?>, Consumer<CustomPacketPayload>> receivers = new HashMap<>();

    public static PayloadTypeRegistry<FriendlyByteBuf> clientboundPlay() { return CLIENTBOUND; }
    public static PayloadTypeRegistry<FriendlyByteBuf> serverboundPlay() { return SERVERBOUND; }
    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super B, T> codec) { codecs.put(type, codec); }

    /**
     * Not in Fabric: encodes the payload, decodes it straight back and hands it to this
     * direction's receiver at once; a type with no receiver is dropped.
     */
    public void send(CustomPacketPayload payload) {
        StreamCodec codec = Objects.requireNonNull(codecs.get(payload.type()), "no codec for the payload");
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        codec.encode(buf, payload);
        receivers.getOrDefault(payload.type(), p -> { }).accept((CustomPacketPayload) codec.decode(buf));
    }
}
