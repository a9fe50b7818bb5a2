// Stand-in economy (not KumandrasEconomy): balances in a map, for the KumandrasAPI stand-in.
package stubs.plugins;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kumandraseconomy.KumandrasAPI;

import org.bukkit.entity.Player;

/**
 * Balances per player id; unset players read null, and withdrawals leave them unset.
 */
public class MemoryKumandra implements KumandrasAPI {
    public final Map<UUID, Double> balances = new HashMap<>();

    public void setBalance(Player player, double amount) {
        balances.put(player.getUniqueId(), amount);
    }

    @Override
    public Double getBalance(Player player) {
        return balances.get(player.getUniqueId());
    }

    @Override
    public void withdraw(Player player, double amount) {
        balances.computeIfPresent(player.getUniqueId(), (id, balance) -> balance - amount);
    }
}
