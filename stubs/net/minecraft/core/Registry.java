// Host stand-in.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class Registry<T> {
    private final Map<Identifier, T> values = new HashMap<>();

    /**
     * A repeated id overwrites the old value, where the game's registry throws.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registry.values.put(id, value); return value; }
    public T getValue(Identifier id) { return values.get(id); }
    public Identifier getKey(T value) { return values.keySet().stream().filter(id -> values.get(id) == value).findFirst().orElse(null); }
}
