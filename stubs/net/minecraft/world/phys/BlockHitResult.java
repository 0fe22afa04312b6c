// Stand-in for Minecraft's BlockHitResult (type only).
package net.minecraft.world.phys;

public class BlockHitResult {}
