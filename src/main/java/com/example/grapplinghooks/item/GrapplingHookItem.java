/*
 * The grappling hook item. On the server, a use either recalls the player's existing hook or fires
 * a new one, while the client just returns SUCCESS. Firing builds a launch velocity from the look
 * direction and lets CarLibBridge adjust it. It then spawns the hook entity, costs one durability
 * and starts a cooldown. The GeckoLib hooks give the item one animation controller that always
 * continues.
 */
package com.example.grapplinghooks.item;

import com.example.grapplinghooks.entity.GrapplingHookEntity;
import com.example.grapplinghooks.physics.CarLibBridge;
import com.geckolib.animatable.GeoItem;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.AnimationController;
import com.geckolib.animation.object.PlayState;
import com.geckolib.util.GeckoLibUtil;

import java.util.Optional;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class GrapplingHookItem extends Item implements GeoItem {
    /**
     * A shot starts a 12-tick (0.6 second) cooldown, while a recall starts only 6 ticks.
     */
    public static final int COOLDOWN_TICKS = 12;
    /**
     * Launch speed in blocks per tick, before CarLibBridge adjusts it.
     */
    private static final double FIRE_SPEED = 2.6D;

    /**
     * GeckoLib animation cache, returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public GrapplingHookItem(Properties properties) {
        super(properties);
        GeoItem.registerSyncedAnimatable(this);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // The stat counts on both sides and counts recalls as well as shots.
        player.awardStat(Stats.ITEM_USED.get(this));

        // Spawning and recalling run only on the server, and the client falls through to SUCCESS.
        if (player instanceof ServerPlayer serverPlayer && level instanceof ServerLevel serverLevel) {
            Optional<GrapplingHookEntity> activeHook = findActiveHook(serverPlayer);
            // A use while a hook exists acts as a toggle. It removes that hook without firing and
            // without costing durability.
            if (activeHook.isPresent()) {
                activeHook.get().discard();
                player.getCooldowns().addCooldown(stack, 6);
                return InteractionResult.CONSUME;
            }

            // Normalizing keeps the speed at 2.6 whatever the look vector's length, so looking
            // straight up gives (0, 2.6, 0).
            Vec3 velocity = player.getLookAngle().normalize().scale(FIRE_SPEED);
            velocity = CarLibBridge.modifyGrappleLaunchVelocity(serverPlayer, velocity);

            GrapplingHookEntity hook = new GrapplingHookEntity(serverLevel, serverPlayer, velocity);
            serverLevel.addFreshEntity(hook);
            stack.hurtAndBreak(1, serverPlayer, player.getEquipmentSlotForItem(stack));
            player.getCooldowns().addCooldown(stack, COOLDOWN_TICKS);
            serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.FISHING_BOBBER_THROW, SoundSource.PLAYERS, 0.75F, 0.7F);
            return InteractionResult.CONSUME;
        }

        return InteractionResult.SUCCESS;
    }

    /**
     * Scans every entity in the player's current level and returns the first hook whose stored
     * owner UUID matches. Hooks in other dimensions are not found. The detach packet handler
     * relies on this too.
     */
    public static Optional<GrapplingHookEntity> findActiveHook(ServerPlayer player) {
        for (Entity entity : player.level().getAllEntities()) {
            if (entity instanceof GrapplingHookEntity hook && player.getUUID().equals(hook.getOwnerUuid())) {
                return Optional.of(hook);
            }
        }
        return Optional.empty();
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A 0-tick transition and a handler that always returns CONTINUE.
        controllers.add(new AnimationController<>("grapple_controller", 0, state -> PlayState.CONTINUE));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
