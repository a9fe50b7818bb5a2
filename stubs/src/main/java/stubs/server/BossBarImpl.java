// Stand-in server (not the real Bukkit/Spigot implementation): a boss bar's title, progress, visibility and
// players; nothing is shown. Colour and style are Face's plain state.
package stubs.server;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;

/**
 * Holds a bar's title, progress, visibility and players; progress outside 0 to 1 throws, and
 * getPlayers returns a copy.
 */
public class BossBarImpl {
    public String title;
    public double progress = 1;
    public boolean visible = true;
    public final List<Player> players = new ArrayList<>();

    public static BossBar create(String title, BarColor color, BarStyle style) {
        BossBarImpl impl = new BossBarImpl();
        impl.title = title;
        BossBar bar = Face.of(impl, BossBar.class);
        Face.props(bar).put("Color", color);
        Face.props(bar).put("Style", style);
        return bar;
    }

    public void setProgress(double value) {
        if (value < 0 || value > 1) {
            throw new IllegalArgumentException("Progress must be between 0.0 and 1.0 (" + value + ")");
        }
        progress = value;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean value) {
        visible = value;
    }

    public List<Player> getPlayers() {
        return new ArrayList<>(players);
    }

    public void addPlayer(Player player) {
        if (!players.contains(player)) {
            players.add(player);
        }
    }

    public void removePlayer(Player player) {
        players.remove(player);
    }

    public void removeAll() {
        players.clear();
    }
}
