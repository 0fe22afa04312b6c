/*
 * Screens each monster spawn on the Forge bus: while the spawn is being finalized in a Level whose
 * f_46443_ flag is false, it asks ShrineManager whether the monster's block position is warded
 * within the configured base radius, and calls m_146870_ on the monster if so. Entities that are
 * not monsters and level types other than Level pass through untouched.
 */
package zennorio.handlers;

import zennorio.Config;
import zennorio.ZennoRioMod;
import zennorio.blocks.ShrineManager;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ZennoRioMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SpawnProtectionHandler {
    @SubscribeEvent
    public static void onFinalize(MobSpawnEvent.FinalizeSpawn event) {
        if (event.getEntity() instanceof Monster monster) {
            if (event.getLevel() instanceof Level level && !level.f_46443_) {
                // The radius is read from the server config on every spawn rather than cached
                // here.
                int radius = Config.SERVER.radius_base.get();

                // Get the block position where the mob is spawning
                BlockPos spawnPos = monster.m_20183_();

                // Check if any registered shrine is within range of the spawn position

                if (ShrineManager.isWarded(level,spawnPos,radius)) {
                    monster.m_146870_();
                }
            }
        }
    }
}
