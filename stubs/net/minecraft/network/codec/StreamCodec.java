// Host stand-in.
package net.minecraft.network.codec;

import java.util.function.BiConsumer;
import java.util.function.Function;

public record StreamCodec<B, V>(BiConsumer<V, B> encoder, Function<B, V> decoder) {
    public static <B, V> StreamCodec<B, V> ofMember(BiConsumer<V, B> encoder, Function<B, V> decoder) { return new StreamCodec<>(encoder, decoder); }
    /**
     * Skips the game's check that an encoded value equals this one.
     */
    public static <B, V> StreamCodec<B, V> unit(V value) { return new StreamCodec<>((v, buf) -> { }, buf -> value); }
    public void encode(B buf, V value) { encoder.accept(value, buf); }
    public V decode(B buf) { return decoder.apply(buf); }
}
