// Stand-in for Minecraft's Items: the ender pearl (f_42584_) and the eye of ender (f_42545_).
package net.minecraft.world.item;

public class Items {
    public static final Item f_42584_ = new Item(new Item.Properties());
    public static final Item f_42545_ = new Item(new Item.Properties());
}
