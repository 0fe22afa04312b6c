// Stand-in for Forge's BuildCreativeModeTabContentsEvent: the items a creative tab receives.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.ItemLike;

public class BuildCreativeModeTabContentsEvent {
    private final Object tabKey;
    private final List<ItemLike> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(Object tabKey) { this.tabKey = tabKey; }

    public Object getTabKey() { return tabKey; }
    /**
     * Keeps the item itself; Forge wraps it in a one-count stack.
     */
    public void m_246326_(ItemLike item) { entries.add(item); }
    public List<ItemLike> getEntries() { return entries; }
}
