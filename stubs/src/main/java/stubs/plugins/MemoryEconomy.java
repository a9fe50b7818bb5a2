// Stand-in economy (not Vault or a real economy plug-in): balances in a map, for the Vault Economy stand-in.
package stubs.plugins;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;

public class MemoryEconomy implements Economy {
    public final Map<UUID, Double> balances = new HashMap<>();

    public void setBalance(Player player, double amount) {
        balances.put(player.getUniqueId(), amount);
    }

    @Override
    public double getBalance(Player player) {
        return balances.getOrDefault(player.getUniqueId(), 0.0);
    }

    /** Like a real economy, a withdrawal larger than the balance fails and changes nothing. */
    @Override
    public void withdrawPlayer(Player player, double amount) {
        if (getBalance(player) >= amount) {
            setBalance(player, getBalance(player) - amount);
        }
    }

    @Override
    public void depositPlayer(Player player, double amount) {
        setBalance(player, getBalance(player) + amount);
    }
}
