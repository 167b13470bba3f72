// Host stand-in: one manager for every instance.
package com.geckolib.animatable.instance;

import com.geckolib.animatable.GeoItem;
import com.geckolib.animatable.manager.AnimatableManager;

public class AnimatableInstanceCache {
    private final GeoItem animatable;
    private AnimatableManager manager;

    public AnimatableInstanceCache(GeoItem animatable) { this.animatable = animatable; }

    /**
     * Ignores uniqueId and shares one manager, while GeckoLib keeps one per id.
     */
    public AnimatableManager getManagerForId(long uniqueId) {
        if (manager == null) {
            manager = new AnimatableManager(animatable);
        }
        return manager;
    }
}
