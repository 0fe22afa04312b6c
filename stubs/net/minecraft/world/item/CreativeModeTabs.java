// Stand-in for Minecraft's CreativeModeTabs: the key of the tab that gets the shrine.
package net.minecraft.world.item;

public class CreativeModeTabs {
    public static final String f_256791_ = "f_256791_";
}
