// Stand-in for the WorldGuard 7 API (no registry used here serves it): only the members this plug-in calls.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.util.Location;
import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.protection.flags.Flags;
import com.sk89q.worldguard.protection.flags.StateFlag;

import stubs.plugins.MemoryRegions;

/** Answers from the in-memory region set (stubs.plugins.MemoryRegions). A null subject is "no player". */
public class RegionQuery {
    /** DENY if any flag is denied, else ALLOW if any is allowed, else null (unset). */
    public StateFlag.State queryState(Location location, LocalPlayer subject, StateFlag... flags) {
        StateFlag.State result = null;
        for (StateFlag flag : flags) {
            StateFlag.State state = MemoryRegions.state(location, subject, flag);
            if (state == StateFlag.State.DENY) {
                return state;
            }
            if (state != null) {
                result = state;
            }
        }
        return result;
    }

    /** The flags decide when set; when unset, BUILD (membership) decides. */
    public boolean testBuild(Location location, LocalPlayer subject, StateFlag... flags) {
        StateFlag.State state = queryState(location, subject, flags);
        return state != null ? state == StateFlag.State.ALLOW : queryState(location, subject, Flags.BUILD) == StateFlag.State.ALLOW;
    }
}
