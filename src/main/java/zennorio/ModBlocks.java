/*
 * Registers the shrine block under the "ender_shrine" id, which the item and block entity
 * registrations reuse through this RegistryObject.
 */
package zennorio;

import zennorio.blocks.ZennoRioBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(
                    ForgeRegistries.BLOCKS,
                    ZennoRioMod.MODID
            );

    /**
     * The block is built only when the supplier runs at registration; its properties are fixed
     * here and shared by every placed shrine.
     */
    public static final RegistryObject<Block> ENDER_SHRINE_BLOCK =
            BLOCKS.register("ender_shrine", () ->
                    new ZennoRioBlock(BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283889_)
                            .m_60913_(10f, 1200))
            );
}
