/*
 * Keeps ShrineManager's shrine positions in step with the world: Forge calls these static handlers
 * through the event-bus subscription, adding the position when an entity places the ender shrine
 * block and removing it when that block is broken.
 */
package zennorio.handlers;

import zennorio.ZennoRioMod;
import zennorio.ModBlocks;
import zennorio.blocks.ShrineManager;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShrinePlacementHandler {
    @SubscribeEvent
    public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        ZennoRioMod.LOGGER.debug("Placing block");
        BlockPos pos = event.getPos();
        // Comparison is by Block identity, so any state of the shrine block matches.
        Block block = event.getPlacedBlock().m_60734_();
        if (block == ModBlocks.ENDER_SHRINE_BLOCK.get()) {
            ZennoRioMod.LOGGER.debug("Shrine placed");
                ShrineManager.addShrine(pos);
        }
    }

    @SubscribeEvent
    public static void onBlockBroken(BlockEvent.BreakEvent event) {
        BlockPos pos = event.getPos();
        // Matches on the state being broken, taken from the event rather than from the level.
        Block block = event.getState().m_60734_();
        if (block == ModBlocks.ENDER_SHRINE_BLOCK.get()) {
            ShrineManager.removeShrine(pos);
        }
    }
}
