/*
 * Drives an ExampleHost through its text commands and asserts the exact strings it returns,
 * covering the creative tab, pearl and eye charging, monster warding by distance, drain over
 * ticks, breaking, reload and TOML config. JUnit builds a new instance per test, so each test gets
 * its own host and level. The mod, MOD_BUS and the loaded config are shared across the JVM, so the
 * config test resets them in its finally block. The shrine is placed at 0 64 0 in every test.
 */
package zennorio;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import zennorio.blocks.ShrineManager;
import zennorio.blocks.ZennoRioBlock;
import zennorio.blocks.ZennoRioBlockEntity;
import zennorio.example.ExampleHost;

class ShrineTest {
    static final BlockPos P = new BlockPos(0, 64, 0);
    final ExampleHost host = new ExampleHost();

    /**
     * Returns only the last line's output; earlier lines run for their effects.
     */
    String run(String... lines) {
        String out = null;
        for (String line : lines) out = host.run(line);
        return out;
    }

    /**
     * One pearl gives LEVEL 1 and charge 1.
     */
    String charged() { return run("place 0 64 0", "use 0 64 0 ender_pearl"); }

    @Test
    void creativeTabGetsTheShrineOnce() {
        assertEquals("tab received [ender_shrine]", run("tab"));
        // A different tab key receives nothing, so the listener checks the key.
        BuildCreativeModeTabContentsEvent other = new BuildCreativeModeTabContentsEvent("other");
        ExampleHost.MOD_BUS.post(other);
        assertTrue(other.getEntries().isEmpty());
    }

    @Test
    void placedShrineStartsEmptyAndWardsNothing() {
        assertEquals("shrine LEVEL 0, charge 0, filled false", run("place 0 64 0"));
        assertInstanceOf(ZennoRioBlock.class, host.level.m_8055_(P).m_60734_());
        assertInstanceOf(ZennoRioBlockEntity.class, host.level.m_7702_(P));
        assertEquals("monster kept", run("spawn 1 64 0 monster"));
    }

    @Test
    void pearlsChargeUpToFourAndCreativeKeepsThem() {
        run("place 0 64 0");
        // A creative use still reports CONSUME but leaves 16; each later use takes one from a
        // fresh 16-stack, and a fifth pearl at charge 4 takes none.
        assertEquals("CONSUME, 16 left; shrine LEVEL 1, charge 1, filled false", run("use 0 64 0 ender_pearl creative"));
        for (int i = 2; i <= 4; i++) assertEquals("CONSUME, 15 left; shrine LEVEL " + i + ", charge " + i + ", filled false", run("use 0 64 0 ender_pearl"));
        assertEquals("CONSUME, 16 left; shrine LEVEL 4, charge 4, filled false", run("use 0 64 0 ender_pearl"));
    }

    @Test
    void eyeFillsOnce() {
        charged();
        assertEquals("CONSUME, 15 left; shrine LEVEL 6, charge 1, filled true", run("use 0 64 0 ender_eye"));
        // A second eye on a filled shrine takes nothing.
        assertEquals("CONSUME, 16 left; shrine LEVEL 6, charge 1, filled true", run("use 0 64 0 ender_eye"));
    }

    @Test
    void chargedShrineDiscardsMonstersInRadius() {
        charged();
        // Charge 1 wards 16 blocks: a monster 16 away is discarded and one 17 away is kept, while
        // a plain entity is kept even when close.
        assertEquals("monster discarded", run("spawn 16 64 0 monster"));
        assertEquals("monster kept", run("spawn 0 64 17 monster"));
        assertEquals("animal kept", run("spawn 1 64 0 animal"));
        run("use 0 64 0 ender_eye");
        // Once filled, the ward reaches 48 blocks: 48 below is discarded, and 49 along x is kept.
        assertEquals("monster discarded", run("spawn 0 16 0 monster"));
        assertEquals("monster kept", run("spawn 49 64 0 monster"));
        // A separate level has no shrine at P, and the host's ward still works afterwards.
        assertFalse(ShrineManager.isWarded(new Level(false), P, 16));
        assertEquals("monster discarded", run("spawn 1 64 0 monster"));

        Level client = new Level(true);
        client.m_7731_(P, host.level.m_8055_(P), 3);
        ((ZennoRioBlockEntity) client.m_7702_(P)).addPearl();
        // A client-side level is not warded, even with a pearl added.
        assertFalse(ShrineManager.isWarded(client, P, 16));
    }

    @Test
    void chargeDrainsAfterTheConfiguredDays() {
        charged();
        // 167999 ticks still ward; the next tick makes 168000, which is seven 24000-tick days, and
        // the charge drains.
        assertEquals("monster discarded", run("tick 167999", "spawn 5 64 0 monster"));
        assertEquals("shrine LEVEL 0, charge 0, filled false", run("tick 1", "show 0 64 0"));
        assertEquals("monster kept", run("spawn 5 64 0 monster"));
    }

    @Test
    void breakingEndsTheWard() {
        charged();
        assertEquals("monster kept", run("break 0 64 0", "spawn 1 64 0 monster"));
    }

    @Test
    void reloadKeepsChargeFilledAndTimeLeft() {
        // Two pearls last 2 × 168000 = 336000 ticks, so after 300000 one remains, and 36000 more
        // (35999 plus 1) drain it; reloading in between leaves that count intact.
        run("place 0 64 0", "use 0 64 0 ender_pearl", "use 0 64 0 ender_pearl", "use 0 64 0 ender_eye", "tick 300000");
        assertEquals("shrine LEVEL 6, charge 1, filled true", run("reload 0 64 0"));
        assertEquals("shrine LEVEL 6, charge 1, filled true", run("tick 35999", "reload 0 64 0"));
        // Filled and LEVEL 5 outlast the last charge.
        assertEquals("shrine LEVEL 5, charge 0, filled true", run("tick 1", "show 0 64 0"));
    }

    @Test
    void configSetsRadiusAndDays(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("z.toml");
        try {
            ExampleHost.loadConfig(Files.writeString(file, "[\"Shrine Settings\"]\nradius = 4\ndays = 1\n"));
            charged();
            assertEquals("monster discarded", run("spawn 4 64 0 monster"));
            assertEquals("monster kept", run("spawn 5 64 0 monster"));
            // With days = 1 the charge drains after 24000 ticks, so 23999 ticks keep it.
            assertEquals("shrine LEVEL 1, charge 1, filled false", run("tick 23999", "show 0 64 0"));
            assertEquals("shrine LEVEL 0, charge 0, filled false", run("tick 1", "show 0 64 0"));
            // With days left out and radius = 0, the ward again reaches 16 blocks.
            ExampleHost.loadConfig(Files.writeString(file, "[\"Shrine Settings\"]\nradius = 0\n"));
            assertEquals("monster discarded", run("use 0 64 0 ender_pearl", "spawn 16 64 0 monster"));
        } finally {
            // An empty config resets every value to its default for later tests in the JVM.
            ExampleHost.loadConfig(Files.writeString(file, ""));
        }
    }
}
