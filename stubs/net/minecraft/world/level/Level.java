// Host stand-in.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    private static final BlockState AIR = new BlockState(true, false, new FluidState(false));

    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    /**
     * Always null here, unlike a server-side Minecraft level, which returns its server.
     */
    public MinecraftServer getServer() { return null; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
    public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    public void addFreshEntity(Entity entity) { entities.put(entity.getId(), entity); }
    public Entity getEntity(int id) { Entity entity = entities.get(id); return entity == null || entity.isRemoved() ? null : entity; }
    public List<Entity> getAllEntities() { entities.values().removeIf(Entity::isRemoved); return List.copyOf(entities.values()); }

    // The first block that is not air along the segment is hit where the segment enters it.
    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.getFrom();
        Vec3 step = context.getTo().subtract(from);
        double[] start = {from.x(), from.y(), from.z()};
        double[] delta = {step.x(), step.y(), step.z()};
        int[] cell = {(int) Math.floor(start[0]), (int) Math.floor(start[1]), (int) Math.floor(start[2])};
        for (double t = 0.0D; t <= 1.0D; ) {
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            // Any non-air block counts as a full cube and the fluid mode is ignored, unlike
            // Minecraft, which traces each block's shape.
            if (!getBlockState(pos).isAir()) {
                return new BlockHitResult(from.add(step.scale(t)), pos, HitResult.Type.BLOCK);
            }
            int axis = 0;
            t = Double.POSITIVE_INFINITY;
            for (int i = 0; i < 3; i++) {
                double next = delta[i] == 0.0D ? t : (cell[i] + (delta[i] > 0.0D ? 1 : 0) - start[i]) / delta[i];
                if (next < t) { t = next; axis = i; }
            }
            cell[axis] += delta[axis] > 0.0D ? 1 : -1;
        }
        // A miss carries a null position here; Minecraft gives the block containing the end point.
        return new BlockHitResult(context.getTo(), null, HitResult.Type.MISS);
    }
}
