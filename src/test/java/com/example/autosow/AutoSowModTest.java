/*
 * JUnit checks of AutoSowMod's replanting, run against the stub Level, Player and event bus. Each
 * case places a state at its own x, breaks it as the player, runs one server tick and reads the
 * spot back. The cases check that a replant comes back at age 0 for one seed, that breaks of the
 * replanted spot are refused until twenty ticks have passed, and which breaks take no seed at all.
 */
package com.example.autosow;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class AutoSowModTest {
    private static final BlockState GROWN = new BlockState(Blocks.f_50092_, 7);
    private final Level level = new Level();
    private final Player player = new Player();

    static {
        new AutoSowMod();
    }

    /**
     * Gives null when the spot ends empty, since breakBlock removes the entry unless the break is
     * cancelled and nothing puts one back.
     */
    private BlockState breakAndTick(int x, BlockState state) {
        BlockPos pos = new BlockPos(x, 0, 0);
        level.m_7731_(pos, state, 3);
        level.breakBlock(player, pos);
        level.m_142572_().tick();
        return level.blocks.get(pos);
    }

    @Test
    public void replantsGrownCropWithOneSeed() {
        ItemStack seeds = new ItemStack(Items.f_42404_, 3);
        player.m_150109_().f_35974_.add(seeds);
        assertEquals(new BlockState(Blocks.f_50092_, 0), breakAndTick(1, GROWN));
        assertEquals(2, seeds.count);
    }

    @Test
    public void cancelsBreaksOfReplantedCropFor19Ticks() {
        player.mainHand = new ItemStack(Items.f_42404_, 1);
        breakAndTick(2, GROWN);
        BlockPos pos = new BlockPos(2, 0, 0);
        // breakAndTick already ticked once, so these refused attempts follow 1 to 19 ticks and the
        // final attempt follows 20.
        for (int tick = 1; tick < 20; tick++) {
            assertFalse(level.breakBlock(player, pos));
            level.m_142572_().tick();
        }
        assertTrue(level.breakBlock(player, pos));
    }

    @Test
    public void takesSeedsOnlyByTheRules() {
        ItemStack inventory = new ItemStack(Items.f_42404_, 5);
        player.offHand = new ItemStack(Items.f_42404_, 5);
        player.m_150109_().f_35974_.add(inventory);
        breakAndTick(10, GROWN);
        assertNull(breakAndTick(12, new BlockState(Blocks.f_50092_, 6)));
        assertNull(breakAndTick(13, new BlockState(new CropBlock(), 7)));
        assertNull(breakAndTick(14, new BlockState(Blocks.f_50249_, 7)));
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(new LevelAccessor() {}, new BlockPos(15, 0, 0), GROWN, player));
        player.m_7500_ = true;
        breakAndTick(16, GROWN);
        // Only the break at x=10 took a seed, and it came from the off hand, so the inventory
        // stack stays at 5.
        assertEquals(4, player.offHand.count);
        assertEquals(5, inventory.count);
    }
}
