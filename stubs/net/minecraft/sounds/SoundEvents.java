// Host stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent FISHING_BOBBER_THROW = new SoundEvent(new Identifier("minecraft", "entity.fishing_bobber.throw"));
}
