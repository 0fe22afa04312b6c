// Stand-in for Minecraft's Entity: a position, and whether it was discarded.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;

public class Entity {
    private final BlockPos pos;
    private boolean discarded;

    public Entity(BlockPos pos) { this.pos = pos; }

    public BlockPos m_20183_() { return pos; }
    public void m_146870_() { discarded = true; }
    public boolean isDiscarded() { return discarded; }
}
