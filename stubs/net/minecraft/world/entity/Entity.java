// Host stand-in.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int nextId;

    private final EntityType<?> type;
    private final Level level;
    private int id = ++nextId;
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private float xRot, yRot;
    private boolean shiftKeyDown, removed;
    public boolean noPhysics, hurtMarked;
    public double fallDistance;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    protected void defineSynchedData(SynchedEntityData.Builder builder) { }
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
    protected void readAdditionalSaveData(ValueInput input) { }
    protected void addAdditionalSaveData(ValueOutput output) { }
    /**
     * Does nothing here; the game's tick runs the base entity update.
     */
    public void tick() { }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public Vec3 position() { return position; }
    public double getX() { return position.x(); }
    public double getY() { return position.y(); }
    public double getZ() { return position.z(); }
    public void setPos(Vec3 position) { this.position = position; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    /**
     * Adds the whole movement with no block collision and ignores the mover type, unlike the game.
     */
    public void move(MoverType type, Vec3 movement) { setPos(position.add(movement)); }
    public double distanceToSqr(Vec3 point) { return position.distanceToSqr(point); }
    /**
     * Gives the feet position; the game adds the eye height.
     */
    public Vec3 getEyePosition() { return position; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }

    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    /**
     * Only sets the flag, without the game's removal callbacks.
     */
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
    public boolean isAlive() { return !removed; }
}
