// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

/**
 * No-arg here, while the real CropBlock needs block properties.
 */
public class CropBlock extends Block {
    public BlockState m_49966_() { return new BlockState(this, 0); }
    public boolean m_52307_(BlockState state) { return state.age() >= 7; }
}
