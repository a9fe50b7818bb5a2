// Stand-in server (not a Minecraft server): loads a plug-in from the plugin.yml on the classpath,
// dispatches its events, commands and scheduled tasks, and holds worlds, players and services.
package stubs.server;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicePriority;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scoreboard.ScoreboardManager;

public class StubServer implements Server, PluginManager, BukkitScheduler, ServicesManager {
    /** Log lines of the server and its plug-ins, as "[name] message". */
    public final List<String> log = new ArrayList<>();
    /** Exceptions thrown by event handlers, commands and tasks (the server logs them and goes on). */
    public final List<Throwable> errors = new ArrayList<>();
    /** Messages sent to the console sender. */
    public final List<String> consoleMessages = new ArrayList<>();
    /** Recipes added by plug-ins, in order. */
    public final List<Recipe> recipes = new ArrayList<>();
    /** Whether log lines are also printed to standard output. */
    public boolean echo;

    private final File folder;
    private final Logger logger = Logger.getLogger("Server");
    private final Handler handler;
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final List<Registration> handlers = new ArrayList<>();
    private final List<World> worlds = new ArrayList<>();
    private final List<Player> players = new ArrayList<>();
    private final List<Player> known = new ArrayList<>();
    private final Map<Class<?>, RegisteredServiceProvider<?>> services = new HashMap<>();
    private final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private final ConsoleCommandSender console;
    private int nextTaskId = 1;
    private long currentTick;

    private record Registration(Class<?> type, EventHandler info, Listener listener, Method method, Plugin plugin) {
    }

    public StubServer(File folder) {
        this.folder = folder;
        this.handler = new Handler() {
            @Override
            public void publish(LogRecord r) {
                String line = "[" + r.getLoggerName() + "] " + r.getMessage();
                log.add(line);
                if (echo) {
                    System.out.println(line);
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        capture(logger);
        this.console = Face.of(new Sender("CONSOLE", consoleMessages), ConsoleCommandSender.class);
    }

    /** A new server with one world ("world"), set as Bukkit's server; enchantment registration closed. */
    public static StubServer start(File folder) {
        StubServer server = new StubServer(folder);
        Bukkit.setServer(server);
        if (Enchantment.isAcceptingRegistrations()) {
            Enchantment.stopAcceptingRegistrations();
        }
        server.addWorld("world");
        return server;
    }

    private void capture(Logger l) {
        l.setUseParentHandlers(false);
        for (Handler h : l.getHandlers()) {
            l.removeHandler(h);
        }
        l.addHandler(handler);
    }

    // ---- plug-ins

    /** Loads and enables the plug-in described by the plugin.yml on the classpath. */
    public JavaPlugin loadPlugin() {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IllegalStateException("no plugin.yml on the classpath");
            }
            YamlConfiguration desc = YamlConfiguration.loadConfiguration(new InputStreamReader(in, StandardCharsets.UTF_8));
            // Only name, main and commands are read: depend, softdepend, load and api-version are
            // ignored, and the plug-in is enabled at once, while Bukkit calls onLoad on all
            // plug-ins before enabling any.
            String name = desc.getString("name");
            JavaPlugin plugin = (JavaPlugin) Class.forName(desc.getString("main")).getDeclaredConstructor().newInstance();
            Object commands = desc.get("commands");
            List<String> names = new ArrayList<>();
            if (commands instanceof Map<?, ?> m) {
                m.keySet().forEach(k -> names.add(String.valueOf(k)));
            }
            return enable(plugin, name, names);
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new IllegalStateException("Cannot load the plug-in", e);
        }
    }

    /** Makes a plug-in of this name present and enabled (another plug-in the loaded one looks up). */
    public JavaPlugin addPlugin(String name) {
        return enable(new JavaPlugin() {
        }, name, List.of());
    }

    private JavaPlugin enable(JavaPlugin plugin, String name, List<String> commands) {
        plugin.init(name, this, new File(new File(folder, "plugins"), name), commands);
        capture(plugin.getLogger());
        plugins.put(name, plugin);
        plugin.onLoad();
        logger.info("Enabling " + name);
        plugin.setEnabled(true);
        return plugin;
    }

    /** Disables every plug-in, last loaded first, and cancels their tasks. */
    public void shutdown() {
        List<JavaPlugin> list = new ArrayList<>(plugins.values());
        for (int i = list.size() - 1; i >= 0; i--) {
            logger.info("Disabling " + list.get(i).getName());
            list.get(i).setEnabled(false);
            cancelTasks(list.get(i));
        }
        handlers.clear();
    }

    @Override
    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    @Override
    public boolean isPluginEnabled(String name) {
        return plugins.containsKey(name) && plugins.get(name).isEnabled();
    }

    // ---- events

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // As Spigot does: the public handlers and the listener class's own non-public ones.
        java.util.Set<Method> methods = new java.util.LinkedHashSet<>(Arrays.asList(listener.getClass().getMethods()));
        methods.addAll(Arrays.asList(listener.getClass().getDeclaredMethods()));
        // Registration goes ahead even for a plug-in that is not enabled, where Bukkit throws
        // IllegalPluginAccessException.
        for (Method m : methods) {
            EventHandler info = m.getAnnotation(EventHandler.class);
            if (info != null && m.getParameterCount() == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                m.setAccessible(true);
                handlers.add(new Registration(m.getParameterTypes()[0], info, listener, m, plugin));
            }
        }
    }

    /** The handlers registered for exactly this event type (by listener class), for checks. */
    public List<String> handlersOf(Class<? extends Event> type) {
        List<String> out = new ArrayList<>();
        for (Registration r : handlers) {
            if (r.type().isAssignableFrom(type)) {
                out.add(r.listener().getClass().getSimpleName() + "." + r.method().getName());
            }
        }
        return out;
    }

    @Override
    public void callEvent(Event event) {
        List<Registration> matching = new ArrayList<>();
        for (Registration r : new ArrayList<>(handlers)) {
            // Handlers are matched by instanceof on any Event type, so a handler for a parent
            // class such as PlayerEvent gets every subclass; Bukkit goes through each event's
            // HandlerList and refuses a handler for an event class without one.
            if (r.type().isInstance(event)) {
                matching.add(r);
            }
        }
        matching.sort(Comparator.comparing(r -> r.info().priority()));
        for (Registration r : matching) {
            if (r.info().ignoreCancelled() && event instanceof Cancellable c && c.isCancelled()) {
                continue;
            }
            try {
                r.method().invoke(r.listener(), event);
            } catch (InvocationTargetException e) {
                fail("Could not pass event " + event.getClass().getSimpleName() + " to " + r.plugin().getName(), e.getCause());
            } catch (IllegalAccessException e) {
                fail("Could not pass event " + event.getClass().getSimpleName(), e);
            }
        }
    }

    /** Fires the event and hands it back, for reading what the handlers did to it. */
    public <T extends Event> T fire(T event) {
        callEvent(event);
        return event;
    }

    private void fail(String what, Throwable t) {
        errors.add(t);
        logger.severe(what + ": " + t);
    }

    // ---- commands

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] parts = commandLine.trim().split("\\s+");
        for (JavaPlugin plugin : plugins.values()) {
            PluginCommand command = plugin.getCommand(parts[0]);
            if (command != null) {
                try {
                    return command.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
                } catch (RuntimeException e) {
                    // The failure is logged, recorded and answered with false, whereas Bukkit's
                    // command map wraps it in a CommandException and throws it to the caller.
                    fail("Unhandled exception executing command '" + commandLine + "'", e);
                    return false;
                }
            }
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
        return false;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    /** The console (or any other non-player) sender: messages are kept in a list. */
    public static class Sender {
        private final String name;
        public final List<String> messages;

        Sender(String name, List<String> messages) {
            this.name = name;
            this.messages = messages;
        }

        public void sendMessage(String message) {
            messages.add(message);
        }

        public String getName() {
            return name;
        }

        public boolean isOp() {
            return true;
        }

        /**
         * Every check passes, even for a permission whose default is false, which Bukkit's console
         * sender does not have.
         */
        public boolean hasPermission(String permission) {
            return true;
        }
    }

    // ---- scheduler: tasks run when the server is ticked

    private final class Task implements BukkitTask {
        final int id;
        final Plugin plugin;
        final Runnable runnable;
        final long period;
        long next;
        boolean cancelled;

        Task(Plugin plugin, Runnable runnable, long delay, long period) {
            this.id = nextTaskId++;
            this.plugin = plugin;
            this.runnable = runnable;
            this.period = period;
            this.next = currentTick + Math.max(1, delay);
            tasks.put(id, this);
        }

        @Override
        public int getTaskId() {
            return id;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void cancel() {
            cancelled = true;
            tasks.remove(id);
        }
    }

    /** Advances the server by the given number of ticks: falling blocks move, then the tasks that fall due run. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            currentTick++;
            worlds.forEach(w -> WorldImpl.of(w).fall());
            for (Task t : new ArrayList<>(tasks.values())) {
                if (t.cancelled || t.next > currentTick) {
                    continue;
                }
                if (t.period > 0) {
                    t.next += t.period;
                } else {
                    tasks.remove(t.id);
                }
                try {
                    t.runnable.run();
                } catch (RuntimeException e) {
                    fail("Task #" + t.id + " for " + t.plugin.getName() + " generated an exception", e);
                }
            }
        }
    }

    /** The number of tasks scheduled and not yet finished or cancelled. */
    public int pendingTasks() {
        return tasks.size();
    }

    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        // A period of 0 runs the task once here, while Bukkit turns it into 1 and repeats the task
        // every tick.
        return new Task(plugin, task, delay, period).id;
    }

    @Override
    public int scheduleAsyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        // Runs on the ticking thread exactly like a sync task; Bukkit runs async tasks on a
        // separate thread pool.
        return new Task(plugin, task, delay, period).id;
    }

    @Override
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return new Task(plugin, task, delay, -1).id;
    }

    @Override
    public BukkitTask runTask(Plugin plugin, Runnable task) {
        return new Task(plugin, task, 0, -1);
    }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return new Task(plugin, task, delay, -1);
    }

    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        return new Task(plugin, task, delay, Math.max(1, period)); // a timer repeats: period 0 runs every tick
    }

    @Override
    public void cancelTask(int taskId) {
        Task t = tasks.get(taskId);
        if (t != null) {
            t.cancel();
        }
    }

    @Override
    public void cancelTasks(Plugin plugin) {
        for (Task t : new ArrayList<>(tasks.values())) {
            if (t.plugin == plugin) {
                t.cancel();
            }
        }
    }

    // ---- services

    @Override
    public <T> void register(Class<T> service, T provider, Plugin plugin, ServicePriority priority) {
        // The priority is ignored and a later provider replaces an earlier one for the same
        // service; Bukkit keeps all of them and getRegistration returns the highest-priority one.
        services.put(service, new RegisteredServiceProvider<>(service, provider, plugin));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        return (RegisteredServiceProvider<T>) services.get(service);
    }

    // ---- worlds and players

    public World addWorld(String name) {
        World world = WorldImpl.create(name);
        worlds.add(world);
        return world;
    }

    /** A player joins in the first world: PlayerJoinEvent is fired. */
    public Player addPlayer(String name) {
        Player player = PlayerImpl.create(worlds.get(0), name);
        players.add(player);
        known.add(player);
        callEvent(new PlayerJoinEvent(player, name + " joined the game"));
        return player;
    }

    /** A player leaves: PlayerQuitEvent is fired. */
    public void removePlayer(Player player) {
        callEvent(new PlayerQuitEvent(player, player.getName() + " left the game"));
        players.remove(player);
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<>(players);
    }

    @Override
    public Player getPlayer(UUID id) {
        return players.stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null);
    }

    @Override
    public Player getPlayer(String name) {
        return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    @Override
    public OfflinePlayer getOfflinePlayer(UUID id) {
        for (Player p : known) {
            if (p.getUniqueId().equals(id)) {
                return p;
            }
        }
        OfflinePlayer offline = Face.of(new Object(), OfflinePlayer.class);
        Face.props(offline).put("UniqueId", id);
        return offline;
    }

    @Override
    public List<World> getWorlds() {
        return new ArrayList<>(worlds);
    }

    @Override
    public World getWorld(String name) {
        return worlds.stream().filter(w -> w.getName().equals(name)).findFirst().orElse(null);
    }

    // ---- the rest

    @Override
    public String getVersion() {
        return "stand-in (MC: 1.17.1)";
    }

    @Override
    public String getBukkitVersion() {
        return "1.17.1-R0.1-SNAPSHOT";
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public ServicesManager getServicesManager() {
        return this;
    }

    @Override
    public ScoreboardManager getScoreboardManager() {
        return ScoreboardImpl.manager();
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return InventoryImpl.create(owner, size, title);
    }

    @Override
    public BossBar createBossBar(String title, BarColor color, BarStyle style) {
        return BossBarImpl.create(title, color, style);
    }

    @Override
    public boolean addRecipe(Recipe recipe) {
        return recipes.add(recipe);
    }

    @Override
    public int broadcastMessage(String message) {
        // Only online players receive it and are counted, whereas Bukkit also sends it to the
        // console and any other sender subscribed to the broadcast permission.
        for (Player p : players) {
            p.sendMessage(message);
        }
        return players.size();
    }
}
