// Stand-in region set (not WorldGuard): box regions with flag states and members, behind the WorldGuard API stand-in.
package stubs.plugins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.sk89q.worldedit.util.Location;
import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.protection.flags.Flags;
import com.sk89q.worldguard.protection.flags.StateFlag;

import org.bukkit.World;

public final class MemoryRegions {
    public static final List<Region> REGIONS = new ArrayList<>();

    /** Adds a box region (corners inclusive) in the named world, with no flags and no members. */
    public static Region add(String world, double x1, double y1, double z1, double x2, double y2, double z2) {
        Region region = new Region(world, new double[] {Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)},
                new double[] {Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)});
        REGIONS.add(region);
        return region;
    }

    /**
     * WorldGuard's rule in small, over the regions holding the point: a DENY wins, then an ALLOW.
     * BUILD left unset allows members only, and everyone outside all regions; other flags stay unset.
     */
    public static StateFlag.State state(Location at, LocalPlayer who, StateFlag flag) {
        StateFlag.State result = null;
        boolean inside = false;
        boolean member = false;
        for (Region region : REGIONS) {
            if (!region.contains(at)) {
                continue;
            }
            inside = true;
            member |= who != null && region.members.contains(who.getUniqueId());
            StateFlag.State state = region.flags.get(flag);
            if (state == StateFlag.State.DENY) {
                return state;
            }
            if (state != null) {
                result = state;
            }
        }
        if (result == null && flag == Flags.BUILD) {
            result = !inside || member ? StateFlag.State.ALLOW : StateFlag.State.DENY;
        }
        return result;
    }

    public static final class Region {
        public final String world;
        public final double[] min;
        public final double[] max;
        public final Map<StateFlag, StateFlag.State> flags = new HashMap<>();
        public final Set<UUID> members = new HashSet<>();

        Region(String world, double[] min, double[] max) {
            this.world = world;
            this.min = min;
            this.max = max;
        }

        public Region flag(StateFlag flag, StateFlag.State state) {
            flags.put(flag, state);
            return this;
        }

        boolean contains(Location at) {
            return at.getExtent() instanceof World w && w.getName().equals(world)
                    && at.getX() >= min[0] && at.getX() <= max[0] && at.getY() >= min[1] && at.getY() <= max[1]
                    && at.getZ() >= min[2] && at.getZ() <= max[2];
        }
    }
}
