// Host stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;

public record BlockState(boolean isAir, boolean fullBlock, FluidState getFluidState) {
    /**
     * Ignores level and pos and returns a fixed flag, while Minecraft checks the block's shape
     * there.
     */
    public boolean isCollisionShapeFullBlock(Level level, BlockPos pos) { return fullBlock; }
}
