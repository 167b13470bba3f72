// Host stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

public final class ItemStack {
    private final Item item;
    private int damage;

    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    public int getDamageValue() { return damage; }
    /**
     * Never breaks here, unlike Minecraft at max durability.
     */
    public void hurtAndBreak(int amount, Player entity, EquipmentSlot slot) { damage += amount; }
}
