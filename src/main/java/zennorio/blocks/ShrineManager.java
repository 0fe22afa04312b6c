package zennorio.blocks;

import zennorio.Config;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ShrineManager {

    /**
     * Static and shared across every level, holding only positions; entries are checked against
     * the level passed to isWarded.
     */
    private static final List<BlockPos> SHRINES = new ArrayList<>();

    public static void addShrine(BlockPos pos) {
        SHRINES.add(pos.m_7949_());
    }

    public static void removeShrine(BlockPos pos) {
        // Removes every entry at this position, including duplicates from repeated placement.
        SHRINES.removeIf(p -> p.equals(pos));
    }

    /**
     * Check if a position is inside any active shrine radius
     */
    public static boolean isWarded(Level level, BlockPos pos, int radius) {

        // Client levels never count as warded.
        if(level.f_46443_) return false;

        Iterator<BlockPos> it = SHRINES.iterator();

        while (it.hasNext()) {
            BlockPos shrinePos = it.next();

            BlockEntity be = level.m_7702_(shrinePos);

            if(!(be instanceof ZennoRioBlockEntity shrine)) {
                // The entry may be a shrine in another level; removeShrine drops broken ones.
                continue;
            }

            // Radius calculation
            int finalRadius = shrine.isFilled() ? radius + Config.SERVER.radius_added.get() : radius;

            // Distance check
            int r2 = finalRadius * finalRadius;
            // Squared distances are compared, so no square root is needed; for example, a filled
            // shrine with base 16 and added 32 gives 48 * 48 = 2304.
            if (shrinePos.m_123331_(pos) <= r2) {
                // inside radius, check if active
                if (shrine.getShrineCharge() >= 1) {
                    return true; // warded
                }
            }
        }

        return false;
    }
}
