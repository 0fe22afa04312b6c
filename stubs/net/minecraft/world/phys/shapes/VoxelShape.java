// Stand-in for Minecraft's VoxelShape (type only).
package net.minecraft.world.phys.shapes;

public class VoxelShape {}
