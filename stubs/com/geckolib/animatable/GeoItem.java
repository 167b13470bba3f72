// Host stand-in.
package com.geckolib.animatable;

import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;

import java.util.HashSet;
import java.util.Set;

public interface GeoItem {
    Set<GeoItem> SYNCED_ANIMATABLES = new HashSet<>();

    void registerControllers(AnimatableManager.ControllerRegistrar controllers);
    AnimatableInstanceCache getAnimatableInstanceCache();
    static void registerSyncedAnimatable(GeoItem animatable) { SYNCED_ANIMATABLES.add(animatable); }
}
