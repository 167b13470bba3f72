/*
 * Steers a server player toward a grapple anchor each time pullPlayer is called. It blends the
 * player's current momentum with a pull whose speed grows with distance, and caps the result. It
 * passes the result through the bridge hook, applies it, and sends it to that player's client.
 */
package com.example.grapplinghooks.physics;

import com.example.grapplinghooks.network.GrappleNetworking;
import com.example.grapplinghooks.network.GrappleVelocityPayload;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public final class GrapplePhysics {
    private static final double MAX_PULL_SPEED = 1.45D;
    private static final double PULL_ACCELERATION = 0.21D;
    private static final double UPWARD_BIAS = 0.055D;

    private GrapplePhysics() {
    }

    public static void pullPlayer(ServerPlayer player, Vec3 anchor) {
        Vec3 towardAnchor = anchor.subtract(player.position());
        double distance = towardAnchor.length();
        // Stops when the player is practically on the anchor, because normalizing a near-zero
        // vector gives no usable direction.
        if (distance < 0.001D) return;

        // Pull speed rises with distance: at 10 blocks it is 0.21 + 0.55 = 0.76, and from about
        // 22.5 blocks on it stays at the 1.45 cap.
        Vec3 desired = towardAnchor.normalize().scale(Math.min(MAX_PULL_SPEED, PULL_ACCELERATION + distance * UPWARD_BIAS));
        // Small upward lift added to the pull.
        desired = desired.add(0.0D, UPWARD_BIAS, 0.0D);

        // Blend the current momentum with the pull toward the anchor.
        Vec3 newVelocity = player.getDeltaMovement().scale(0.72D).add(desired.scale(0.38D));
        // The blend of 0.72 momentum and 0.38 pull can still go past the cap, so it is clamped
        // again here.
        if (newVelocity.length() > MAX_PULL_SPEED) {
            newVelocity = newVelocity.normalize().scale(MAX_PULL_SPEED);
        }

        newVelocity = CarLibBridge.modifyGrapplePullVelocity(player, newVelocity);
        player.setDeltaMovement(newVelocity);
        player.hurtMarked = true;
        // Clears accumulated fall distance so a pull out of a fall does not later deal that fall's
        // damage.
        player.fallDistance = 0.0D;
        GrappleNetworking.sendTo(player, new GrappleVelocityPayload(newVelocity));
    }
}
