// Stand-in for Minecraft's Monster: a hostile entity.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public class Monster extends Entity {
    public Monster(BlockPos pos) { super(pos); }
}
