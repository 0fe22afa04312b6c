/*
 * Declares the server settings that size and time the shrine: the ward radius, the extra radius
 * once an eye is added, and the days each pearl lasts. A static block builds the shared Server
 * holder and its spec together.
 */
package zennorio;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {

    /**
     * Built once in the static block below; the config type must be SERVER, matching the
     * registration in ZennoRioMod.
     */
    public static final ForgeConfigSpec SERVER_SPEC;
    public static final Server SERVER;

    static {
        final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        SERVER = new Server(builder);
        // build() must run after the Server constructor has defined every value, or the spec would
        // lack them.
        SERVER_SPEC = builder.build();
    }

    public static class Server{

        public final ForgeConfigSpec.IntValue radius_base;
        public final ForgeConfigSpec.IntValue radius_added;
        public final ForgeConfigSpec.IntValue days;

        Server(ForgeConfigSpec.Builder builder) {
            builder.push("Shrine Settings");
            radius_base = builder
                    .comment("Radius around the shrine without eye of ender filled in, in blocks")
                    .defineInRange("radius", 16, 1, 1024);
            radius_added = builder
                    .comment("Value that is added to radius once the shrine is filled with eye of ender")
                    .defineInRange("radius_added", 32, 1, 1024);
            days = builder
                    .comment("Number of minecraft days the shrine will be active per pearl")
                    .defineInRange("days", 7, 1, 365);
            builder.pop();
        }
    }
}
