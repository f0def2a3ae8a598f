// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.ArrayList;

import net.minecraft.world.item.ItemStack;

/**
 * The real Inventory is built from its Player; this one takes no arguments.
 */
public class Inventory {
    public final ArrayList<ItemStack> f_35974_ = new ArrayList<>();
}
