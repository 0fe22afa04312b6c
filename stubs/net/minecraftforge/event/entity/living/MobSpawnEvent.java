// Stand-in for Forge's MobSpawnEvent: an entity that finishes its spawn in a level.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;

public class MobSpawnEvent {
    public static class FinalizeSpawn {
        private final Entity entity;
        private final BlockGetter level;

        public FinalizeSpawn(Entity entity, BlockGetter level) {
            this.entity = entity;
            this.level = level;
        }

        public Entity getEntity() { return entity; }
        public BlockGetter getLevel() { return level; }
    }
}
