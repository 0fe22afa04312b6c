// Stand-in for Minecraft's Player: a stack in the main hand, and creative mode or not.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final ItemStack mainHand;
    private final boolean creative;

    public Player(ItemStack mainHand, boolean creative) {
        this.mainHand = mainHand;
        this.creative = creative;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : new ItemStack(null, 0);
    }

    public boolean m_7500_() { return creative; }
}
