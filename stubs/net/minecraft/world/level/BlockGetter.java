// Stand-in for Minecraft's BlockGetter (type only).
package net.minecraft.world.level;

public interface BlockGetter {}
