/*
 * Defines the shrine block, which records each placed shrine in ShrineManager and removes it when
 * another block replaces it. Right-clicking with an ender pearl or eye hands the item to the block
 * entity, which then rewrites the LEVEL property; a ticker routes every tick to the block entity's
 * tickServer.
 */
package zennorio.blocks;

import zennorio.ModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ZennoRioBlock extends Block implements EntityBlock {

    /**
     * LEVEL is the charge count, or charge + 5 once filled, as set by the block entity: 2 charges
     * unfilled gives 2, filled gives 2 + 4 + 1 = 7, and the maximum 4 + 5 = 9 is the top of the
     * range.
     */
    public static final IntegerProperty LEVEL = IntegerProperty.m_61631_("level", 0, 9);
    private static final VoxelShape SHAPE = Block.m_49796_(2, 0, 2, 14, 12, 14);

    public ZennoRioBlock(BlockBehaviour.Properties props) {
        super(props);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(LEVEL, 0));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Registration runs only when f_46443_ is false, the same condition under which isWarded
        // reads ShrineManager's static list.
        if (!level.f_46443_) {
            ShrineManager.addShrine(pos); // register shrine
        }
        super.m_6807_(state, level, pos, oldState, isMoving);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Comparing blocks keeps the entry when only LEVEL changes, which happens each time the
        // block entity updates its state; removeShrine drops every equal position.
        if (!level.f_46443_ && state.m_60734_() != newState.m_60734_()) {
            ShrineManager.removeShrine(pos); // unregister shrine
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ZennoRioBlockEntity(pos, state);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(LEVEL);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                 Player player, InteractionHand hand, BlockHitResult hit) {

        // When f_46443_ is set the click reports SUCCESS and changes nothing; the insertion below
        // runs only otherwise.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        ItemStack held = player.m_21120_(hand);
        BlockEntity be = level.m_7702_(pos);

        if (!(be instanceof ZennoRioBlockEntity shrine)) {
            return InteractionResult.PASS;
        }

        // Adding Ender Pearl
        if (held.m_150930_(Items.f_42584_)) {
            // One pearl is taken only if addPearl accepted it, so a shrine already at four charges
            // leaves the stack alone; CONSUME is returned either way.
            boolean pearlAdded = shrine.addPearl();
            shrine.m_6596_();
            if(!player.m_7500_() && pearlAdded) held.m_41774_(1);
            return InteractionResult.CONSUME;
        }

        // Adding Ender Eye
        if (held.m_150930_(Items.f_42545_)) {
            // addEye accepts only the first eye; later ones return false and stay in hand.
            boolean eyeAdded = shrine.addEye();
            shrine.m_6596_();
            if(!player.m_7500_() && eyeAdded) held.m_41774_(1);
            return InteractionResult.CONSUME;
        }

        return InteractionResult.PASS;
    }

    public boolean m_222958_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return false;
    }

    public boolean m_7923_(BlockState pState) {
        return true;
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return  SHAPE;
    }

    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return 1.0F;
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            Level level, BlockState state, BlockEntityType<T> type) {

        // Only the shrine's own type gets a ticker; tickServer itself returns early when f_46443_
        // is set.
        return type == ModBlockEntities.ENDER_SHRINE.get()
                ? (lvl, pos, st, be) -> ((ZennoRioBlockEntity) be).tickServer(lvl, pos, st)
                : null;
    }
}
