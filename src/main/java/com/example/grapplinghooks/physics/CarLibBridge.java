package com.example.grapplinghooks.physics;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public final class CarLibBridge {
    private CarLibBridge() {
    }

    /**
     * Hook point for adjusting grapple velocities; currently returns the velocity unchanged.
     */
    public static Vec3 modifyGrappleLaunchVelocity(ServerPlayer player, Vec3 vanillaVelocity) {
        return vanillaVelocity;
    }

    /**
     * Pull-velocity counterpart of the launch hook; it also returns its input unchanged.
     */
    public static Vec3 modifyGrapplePullVelocity(ServerPlayer player, Vec3 vanillaVelocity) {
        return vanillaVelocity;
    }
}
