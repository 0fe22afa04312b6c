// Stand-in for Minecraft's StateDefinition: the properties of a block.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final S lowest;

    private StateDefinition(S lowest) { this.lowest = lowest; }

    public S m_61090_() { return lowest; }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<Property<?>, Comparable<?>> lowest = new HashMap<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> m_61104_(Property<?>... properties) {
            for (Property<?> property : properties) lowest.put(property, property.values().get(0));
            return this;
        }

        /**
         * Only one state is built here, with each property at its lowest value; Minecraft builds
         * every combination.
         */
        @SuppressWarnings("unchecked")
        public StateDefinition<O, S> build() { return new StateDefinition<>((S) new BlockState((Block) owner, lowest)); }
    }
}
