// Example host: the game's part, on the stand-ins in stubs/. Loads the mod once per JVM and plays
// commands, a line each, in one server-side level.
package zennorio.example;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import zennorio.ModItems;
import zennorio.ZennoRioMod;
import zennorio.blocks.ZennoRioBlock;
import zennorio.blocks.ZennoRioBlockEntity;
import zennorio.handlers.ShrinePlacementHandler;
import zennorio.handlers.SpawnProtectionHandler;

public class ExampleHost {
    /**
     * Shared by every host in the JVM; the mod is built with a context over it, and the register
     * and tab events are posted on it.
     */
    public static final IEventBus MOD_BUS = new EventBus();
    /**
     * Set on the first load only, so the mod and its registrations are built once per JVM.
     */
    private static boolean loaded;

    /**
     * False makes it server-side, and Level's m_7731_ calls the block remove and place hooks only
     * then.
     */
    public final Level level = new Level(false);
    // Each shrine's last save: like a chunk, it is written again only when marked changed.
    private final Map<BlockEntity, CompoundTag> saved = new HashMap<>();

    public ExampleHost() { load(); }

    /**
     * Synchronized so that hosts made at the same time still build the mod once. The mod is built
     * before the register events go out, so listeners it adds to MOD_BUS receive them in this
     * order: blocks, then items, then block entity types.
     */
    private static synchronized void load() {
        if (loaded) return;
        loaded = true;
        new ZennoRioMod(new FMLJavaModLoadingContext(MOD_BUS));
        // Each class must carry @EventBusSubscriber, or s is null and this throws; a class is
        // registered only if its annotation lists Dist.CLIENT.
        for (Class<?> c : List.of(ZennoRioMod.ClientModEvents.class, ShrinePlacementHandler.class, SpawnProtectionHandler.class)) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (List.of(s.value()).contains(Dist.CLIENT)) {
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        MOD_BUS.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        MOD_BUS.post(new RegisterEvent(ForgeRegistries.ITEMS));
        MOD_BUS.post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITY_TYPES));
    }

    // A TOML server config, into the SERVER spec that the mod registered.
    public static void loadConfig(Path file) throws IOException {
        // Calling load() first means the SERVER spec exists even before any host is made.
        load();
        // The parsed file replaces the whole config, so any key it leaves out reads as its
        // default, and an empty file resets them all.
        ModLoadingContext.get().configs.get(ModConfig.Type.SERVER).setConfig(new TomlParser().parse(Files.readString(file)));
    }

    /**
     * Words 1 to 3 become x, y, z only when there are four or more words; otherwise pos and state
     * are null, which tick, tab and a bare show (giving no shrine) work with, while a non-number
     * there throws NumberFormatException.
     */
    public String run(String line) {
        String[] a = line.trim().split("\\s+");
        BlockPos pos = a.length > 3 ? new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])) : null;
        BlockState state = pos == null ? null : level.m_8055_(pos);
        switch (a[0]) {
            case "place" -> {
                // The level creates the shrine's block entity inside m_7731_, so it already exists
                // when the place event is posted.
                state = ((BlockItem) ModItems.ENDER_SHRINE_ITEM.get()).getBlock().defaultState();
                level.m_7731_(pos, state, 3);
                MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(pos, state));
            }
            case "use" -> {
                // Any word other than ender_pearl or ender_eye gives a new Item, which is
                // identical to neither game item.
                Item item = a[4].equals("ender_pearl") ? Items.f_42584_ : a[4].equals("ender_eye") ? Items.f_42545_ : new Item(new Item.Properties());
                ItemStack stack = new ItemStack(item, 16);
                // The 16-item stack is counted after the call, so 15 left means one was taken.
                Player player = new Player(stack, a.length > 5 && a[5].equals("creative"));
                return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null) + ", " + stack.getCount() + " left; " + show(pos);
            }
            case "tick" -> {
                // A count of 0 or less runs no ticks but still reports ticked.
                for (int i = Integer.parseInt(a[1]); i > 0; i--) level.tick();
                return "ticked " + a[1];
            }
            case "spawn" -> {
                // Any word but monster gives a plain Entity; kept means no spawn handler discarded
                // it.
                Entity entity = a[4].equals("monster") ? new Monster(pos) : new Entity(pos);
                MinecraftForge.EVENT_BUS.post(new MobSpawnEvent.FinalizeSpawn(entity, level));
                return a[4] + (entity.isDiscarded() ? " discarded" : " kept");
            }
            case "break" -> {
                // Posted while the shrine and its block entity are still there; setting AIR
                // afterwards drops the block entity.
                MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(pos, state));
                level.m_7731_(pos, Level.AIR, 3);
            }
            case "reload" -> {
                // The old entity writes its tag only when marked changed; a fresh one from the
                // block's factory loads that tag, takes it over for the next reload and replaces
                // the old one at pos. A first reload starts from an empty tag, which reads as 0 or
                // false for every key.
                if (level.m_7702_(pos) instanceof ZennoRioBlockEntity old) {
                    CompoundTag tag = saved.computeIfAbsent(old, o -> new CompoundTag());
                    if (old.isChanged()) old.m_183515_(tag);
                    BlockEntity fresh = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
                    fresh.m_142466_(tag);
                    saved.put(fresh, tag);
                    level.setBlockEntity(fresh);
                }
            }
            case "tab" -> {
                BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256791_);
                MOD_BUS.post(event);
                return "tab received " + event.getEntries().stream().map(i -> i == ModItems.ENDER_SHRINE_ITEM.get() ? "ender_shrine" : "another item").toList();
            }
            case "show" -> {}
            default -> { return "unknown command: " + a[0]; }
        }
        return show(pos);
    }

    /**
     * Gives no shrine when pos holds no ZennoRioBlockEntity, as after break or with a null pos;
     * LEVEL is read from the block state and charge from the entity, so the two can differ (LEVEL
     * 6 with charge 1).
     */
    private String show(BlockPos pos) {
        if (!(level.m_7702_(pos) instanceof ZennoRioBlockEntity shrine)) return "no shrine";
        return "shrine LEVEL " + level.m_8055_(pos).getValue(ZennoRioBlock.LEVEL) + ", charge " + shrine.getShrineCharge() + ", filled " + shrine.isFilled();
    }

    public static void main(String[] args) throws IOException {
        ExampleHost host = new ExampleHost();
        if (args.length > 0) loadConfig(Path.of(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // The result of each non-blank line is printed; a RuntimeException, such as one from a
        // missing word or a bad number, is printed as error and the loop goes on.
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                System.out.println(host.run(line));
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }
}
