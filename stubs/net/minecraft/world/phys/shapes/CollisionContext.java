// Stand-in for Minecraft's CollisionContext (type only).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {}
