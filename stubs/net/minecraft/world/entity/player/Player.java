// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/**
 * A plain constructible class here, while the real Player is abstract.
 */
public class Player {
    public boolean m_7500_;
    public ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
    private final Inventory inventory = new Inventory();

    public boolean m_7500_() { return m_7500_; }
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }
    public Inventory m_150109_() { return inventory; }
}
