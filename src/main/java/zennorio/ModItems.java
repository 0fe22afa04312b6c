/*
 * Registers a BlockItem for the shrine block under the same id, so the shrine can be held and
 * placed.
 */
package zennorio;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, ZennoRioMod.MODID);

    /**
     * ModBlocks.ENDER_SHRINE_BLOCK.get() is called inside the supplier, after the block exists.
     */
    public static final RegistryObject<Item> ENDER_SHRINE_ITEM =
            ITEMS.register("ender_shrine", () ->
                    new BlockItem(ModBlocks.ENDER_SHRINE_BLOCK.get(), new Item.Properties()));
}
