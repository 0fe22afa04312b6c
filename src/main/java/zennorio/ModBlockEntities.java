/*
 * Registers the shrine's block entity type, pairing ZennoRioBlockEntity's constructor with the
 * shrine block so only that block carries it.
 */
package zennorio;

import zennorio.blocks.ZennoRioBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(
                    ForgeRegistries.BLOCK_ENTITY_TYPES,
                    ZennoRioMod.MODID
            );

    /**
     * The supplier runs during registration, so the block's RegistryObject is resolved then rather
     * than at class load.
     */
    public static final RegistryObject<BlockEntityType<ZennoRioBlockEntity>> ENDER_SHRINE =
            BLOCK_ENTITIES.register("ender_shrine",
                    () -> BlockEntityType.Builder.m_155273_(
                            ZennoRioBlockEntity::new,
                            ModBlocks.ENDER_SHRINE_BLOCK.get()
                    ).m_58966_(null)
            );
}
