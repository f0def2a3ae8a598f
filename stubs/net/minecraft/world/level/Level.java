// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

/**
 * Concrete and built without arguments here, unlike the abstract real Level.
 */
public class Level implements LevelAccessor {
    public boolean f_46443_;
    public final HashMap<BlockPos, BlockState> blocks = new HashMap<>();
    private final MinecraftServer server = new MinecraftServer();

    public MinecraftServer m_142572_() { return server; }
    public void m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }

    /**
     * Not a real Level method: it posts a BreakEvent, then removes the block unless the event is
     * cancelled.
     */
    public boolean breakBlock(Player player, BlockPos pos) {
        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(this, pos, blocks.get(pos), player);
        MinecraftForge.EVENT_BUS.post(event);
        if (!event.isCanceled()) blocks.remove(pos);
        return !event.isCanceled();
    }
}
