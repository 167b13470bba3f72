// Host stand-in.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends Entity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();
    private ItemStack mainHandItem;
    private float health = 20.0F;

    public Player(Level level) { super(null, level); }
    /**
     * Ignores the hand, unlike Minecraft, which returns the offhand stack for OFF_HAND.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return mainHandItem; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { mainHandItem = stack; }
    /**
     * Always MAINHAND here, whereas Minecraft picks armor slots for wearable items.
     */
    public EquipmentSlot getEquipmentSlotForItem(ItemStack stack) { return EquipmentSlot.MAINHAND; }
    public void setHealth(float health) { this.health = health; }
    @Override
    public boolean isAlive() { return super.isAlive() && health > 0.0F; }
    @Override
    public Vec3 getEyePosition() { return position().add(0.0D, 1.62D, 0.0D); }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public Map<Stat<?>, Integer> getStats() { return stats; }
    public void awardStat(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
}
