// Stand-in for Minecraft's CompoundTag: named int, long and boolean values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128405_(String key, int value) { values.put(key, value); }
    public void m_128356_(String key, long value) { values.put(key, value); }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    /**
     * A value stored as another type throws here; Minecraft converts any numeric tag.
     */
    public int m_128451_(String key) { return (Integer) values.getOrDefault(key, 0); }
    public long m_128454_(String key) { return (Long) values.getOrDefault(key, 0L); }
    public boolean m_128471_(String key) { return (Boolean) values.getOrDefault(key, false); }
}
