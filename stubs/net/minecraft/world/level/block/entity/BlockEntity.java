// Stand-in for Minecraft's BlockEntity: type, position, level, the changed mark, and the load and save hooks.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    private final BlockPos pos;
    private Level level;
    private boolean changed;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.pos = pos;
    }

    public Level m_58904_() { return level; }
    public BlockPos m_58899_() { return pos; }
    /**
     * Only sets a flag, which is never cleared here; Minecraft's version marks the chunk as
     * needing a save.
     */
    public void m_6596_() { changed = true; }
    public boolean isChanged() { return changed; }
    public void m_142466_(CompoundTag tag) {}
    protected void m_183515_(CompoundTag tag) {}
    public BlockEntityType<?> getType() { return type; }
    public void setLevel(Level level) { this.level = level; }
}
