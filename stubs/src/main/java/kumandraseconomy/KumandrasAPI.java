// Stand-in for KumandrasEconomy's API (no registry serves it; a minimal plausible shape): only the members this plug-in calls.
package kumandraseconomy;

import org.bukkit.entity.Player;

public interface KumandrasAPI {
    /** The player's balance, or null when the player has no account. */
    Double getBalance(Player player);

    void withdraw(Player player, double amount);
}
