/*
 * Prints a trace of AutoSowMod at one spot. A player holds five f_42404_ items and an age-7
 * f_50092_ state sits at 0,64,0. For ticks 0 to 20 the code breaks that spot and runs a server
 * tick, then prints whether the break went through, the age there (or - if empty) and the hand
 * count.
 */
import com.example.autosow.AutoSowMod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class AutoSowExample {
    public static void main(String[] args) {
        new AutoSowMod();
        Level level = new Level();
        Player player = new Player();
        player.mainHand = new ItemStack(Items.f_42404_, 5);
        BlockPos pos = new BlockPos(0, 64, 0);
        level.m_7731_(pos, new BlockState(Blocks.f_50092_, 7), 3);
        for (int tick = 0; tick <= 20; tick++) {
            System.out.print(tick + (level.breakBlock(player, pos) ? " broken " : " cancelled "));
            level.m_142572_().tick();
            BlockState state = level.blocks.get(pos);
            System.out.println((state == null ? "-" : state.age()) + " " + player.mainHand.count);
        }
    }
}
