/*
 * Entry point that hooks the block, block entity and item registers and the server config into the
 * mod loader, then adds the shrine item to a creative tab. The constructor takes the mod event
 * bus, where the deferred registers listen, and puts this instance on the game bus for its
 * handler.
 */
package zennorio;

import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(ZennoRioMod.MODID)
public class ZennoRioMod {
    public static final String MODID = "zennorio";
    public static final Logger LOGGER = LogUtils.getLogger();

    public ZennoRioMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        // Register deferred
        ModBlocks.BLOCKS.register(modEventBus);
        // The block entity and item suppliers both call the shrine block's get(), so all three
        // registers must be hooked here.
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);

        // Register config
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, Config.SERVER_SPEC);

        // Register this instance on the game event bus
        MinecraftForge.EVENT_BUS.register(this);
    }

    // Add the shrine item to the creative tab
    @SubscribeEvent
    public void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // The item is added only for the tab whose key equals f_256791_; other tabs are left
        // untouched.
        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.m_246326_(ModItems.ENDER_SHRINE_ITEM.get());
        }
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public class ClientModEvents
    {
        /**
         * Found through the class annotation on the mod bus, only on the client distribution, and
         * applies the same tab check.
         */
        @SubscribeEvent
        public static void addToCreativeTab(BuildCreativeModeTabContentsEvent event)
        {
            if (event.getTabKey() == CreativeModeTabs.f_256791_) {
                event.m_246326_(ModItems.ENDER_SHRINE_ITEM.get());
            }
        }
    }
}
