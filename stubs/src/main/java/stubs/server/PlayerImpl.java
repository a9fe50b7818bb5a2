// Stand-in server (not the real Bukkit/Spigot implementation): a player with an inventory, experience, food,
// an open inventory window and the chat, action-bar and title lines it was sent.
package stubs.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;

public class PlayerImpl extends LivingEntityImpl {
    public final String name;
    public final PlayerInventory inventory;
    /** Action-bar lines (spigot().sendMessage(ACTION_BAR, ...)) and other component messages, as legacy text. */
    public final List<String> actionBar = new ArrayList<>();
    /** Titles sent, as "title|subtitle". */
    public final List<String> titles = new ArrayList<>();
    public final Set<Player> hidden = new HashSet<>();
    public final Set<String> permissions = new HashSet<>();
    public boolean op;
    public GameMode gameMode = GameMode.SURVIVAL;
    public int level, totalExperience, foodLevel = 20;
    public float exp, saturation = 5;
    public double healthScale = 20;
    public Scoreboard scoreboard = ScoreboardImpl.manager().getMainScoreboard();
    private InventoryView open;

    public PlayerImpl(String name, Location location) {
        super(EntityType.PLAYER, location);
        this.name = name;
        self = Face.of(this, Player.class);
        inventory = InventoryImpl.createPlayer(self);
        equipment = InventoryImpl.equipment(inventory);
    }

    /** A player standing at the spawn of the world (not yet on the server's player list). */
    public static Player create(World world, String name) {
        return new PlayerImpl(name, world.getSpawnLocation()).spawn(Player.class);
    }

    @Override
    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return Bukkit.getOnlinePlayers().contains(self);
    }

    public boolean isOp() {
        return op;
    }

    public boolean hasPermission(String permission) {
        // Only op status and exact strings added to permissions count here, whereas Bukkit also
        // honours each permission's default (a default-true node passes for a non-op) and matches
        // names case-insensitively.
        return op || permissions.contains(permission);
    }

    public Player.Spigot spigot() {
        return Face.of(this, Player.Spigot.class);
    }

    public void sendMessage(ChatMessageType position, BaseComponent... components) {
        (position == ChatMessageType.ACTION_BAR ? actionBar : messages).add(BaseComponent.toLegacyText(components));
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        titles.add(title + "|" + subtitle);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /** Opens the window unless an InventoryOpenEvent listener cancels it. */
    public InventoryView openInventory(Inventory top) {
        InventoryView view = InventoryImpl.view(top, inventory, (HumanEntity) self);
        InventoryOpenEvent event = new InventoryOpenEvent(view);
        if (Bukkit.getServer() != null) {
            Bukkit.getPluginManager().callEvent(event);
        }
        if (event.isCancelled()) {
            return null;
        }
        closeInventory();
        open = view;
        top.getViewers().add((HumanEntity) self);
        return view;
    }

    public void closeInventory() {
        // No InventoryCloseEvent is fired here, whereas Bukkit fires one whenever it closes a
        // player's window, including when a new one is opened over it.
        if (open != null) {
            open.getTopInventory().getViewers().remove(self);
            open = null;
        }
    }

    /** The open window, or the player's own (2x2 crafting grid over the inventory) when none is open. */
    public InventoryView getOpenInventory() {
        if (open == null) {
            InventoryType crafting = InventoryType.WORKBENCH;
            for (InventoryType t : InventoryType.values()) {
                crafting = t.name().equals("CRAFTING") ? t : crafting;
            }
            // Each call builds a new crafting inventory, so items put in its grid are gone at the
            // next call; Bukkit keeps the player's own crafting view.
            return InventoryImpl.view(InventoryImpl.create(self, crafting, "Crafting"), inventory, (HumanEntity) self);
        }
        return open;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int value) {
        level = value;
    }

    public float getExp() {
        return exp;
    }

    public void setExp(float value) {
        exp = value;
    }

    public int getTotalExperience() {
        return totalExperience;
    }

    public void setTotalExperience(int value) {
        totalExperience = value;
    }

    /** Points needed from the start of the current level to the next. */
    public int getExpToLevel() {
        return level >= 30 ? 112 + (level - 30) * 9 : level >= 15 ? 37 + (level - 15) * 5 : 7 + level * 2;
    }

    /** Adds experience points, going up levels as the bar fills. */
    public void giveExp(int amount) {
        totalExperience = Math.max(0, totalExperience + amount);
        exp += (float) amount / getExpToLevel();
        while (exp >= 1) {
            float over = (exp - 1) * getExpToLevel();
            level++;
            exp = over / getExpToLevel();
        }
        exp = Math.max(0, exp);
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int value) {
        foodLevel = value;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float value) {
        saturation = value;
    }

    public double getHealthScale() {
        return healthScale;
    }

    public void hidePlayer(Plugin plugin, Player player) {
        hidden.add(player);
    }

    /**
     * The plugin argument is ignored, so one showPlayer from any plug-in reveals the player, while
     * Bukkit keeps them hidden until every plug-in that hid them shows them again.
     */
    public void showPlayer(Plugin plugin, Player player) {
        hidden.remove(player);
    }

    public boolean canSee(Player player) {
        return !hidden.contains(player);
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(Scoreboard board) {
        scoreboard = board;
    }
}
