// Stand-in for Forge's BlockEvent: a block placed by an entity, or broken by a player.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEvent {
    private final BlockPos pos;
    private final BlockState state;

    public BlockEvent(BlockPos pos, BlockState state) {
        this.pos = pos;
        this.state = state;
    }

    public BlockPos getPos() { return pos; }
    public BlockState getState() { return state; }

    public static class EntityPlaceEvent extends BlockEvent {
        public EntityPlaceEvent(BlockPos pos, BlockState placed) { super(pos, placed); }

        public BlockState getPlacedBlock() { return getState(); }
    }

    /**
     * No player, level or cancel flag here; Forge's break event carries all three.
     */
    public static class BreakEvent extends BlockEvent {
        public BreakEvent(BlockPos pos, BlockState state) { super(pos, state); }
    }
}
