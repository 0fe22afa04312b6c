// Stand-in for Forge's ForgeConfigSpec: ranged int values read from a loaded TOML config.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ForgeConfigSpec {
    private UnmodifiableConfig config;

    public void setConfig(UnmodifiableConfig config) { this.config = config; }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();

        public Builder push(String section) {
            path.add(section);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String comment) { return this; }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            List<String> keyPath = new ArrayList<>(path);
            keyPath.add(key);
            return new IntValue(spec, keyPath, defaultValue, min, max);
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public record IntValue(ForgeConfigSpec spec, List<String> path, int defaultValue, int min, int max) {
        public Integer get() {
            Object value = spec.config == null ? null : spec.config.get(path);
            // An out-of-range value gives the default on each read here; Forge corrects it in the
            // file when the config loads.
            return value instanceof Number n && n.longValue() >= min && n.longValue() <= max ? n.intValue() : defaultValue;
        }
    }
}
