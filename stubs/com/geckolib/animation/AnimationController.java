// Host stand-in; nothing is animated here.
package com.geckolib.animation;

import com.geckolib.animation.object.PlayState;

public record AnimationController<T>(String getName, int transitionTicks, AnimationStateHandler<T> handler) {
    public interface AnimationStateHandler<A> {
        PlayState handle(A animatable);
    }
}
