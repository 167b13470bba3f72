/*
 * An entity that flies straight from its owner's eye, latches onto the first full collision block
 * it reaches, and then pulls its owner toward the hit point on each server tick until released.
 * The server does all hit tests and owner checks. The client only moves its copy by the current
 * velocity until an attach packet pins it. Owner, anchor and age live only in memory, because the
 * save hooks write and read nothing. A hook loaded from a save therefore has no owner and is
 * discarded on its first server tick.
 */
package com.example.grapplinghooks.entity;

import com.example.grapplinghooks.network.GrappleAttachedPayload;
import com.example.grapplinghooks.network.GrappleNetworking;
import com.example.grapplinghooks.physics.GrapplePhysics;
import com.example.grapplinghooks.registry.ModEntityTypes;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class GrapplingHookEntity extends Entity {
    /**
     * Flight limit of 80 ticks, which is 4 seconds at 20 ticks per second.
     */
    private static final int MAX_FLIGHT_TICKS = 80;
    /**
     * lifeTicks counts from launch, not from attaching, so this 240-tick cap includes flight time.
     * A hook that flew for 30 ticks has 210 ticks of pulling left.
     */
    private static final int MAX_ATTACHED_TICKS = 20 * 12;

    private UUID ownerUuid;
    private BlockPos attachedBlock;
    private Vec3 attachedPos;
    private int lifeTicks;

    public GrapplingHookEntity(EntityType<? extends GrapplingHookEntity> type, Level level) {
        super(type, level);
        // With noPhysics set, move on the client just translates by the velocity, and hits are
        // found only by the server's clip in tick.
        this.noPhysics = true;
    }

    public GrapplingHookEntity(Level level, Player owner, Vec3 velocity) {
        this(ModEntityTypes.GRAPPLING_HOOK, level);
        this.ownerUuid = owner.getUUID();
        // Spawns 0.7 blocks ahead of the eye along the look direction.
        this.setPos(owner.getEyePosition().add(owner.getLookAngle().scale(0.7D)));
        this.setDeltaMovement(velocity);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    public void tick() {
        super.tick();
        // Incremented on both sides before branching, but only the server's count drives the time
        // limits.
        lifeTicks++;

        if (level().isClientSide()) {
            if (!isAttached()) {
                move(MoverType.SELF, getDeltaMovement());
            }
            return;
        }

        // The owner is looked up by UUID on every tick. An owner who is offline, dead or unknown
        // removes the hook.
        Optional<ServerPlayer> owner = getServerOwner();
        if (owner.isEmpty() || !owner.get().isAlive()) {
            discard();
            return;
        }

        if (isAttached()) {
            ServerPlayer player = owner.get();
            // Release on sneak, after the time limit, or once within 1.5 blocks of the anchor
            if (player.isShiftKeyDown() || lifeTicks > MAX_ATTACHED_TICKS || player.distanceToSqr(attachedPos) < 2.25D) {
                discard();
                return;
            }

            // An attached hook never moves again, and all motion goes to the player through the
            // pull toward the stored hit point.
            GrapplePhysics.pullPlayer(player, attachedPos);
            return;
        }

        Vec3 from = position();
        Vec3 to = from.add(getDeltaMovement());

        // Casts a ray from the current position to where this tick's velocity would carry the
        // hook. A fast hook, 2.6 blocks per tick at launch, therefore cannot pass through thin
        // blocks between ticks. Fluids are ignored.
        BlockHitResult hit = level().clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.getType() == HitResult.Type.BLOCK) {
            tryAttach(hit);
            return;
        }

        // The position is set directly, with no gravity or drag, so the flight is a straight line
        // at constant speed.
        setPos(to);
        // Checked after the move, so the hook still moves on tick 81 and is removed at the end of
        // that tick.
        if (lifeTicks > MAX_FLIGHT_TICKS) {
            discard();
        }
    }

    private void tryAttach(BlockHitResult hit) {
        BlockPos pos = hit.getBlockPos();
        BlockState state = level().getBlockState(pos);
        // Only blocks with a full-cube collision shape hold the hook. Air, fluid sources and
        // partial shapes such as slabs discard it instead.
        if (state.isAir() || state.getFluidState().isSource() || !state.isCollisionShapeFullBlock(level(), pos)) {
            discard();
            return;
        }

        this.attachedBlock = pos.immutable();
        // The exact hit point, not the block centre, becomes the anchor the owner is pulled
        // toward.
        this.attachedPos = hit.getLocation();
        this.setDeltaMovement(Vec3.ZERO);
        this.setPos(attachedPos);
        // Tells the watching clients and the owner to pin their copy of the hook at the anchor.
        GrappleNetworking.sendToTracking(this, new GrappleAttachedPayload(getId(), attachedPos, attachedBlock));
    }

    public boolean isAttached() {
        // attachedPos is set only by tryAttach, which runs on the server, so on the client this
        // stays false.
        return attachedPos != null;
    }

    public Optional<ServerPlayer> getServerOwner() {
        // Empty on the client, when no owner is recorded, or when the level has no server.
        if (ownerUuid == null || level().isClientSide() || level().getServer() == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(level().getServer().getPlayerList().getPlayer(ownerUuid));
    }

    public UUID getOwnerUuid() {
        return ownerUuid;
    }

    public void setOwnerUuid(UUID ownerUuid) {
        this.ownerUuid = ownerUuid;
    }

    public Optional<Vec3> getAttachedPos() {
        return Optional.ofNullable(attachedPos);
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Any damage removes the hook, and true reports the hit as taken.
        discard();
        return true;
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
    }
}
