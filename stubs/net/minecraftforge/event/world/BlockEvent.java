// Forge stand-in.
package net.minecraftforge.event.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEvent {
    /**
     * Unlike Forge's, this BreakEvent extends neither BlockEvent nor Event and carries no
     * experience value.
     */
    public static class BreakEvent {
        final LevelAccessor world;
        final BlockPos pos;
        final BlockState state;
        final Player player;
        boolean canceled;

        public BreakEvent(LevelAccessor world, BlockPos pos, BlockState state, Player player) {
            this.world = world;
            this.pos = pos;
            this.state = state;
            this.player = player;
        }

        public LevelAccessor getWorld() { return world; }
        public BlockPos getPos() { return pos; }
        public BlockState getState() { return state; }
        public Player getPlayer() { return player; }
        public void setCanceled(boolean canceled) { this.canceled = canceled; }
        public boolean isCanceled() { return canceled; }
    }
}
