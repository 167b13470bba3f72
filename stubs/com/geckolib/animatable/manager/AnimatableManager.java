// Host stand-in.
package com.geckolib.animatable.manager;

import com.geckolib.animatable.GeoItem;
import com.geckolib.animation.AnimationController;

import java.util.HashMap;
import java.util.Map;

public class AnimatableManager {
    private final Map<String, AnimationController<?>> controllers = new HashMap<>();

    public AnimatableManager(GeoItem animatable) { animatable.registerControllers(new ControllerRegistrar(controllers)); }
    public Map<String, AnimationController<?>> getAnimationControllers() { return controllers; }

    public record ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
        public ControllerRegistrar add(AnimationController<?> controller) { controllers.put(controller.getName(), controller); return this; }
    }
}
