package zennorio.blocks;

import zennorio.Config;
import zennorio.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class ZennoRioBlockEntity extends BlockEntity {

    /**
     * Four charges plus the filled flag fit exactly into LEVEL's range of 0 to 9.
     */
    private final int MAX_CHARGES = 4;
    /**
     * Uses long arithmetic; read once when the entity is constructed, so later config changes
     * apply only to newly created entities.
     */
    private final long TICKS_PER_PEARL = Config.SERVER.days.get() * 24000L;

    private int charge = 0; // internal counter for pearl lifecycle
    private boolean isFilled = false;
    private long ticksRemaining = 0L; // ticks until the current charge is consumed

    public ZennoRioBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ENDER_SHRINE.get(), pos, state);
    }

    // --- Eye of Ender logic ---
    public boolean addEye() {
        // Filling happens once; a second eye is refused, and the caller keeps the item.
        if (isFilled) return false;
        isFilled = true;
        updateBlockState();
        m_6596_();
        return true;
    }

    // --- Ender Pearl logic ---
    public boolean addPearl() {
        // At four charges a pearl is refused and the timer is left unchanged.
        if (charge >= MAX_CHARGES) return false;

        charge++;
        // The timer runs for the current charge alone; a pearl into an empty shrine starts it.
        if (ticksRemaining <= 0) ticksRemaining = TICKS_PER_PEARL;

        updateBlockState();
        m_6596_();
        return true;
    }

    public void tickServer(Level level, BlockPos pos, BlockState state) {
        if (level.f_46443_) return;

        // With no time left the shrine stays idle until a pearl adds ticks.
        if (ticksRemaining <= 0) return;

        ticksRemaining--;
        m_6596_();

        if (ticksRemaining <= 0) {
            consumeNextCharge();
        }
    }

    private void consumeNextCharge() {
        // With no charge left, the timer stays at 0 and ticking stops.
        if (charge <= 0) return;

        charge--;                     // consume next pearl
        ticksRemaining = charge > 0 ? TICKS_PER_PEARL : 0; // reset timer for next cycle, if any

        updateBlockState();
        m_6596_();
    }

    public boolean isFilled() {
        return isFilled;
    }

    public int getShrineCharge() {
        return charge;
    }

    private void updateBlockState() {
        Level level = m_58904_();
        // No level means the entity is not placed yet, so there is no block state to update.
        if (level == null) return;

        BlockState blockState = level.m_8055_(m_58899_());
        if(!(blockState.m_60734_() instanceof ZennoRioBlock)) return;

        // For example, filled with 2 charges gives 2 + 4 + 1 = 7, and unfilled with 2 charges
        // gives 2.
        int state = isFilled ? charge + MAX_CHARGES + 1 : charge;
        level.m_7731_(m_58899_(), blockState.m_61124_(ZennoRioBlock.LEVEL, state), 3);

    }

    // ---- NBT ----
    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // "Level" stores the charge count, not the block's LEVEL value; these keys must match the
        // ones written in the save method below.
        charge = tag.m_128451_("Level");
        ticksRemaining = tag.m_128454_("TicksRemaining");
        isFilled = tag.m_128471_("Filled");
    }

    @Override
    public void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("Level", charge);
        tag.m_128356_("TicksRemaining", ticksRemaining);
        tag.m_128379_("Filled", isFilled);
    }
}
