/*
 * Bukkit plugin entry point that wires the other parts together and handles the /ce command.
 * onEnable runs in a fixed order: data files and support objects first, then saved state, then
 * shops and prices, then listeners, repeating tasks and recipes, and the command binding last.
 * onDisable saves the same stores, empties the boss bars and unregisters the enchantments. Parts
 * built here receive this instance in their constructor and read or change its public fields, so
 * those fields hold the shared settings and runtime state. loadConfig and loadGUI are public so
 * settings and shop inventories can be refreshed after start.
 */
package me.SolveLio.CustomEnchantment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.SolveLio.CustomEnchantment.Events.AdvancedAttackingEvent;
import me.SolveLio.CustomEnchantment.Events.AdvancedCraftingSystemEvent;
import me.SolveLio.CustomEnchantment.Events.AdvancedEnchantmentTable;
import me.SolveLio.CustomEnchantment.Events.AdvancedProjectileLaunchEvent;
import me.SolveLio.CustomEnchantment.Events.AntiDuplicateEvent;
import me.SolveLio.CustomEnchantment.Events.ApplyEnchants;
import me.SolveLio.CustomEnchantment.Events.ApplyEnchantsAnvil;
import me.SolveLio.CustomEnchantment.Events.BossResistEvent;
import me.SolveLio.CustomEnchantment.Events.BreakingEvent;
import me.SolveLio.CustomEnchantment.Events.BuffingEvent;
import me.SolveLio.CustomEnchantment.Events.BuyingEnchantment;
import me.SolveLio.CustomEnchantment.Events.ChargingWeapon;
import me.SolveLio.CustomEnchantment.Events.DeathEvent;
import me.SolveLio.CustomEnchantment.Events.EventsHandlerRegistry;
import me.SolveLio.CustomEnchantment.Events.FishingEvent;
import me.SolveLio.CustomEnchantment.Events.LootingEvent;
import me.SolveLio.CustomEnchantment.Events.PlayerMoveEnchantment;
import me.SolveLio.CustomEnchantment.Events.ProjectileEventEnchant;
import me.SolveLio.CustomEnchantment.Events.RightClickEvent;
import me.SolveLio.CustomEnchantment.Events.WorldGuardEvent;
import me.SolveLio.CustomEnchantment.Events._AttackingEvent_old;
import me.SolveLio.CustomEnchantment.Feature.Lang.Language;
import me.SolveLio.CustomEnchantment.Feature.Lang.Translator;
import me.SolveLio.CustomEnchantment.Feature.PvPManagerSupport;
import me.SolveLio.CustomEnchantment.Feature.VaultSupport;
import me.SolveLio.CustomEnchantment.extras.Castle.CastleEvents;
import me.SolveLio.CustomEnchantment.extras.EnchantedTree;
import me.SolveLio.CustomEnchantment.extras.FrozenTree;
import me.SolveLio.CustomEnchantment.extras.PlayerData.PlayerDataLoader;
import me.SolveLio.CustomEnchantment.extras.PlayerItems;
import me.SolveLio.CustomEnchantment.extras.RaidMobs;
import me.SolveLio.CustomEnchantment.extras.Raids;
import me.SolveLio.CustomEnchantment.extras.WorldGuard.WorldGuard;
import me.SolveLio.CustomEnchantment.extras.particles.GlowHandler;
import me.SolveLio.CustomEnchantment.extras.runnables.EnchantmentUpdater;
import me.SolveLio.CustomEnchantment.utility.ChunkLoader;
import me.SolveLio.CustomEnchantment.utility.ConfigFile;
import me.SolveLio.CustomEnchantment.utility.PlayerUtility;
import me.SolveLio.CustomEnchantment.utility.VersionSupport;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.serialization.ConfigurationSerialization;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

/**
 * Implements CommandExecutor so onEnable can make this instance the executor of /ce, and onCommand
 * below handles every subcommand.
 */
public class CustomEnchantmentMain extends JavaPlugin implements CommandExecutor {

    // The plugin's parts, built in onEnable.
    public Translator translator;
    public enchantmentGUI enchantGUI;
    public ItemHandler itemHandler;
    public VaultSupport vault;
    public WorldGuard worldGuard;
    public PvPManagerSupport pvPManagerSupport;
    public VersionSupport version;
    public ChunkLoader chunkLoader;
    public affectedMobs m;
    public Bosses boss;
    public RaidMobs raidMobs;
    public CastleEvents castle_event;
    public EnchantedTree enchanted_tree;
    public FrozenTree frozen_tree;
    public EnchantmentChecker checkEnchant;
    public FishingScore fishScore;
    public FishBar fishBar;
    public Runnables runnable;
    public BossResistEvent bossResistEvent;
    public BuffingEvent buffingEvent;
    public DeathEvent deathEvent;
    public PlayerDataLoader playerDataLoader;
    /**
     * Created once in onEnable with fixed titles and colours; onDisable only removes their
     * viewers, so the same three bars serve the plugin's whole run.
     */
    public BossBar raidBar, creeper, witch;
    public Random random = new Random();

    // yml files in the data folder.
    public ConfigFile languageConfig, playerDataConfig, enchanted_tree_config, data_price, stormConfig, inventoryDataHandler;

    // Settings PriceLoader reads from config.yml; these values stand when a key is absent.
    public boolean allowBoss = true, allowRaid = true, allowPhoenix = true, allowStella = true, AllowStorm = true;
    public boolean AllowWanderingBosses = true, allowFrozenTree = true, allowEnchantedTree = true, allowEnchantment = true;
    public boolean customCraft = true, dupeCheck = true, createStatusLore = true, glow = true;
    public boolean death_angel_explosion = true, explosion_anim = true, join_leave_message = true, toggleDeathChest = true;
    public int bossPrice = 1000, raidReward = 1000, raidLevelReward = 10;
    public int chunk1 = 1, chunk2 = 2, chunk3 = 3, chunk4 = 4;
    public long chunk1_cd = 120, chunk2_cd = 360, chunk3_cd = 900, chunk4_cd = 1800, stormCooldown = 60;
    public int PHOENIX_COOLDOWN = 60, Stella_Cooldown = 30;
    public double StellaDropChance = 0.05, BossDamageNegate = 0.5;
    public int ArmorBooks = 1, WeaponBooks = 2, ToolBooks = 3, GrimoireBooks = 4, EnchantLimit = 8;
    public double firstChance = 0.2, secondChance = 0.1;

    // Settings set in onEnable and loadConfig.
    public boolean pvpManagerEnabled, vaultEnabled, allowWorldGuard, enableParticle, custom_loot, allowAnvilUpgrades;
    /**
     * Read by loadConfig with no fallback of its own, so it is 0.0 until then, and stays 0.0 when
     * the key is absent from both config.yml and the bundled defaults.
     */
    public double HostileMobsDmgNegate;

    // Runtime state.
    public boolean giantBossEvent, creeperBossEvent, witchBossEvent, phoenixActive, treasure, fishingEvent;
    public Location activePhoenixLocation;
    public Map<String, ItemStack> registerPlayerEnchant = new HashMap<>();
    /**
     * Keyed by Player objects, unlike the UUID-string maps below.
     */
    public Map<Player, Long> blastCooldown = new HashMap<>(), chunkCooldown = new HashMap<>(), justEnchantItem = new HashMap<>();
    /**
     * Private, unlike its neighbours; other classes reach it through getImplantedPlayer, which
     * hands out this same map.
     */
    private final Map<Player, Long> implantedPlayer = new HashMap<>();
    public Map<Player, Location> PhoenixTriggered = new HashMap<>();
    public List<Player> stormActivated = new ArrayList<>(), boss1Participate = new ArrayList<>();
    /**
     * Each entry pairs a boss entity with a BukkitTask, so code holding the entity can reach its
     * task.
     */
    public Map<LivingEntity, BukkitTask> creeperBoss = new HashMap<>(), witchBoss = new HashMap<>();
    // Keyed by the player's UUID string.
    public Map<String, Long> regainCooldown = new HashMap<>(), time_travelCooldown = new HashMap<>(), time_travel_location = new HashMap<>();
    public Map<String, Location> time_travel_location_finder = new HashMap<>();
    public Map<String, Double> time_travel_hp = new HashMap<>();
    public Map<String, Integer> time_travel_hunger = new HashMap<>();

    // The shops enchantGUI built; loadGUI copies them here.
    public Inventory shop_main, shop_helmet, shop_chestplate, shop_leggings, shop_boots, shop_shovel, shop_axe, shop_pickaxe,
            shop_hoe, shop_rod, shop_weapons, shop_swords, shop_bows, shop_shields, shop_selections, shop_equipments,
            sell_enchant, buy_level, buy_boss, shop_sword;

    @Override
    public void onEnable() {
        // Writes the bundled config.yml into the data folder only when no copy exists there, so an
        // edited file is never overwritten and the getConfig reads below find their keys on a
        // first start.
        saveDefaultConfig();
        // Registered before the yml files are opened, so stored PlayerItems values can be read
        // back as objects rather than as plain maps.
        ConfigurationSerialization.registerClass(PlayerItems.class);
        languageConfig = new ConfigFile(this, "lang.yml");
        playerDataConfig = new ConfigFile(this, "playerdata.yml");
        enchanted_tree_config = new ConfigFile(this, "enchanted_tree.yml");
        data_price = new ConfigFile(this, "data_price.yml");
        stormConfig = new ConfigFile(this, "storm.yml");
        inventoryDataHandler = new ConfigFile(this, "death_inventory.yml");

        version = new VersionSupport();
        chunkLoader = new ChunkLoader(this);
        raidBar = Bukkit.createBossBar(ChatColor.RED + "RAID", BarColor.BLUE, BarStyle.SOLID);
        creeper = Bukkit.createBossBar(ChatColor.DARK_GREEN + "CREEPER BOSS", BarColor.BLUE, BarStyle.SOLID);
        witch = Bukkit.createBossBar(ChatColor.LIGHT_PURPLE + "ANGRY WITCH BOSS", BarColor.BLUE, BarStyle.SOLID);
        vault = new VaultSupport(this);
        // The && short-circuits: setupEconomy is called only when a plugin named Vault is loaded,
        // and a failed setup leaves vaultEnabled false, which closes the level shop in onCommand.
        vaultEnabled = getServer().getPluginManager().getPlugin("Vault") != null && vault.setupEconomy();
        // Only checks that PvPManager is present; PvPManagerSupport.pvpEnabled checks again that
        // it is enabled before asking it.
        pvpManagerEnabled = getServer().getPluginManager().getPlugin("PvPManager") != null;
        pvPManagerSupport = new PvPManagerSupport(this);
        worldGuard = new WorldGuard(this);
        new CustomEnchants().register();
        // Falls back to ENGLISH both when the Language key is missing and, through the catch
        // below, when the value matches no Language constant; upper-casing first lets a value such
        // as english select ENGLISH.
        String languageName = getConfig().getString("Language", "ENGLISH");
        Language language = Language.ENGLISH;
        try {
            language = Language.valueOf(languageName.toUpperCase());
        } catch (IllegalArgumentException e) {
            getLogger().warning("Language " + languageName + " names no pack, loading ENGLISH");
        }
        translator = new Translator(language, this);
        itemHandler = new ItemHandler();
        checkEnchant = new EnchantmentChecker();
        m = new affectedMobs();
        boss = new Bosses(this);
        raidMobs = new RaidMobs(this);
        fishScore = new FishingScore();
        playerDataLoader = new PlayerDataLoader(this);
        // Saved state is loaded here, before any listener is registered below, so the first events
        // already see the stored player, tree, death-inventory and castle data.
        playerDataLoader.loadConfig();
        enchanted_tree = new EnchantedTree(this);
        enchanted_tree.load_tree_config();
        enchanted_tree.load_enchanted_tree_effect();
        deathEvent = new DeathEvent(this);
        deathEvent.loadInventory();
        bossResistEvent = new BossResistEvent(this);
        buffingEvent = new BuffingEvent(this);
        castle_event = new CastleEvents(this);
        castle_event.loadConfig();
        frozen_tree = new FrozenTree(this);
        frozen_tree.loadConfig();

        // Order in this block: enchantGUI exists before disableEnchants and loadGUI call it, and
        // PriceLoader fills the settings fields before loadConfig reads the rest and before the
        // enchanted-tree recipe check further down.
        enchantGUI = new enchantmentGUI(this);
        new PriceLoader(this).loadPrices();
        enchantGUI.disableEnchants();
        loadConfig();
        loadGUI();

        // Before GuardedEvent's (registered in EventsHandlerRegistry), whose slow it would otherwise undo on the same move.
        getServer().getPluginManager().registerEvents(new PlayerMoveEnchantment(this), this);
        // Constructed only for what its constructor does; the instance is not kept.
        new EventsHandlerRegistry(this);
        // Kept in a local because the same instance is registered as a listener below and later
        // asked to start its tasks.
        Raids raids = new Raids(this);
        // The field instances deathEvent, buffingEvent, bossResistEvent, castle_event and
        // frozen_tree are registered themselves rather than new copies, so each listener shares
        // its state with code using the field, and for deathEvent, castle_event and frozen_tree
        // that is the state loaded above and saved in onDisable.
        for (Listener listener : new Listener[]{new _AttackingEvent_old(this), new BuyingEnchantment(this), new ApplyEnchants(this),
                new ApplyEnchantsAnvil(), new AdvancedEnchantmentTable(this), new AdvancedCraftingSystemEvent(this),
                new AdvancedAttackingEvent(this), new AdvancedProjectileLaunchEvent(this), new BreakingEvent(this), deathEvent,
                new RightClickEvent(this), new ProjectileEventEnchant(this), new ChargingWeapon(this), buffingEvent, bossResistEvent,
                new LootingEvent(this), new AntiDuplicateEvent(this), new WorldGuardEvent(this), castle_event, raids, frozen_tree,
                new FishingEvent(this)}) {
            getServer().getPluginManager().registerEvents(listener, this);
        }

        runnable = new Runnables();
        runnable.weather();
        runnable.runHorseEffect();
        runnable.loadPersistentRunnable();
        runnable.repair();
        runnable.runFireEffect();
        runnable.runFireEffectGround();
        runnable.MeteorFall();
        runnable.implantEffect();
        runnable.criticalEffectGround();
        runnable.runLightSpiritEffecttGround();
        runnable.runLightSpiritEffectStorm();
        runnable.armorEffectRunnable();
        runnable.minerRadarSweep();
        runnable.deathAngel();
        runnable.foodPocketRunnable();
        runnable.phoenix1();
        runnable.phoenix2();
        runnable.phoenix3();
        new GlowHandler(this);
        EnchantmentUpdater.Runnable(this);
        new Treasures(this).startTimer();
        raids.runningTask();
        raids.raidSpawnRunnable();
        castle_event.mobCleaner();
        // fishBar is assigned near the end of onEnable; /ce fishing start uses it, and that
        // command cannot arrive before the executor is bound below.
        fishBar = new FishBar(this);
        fishBar.createBar();

        CustomCrafting crafting = new CustomCrafting(this);
        for (ShapedRecipe recipe : new ShapedRecipe[]{crafting.ultimateGrimoire(), crafting.emeraldShovel(), crafting.emeraldAxe(),
                crafting.emeraldAxerotate(), crafting.emeraldPickAxe(), crafting.emeraldHoe(), crafting.emeraldHoeRotate(),
                crafting.emeraldSword(), crafting.emeraldSword1(), crafting.emeraldSword2(), crafting.magicalBow(), crafting.magicalBow2()}) {
            Bukkit.addRecipe(recipe);
        }
        // allowEnchantedTree has already been set from config.yml by PriceLoader, so this recipe
        // is added only when the setting is on at start.
        if (allowEnchantedTree) Bukkit.addRecipe(crafting.enchantedTree());

        // Bukkit's getCommand returns null for a command not declared in plugin.yml, so ce must be
        // declared there; binding last means no /ce arrives before the shops and fishBar exist.
        getCommand("ce").setExecutor(this);
    }

    /**
     * Saves each store loaded in onEnable, then detaches all players from the castle and three
     * plugin boss bars so none stays on screen.
     */
    @Override
    public void onDisable() {
        worldGuard.save();
        playerDataLoader.saveConfig();
        deathEvent.saveInventory();
        enchanted_tree.save_tree_config();
        frozen_tree.saveConfig();
        castle_event.saveConfig();
        castle_event.clearBossBar();
        raidBar.removeAll();
        creeper.removeAll();
        witch.removeAll();
        // Pairs with the register call in onEnable: BaseEnchantment.register skips a key already
        // in the registry, so while old entries stayed a later enable could not register new
        // enchantment objects.
        new CustomEnchants().unRegister();
    }

    /**
     * Reads the settings nothing else loads. Runs after PriceLoader, on start and on /ce reload.
     */
    public void loadConfig() {
        // These getters take no default argument, so a key missing from config.yml and the bundled
        // defaults reads false or 0.0; they read whatever getConfig holds now, which is how a
        // reload takes effect.
        allowWorldGuard = getConfig().getBoolean("allowWorldGuard");
        enableParticle = getConfig().getBoolean("enableParticle");
        custom_loot = getConfig().getBoolean("custom_loot");
        allowAnvilUpgrades = getConfig().getBoolean("allowAnvilUpgrades");
        HostileMobsDmgNegate = getConfig().getDouble("HostileMobsDmgNegate");
    }

    /**
     * Rereads lang.yml with config.yml, so /ce reload rebuilds the shops from both.
     */
    @Override
    public void reloadConfig() {
        // Rereads config.yml from disk, replacing what getConfig returns.
        super.reloadConfig();
        // languageConfig is null only before onEnable assigns it; JavaPlugin.getConfig calls
        // reloadConfig itself on first use, and the check lets such an early call pass.
        if (languageConfig != null) languageConfig.reloadConfig();
    }

    /**
     * Points the shop fields at the inventories enchantGUI last built.
     */
    public void loadGUI() {
        // Each field takes whatever inventory the getter returns right now; onCommand opens these
        // fields, so after enchantGUI builds new inventories this method must run again for /ce to
        // show them.
        shop_main = enchantGUI.getMainGUI();
        shop_helmet = enchantGUI.getHelmetGUI();
        shop_chestplate = enchantGUI.getChestplateGUI();
        shop_leggings = enchantGUI.getLeggings();
        shop_boots = enchantGUI.getBoots();
        shop_shovel = enchantGUI.getShovel();
        shop_axe = enchantGUI.getAxe();
        shop_pickaxe = enchantGUI.getPickaxe();
        shop_hoe = enchantGUI.getHoe();
        shop_rod = enchantGUI.getRod();
        shop_weapons = enchantGUI.getShopWeapons();
        shop_swords = enchantGUI.getShopSwords();
        shop_bows = enchantGUI.getShopBows();
        shop_shields = enchantGUI.getShopShields();
        shop_selections = enchantGUI.getShopSelections();
        shop_equipments = enchantGUI.getShopUI();
        sell_enchant = enchantGUI.getSell();
        buy_level = enchantGUI.getBuyLevel();
        buy_boss = enchantGUI.getBuyBoss();
        shop_sword = enchantGUI.getSwords();
    }

    /**
     * Implant curse end times, in milliseconds.
     */
    public Map<Player, Long> getImplantedPlayer() {
        return implantedPlayer;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Checked before the player check, so the console can reload; Bukkit's console sender
        // counts as op.
        if (args.length > 0 && args[0].equalsIgnoreCase("reload")) {
            if (!sender.isOp()) {
                sender.sendMessage(ChatColor.RED + "You may not reload CustomEnchantment");
                return true;
            }
            new ReloadManager(this).loadConfig();
            sender.sendMessage(ChatColor.GREEN + "CustomEnchantment reloaded");
            return true;
        }
        // Needs two arguments before reading args[1], so /ce fishing alone falls through to the
        // score report below; coming before the player check, this branch also works from the
        // console.
        if (args.length > 1 && args[0].equalsIgnoreCase("fishing") && args[1].equalsIgnoreCase("start")) {
            if (!sender.isOp()) {
                sender.sendMessage(ChatColor.RED + "You may not start a fishing contest");
                return true;
            }
            fishBar.startFishingEvent();
            sender.sendMessage(ChatColor.GREEN + "Fishing contest started");
            return true;
        }
        // Every branch below opens an inventory or messages the sender as a player, so other
        // senders stop here.
        if (!(sender instanceof Player)) {
            sender.sendMessage("This command can only be used by a player");
            return true;
        }
        Player player = (Player) sender;
        // With no arguments /ce opens the main shop; every later branch therefore has args[0] to
        // read.
        if (args.length == 0) {
            player.openInventory(shop_main);
        } else if (args[0].equalsIgnoreCase("storm")) {
            // A UUID in this list means storm is off for that player.
            List<String> stormOff = playerDataLoader.getStormEnable();
            // List.remove returns true only when it removed the UUID, so one call both tests and
            // toggles: a listed player is taken out and gets storm back, anyone else is added.
            if (stormOff.remove(player.getUniqueId().toString())) {
                player.sendMessage(ChatColor.GREEN + "Storm enabled");
            } else {
                stormOff.add(player.getUniqueId().toString());
                player.sendMessage(ChatColor.RED + "Storm disabled");
            }
        } else if (args[0].equalsIgnoreCase("vanish")) {
            PlayerUtility.Vanish(player);
        } else if (args[0].equalsIgnoreCase("bosses")) {
            player.openInventory(buy_boss);
        } else if (args[0].equalsIgnoreCase("levels")) {
            // The level shop is paid in Vault money only.
            if (vaultEnabled) player.openInventory(buy_level);
            else player.sendMessage(ChatColor.RED + "The level shop needs an economy (Vault)");
        } else if (args[0].equalsIgnoreCase("fishing")) {
            fishScore.tellScore(player);
        } else {
            // Returning false makes Bukkit send the usage text from plugin.yml for an unknown
            // subcommand such as /ce foo.
            return false;
        }
        return true;
    }
}
