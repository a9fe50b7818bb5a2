// Stand-in for the WorldGuard 7 API (no registry used here serves it): only the members this plug-in calls.
package com.sk89q.worldguard.protection.flags;

public class StateFlag {
    public enum State { ALLOW, DENY }

    private final String name;

    public StateFlag(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
