// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.FishHook;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerFishEvent extends PlayerEvent implements Cancellable {
    public enum State { FISHING, CAUGHT_FISH, CAUGHT_ENTITY, IN_GROUND, FAILED_ATTEMPT, REEL_IN, BITE }
    private final Entity entity;
    private final FishHook hook;
    private final State state;
    private boolean cancel;
    /** entity: what was caught (an Item for CAUGHT_FISH), or null. */
    public PlayerFishEvent(Player player, Entity entity, FishHook hookEntity, State state) { super(player); this.entity = entity; hook = hookEntity; this.state = state; }
    public Entity getCaught() { return entity; }
    public FishHook getHook() { return hook; }
    public State getState() { return state; }
    public boolean isCancelled() { return cancel; }
    public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
