// Stand-in for Vault's economy API (no registry used here serves it): only the members this plug-in calls.
package net.milkbowl.vault.economy;

import org.bukkit.entity.Player;

public interface Economy {
    double getBalance(Player player);

    void withdrawPlayer(Player player, double amount);

    void depositPlayer(Player player, double amount);
}
