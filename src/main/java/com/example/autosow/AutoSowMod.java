/*
 * Replants crops automatically when a player breaks one. The instance registers itself on the
 * Forge event bus. The break handler takes one matching seed from the player and queues placing
 * the block's m_49966_ state back at the same position. It then records that position in
 * recentlyPlanted, which the tick handler counts down; while an entry exists, breaks there are
 * cancelled.
 */
package com.example.autosow;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("autosow")
public class AutoSowMod {
    
    /**
     * Block-to-seed pairs. Only blocks listed here are replanted, and findSeedsForCrop looks up
     * the seed by the same block key.
     */
    private static final Map<Block, Item> CROP_TO_SEED_MAP = new HashMap<>();
    /**
     * Maps each replanted position to its remaining ticks of break protection. The queued task
     * writes it and the tick handler decrements it.
     */
    private final Map<BlockPos, Integer> recentlyPlanted = new ConcurrentHashMap<>();
    /**
     * An entry put with 20 goes 20, 19, and so on down, and is removed on the 20th END-phase tick,
     * when it reaches 0.
     */
    private static final int PROTECTION_TICKS = 20; // 1 segundo de protección
    
    public AutoSowMod() {
        initializeCropMapping();
        MinecraftForge.EVENT_BUS.register(this);
    }
    
    private void initializeCropMapping() {
        CROP_TO_SEED_MAP.put(Blocks.f_50092_, Items.f_42404_);
        CROP_TO_SEED_MAP.put(Blocks.f_50249_, Items.f_42619_);
        CROP_TO_SEED_MAP.put(Blocks.f_50250_, Items.f_42620_);
        CROP_TO_SEED_MAP.put(Blocks.f_50444_, Items.f_42733_);
    }
    
    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        // Evitar procesar bloques que acabamos de plantar
        if (recentlyPlanted.containsKey(event.getPos())) {
            event.setCanceled(true);
            return;
        }
        
        // Only a Level is used for the queued task and the block update below; other world types
        // are ignored.
        if (!(event.getWorld() instanceof Level)) return;
        
        Level world = (Level) event.getWorld();
        Player player = event.getPlayer();
        BlockPos pos = event.getPos();
        BlockState state = event.getState();
        
        if (state.m_60734_() instanceof CropBlock) {
            CropBlock cropBlock = (CropBlock) state.m_60734_();
            
            // Replanting goes on only when m_52307_ is true for the broken state.
            if (cropBlock.m_52307_(state)) {
                if (!CROP_TO_SEED_MAP.containsKey(state.m_60734_())) {
                    return;
                }
                
                ItemStack seeds = findSeedsForCrop(player, cropBlock);
                if (!seeds.m_41619_()) {
                    // One seed is taken with m_41774_(1), unless m_7500_ is true for the player.
                    // This happens before the replant is queued.
                    if (!player.m_7500_()) {
                        seeds.m_41774_(1);
                    }
                    
                    if (!world.f_46443_) {
                        // Placement is queued on the executor from m_142572_ instead of running
                        // inside the break event, and only when f_46443_ is false. m_7731_ gets
                        // flag 3.
                        world.m_142572_().execute(() -> {
                            BlockState newCropState = cropBlock.m_49966_();
                            world.m_7731_(pos, newCropState, 3);
                            recentlyPlanted.put(pos, PROTECTION_TICKS);
                        });
                    }
                }
            }
        }
    }
    
    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Counting only in the END phase gives one decrement per server tick.
        if (event.phase == TickEvent.Phase.END) {
            // Reducir el contador de protección para bloques plantados recientemente
            Iterator<Map.Entry<BlockPos, Integer>> iterator = recentlyPlanted.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<BlockPos, Integer> entry = iterator.next();
                int newTicks = entry.getValue() - 1;
                
                if (newTicks <= 0) {
                    iterator.remove();
                } else {
                    // ConcurrentHashMap allows updating an existing key while its entry set is
                    // being iterated.
                    recentlyPlanted.put(entry.getKey(), newTicks);
                }
            }
        }
    }
    
    /**
     * Checks the main hand, then the off hand, then each stack in m_150109_().f_35974_. It returns
     * the first non-empty stack whose item is the mapped seed, as that same object, so the
     * caller's m_41774_ acts on it. It returns ItemStack.f_41583_ when the crop is unmapped or
     * nothing matches.
     */
    private ItemStack findSeedsForCrop(Player player, CropBlock crop) {
        Item seedItem = CROP_TO_SEED_MAP.get(crop);
        if (seedItem == null) return ItemStack.f_41583_;
        
        ItemStack mainHand = player.m_21120_(InteractionHand.MAIN_HAND);
        if (!mainHand.m_41619_() && mainHand.m_41720_() == seedItem) return mainHand;
        
        ItemStack offHand = player.m_21120_(InteractionHand.OFF_HAND);
        if (!offHand.m_41619_() && offHand.m_41720_() == seedItem) return offHand;
        
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (!stack.m_41619_() && stack.m_41720_() == seedItem) return stack;
        }
        
        return ItemStack.f_41583_;
    }
}
