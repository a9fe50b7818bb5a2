/*
 * Builds the plugin's shop inventories and exposes enchantment prices, keeping all of it in static
 * fields of DataHolder rather than in the object itself. disableEnchants reads each enchantment's
 * price once and unregisters those priced at exactly 0. reloadGUI rebuilds the shop inventories
 * through the factory methods of the inventory classes and writes each result back into
 * DataHolder. The Inventory getters and the price getters read those same shared fields, and the
 * price setters overwrite them, so every instance of this class and any other code using
 * DataHolder see one common set of values. Prices must already be in DataHolder when
 * disableEnchants runs, because it reads them only at that moment.
 */
package me.SolveLio.CustomEnchantment;

import me.SolveLio.CustomEnchantment.enchantments.Absorb;
import me.SolveLio.CustomEnchantment.enchantments.AntiStun;
import me.SolveLio.CustomEnchantment.enchantments.AutoFarm;
import me.SolveLio.CustomEnchantment.enchantments.AutoRepair;
import me.SolveLio.CustomEnchantment.enchantments.AutoSmelt;
import me.SolveLio.CustomEnchantment.enchantments.AxolotlBuff;
import me.SolveLio.CustomEnchantment.enchantments.Barrier;
import me.SolveLio.CustomEnchantment.enchantments.Blast;
import me.SolveLio.CustomEnchantment.enchantments.Bleed;
import me.SolveLio.CustomEnchantment.enchantments.Blind;
import me.SolveLio.CustomEnchantment.enchantments.BlindingArrow;
import me.SolveLio.CustomEnchantment.enchantments.BlockEnchant;
import me.SolveLio.CustomEnchantment.enchantments.Burning;
import me.SolveLio.CustomEnchantment.enchantments.Chunk;
import me.SolveLio.CustomEnchantment.enchantments.Cobweb;
import me.SolveLio.CustomEnchantment.enchantments.Craving;
import me.SolveLio.CustomEnchantment.enchantments.Critical;
import me.SolveLio.CustomEnchantment.enchantments.DeathAngel;
import me.SolveLio.CustomEnchantment.enchantments.Debuff;
import me.SolveLio.CustomEnchantment.enchantments.Deforestation;
import me.SolveLio.CustomEnchantment.enchantments.DolphinsGrace;
import me.SolveLio.CustomEnchantment.enchantments.Ductile;
import me.SolveLio.CustomEnchantment.enchantments.EmergencyDefence;
import me.SolveLio.CustomEnchantment.enchantments.Emnity;
import me.SolveLio.CustomEnchantment.enchantments.Experience;
import me.SolveLio.CustomEnchantment.enchantments.FireBoots;
import me.SolveLio.CustomEnchantment.enchantments.Flower;
import me.SolveLio.CustomEnchantment.enchantments.FocusFire;
import me.SolveLio.CustomEnchantment.enchantments.ForceShield;
import me.SolveLio.CustomEnchantment.enchantments.Freeze;
import me.SolveLio.CustomEnchantment.enchantments.FrostArrow;
import me.SolveLio.CustomEnchantment.enchantments.FrozenHook;
import me.SolveLio.CustomEnchantment.enchantments.Guarded;
import me.SolveLio.CustomEnchantment.enchantments.HailStorm;
import me.SolveLio.CustomEnchantment.enchantments.HasteAura;
import me.SolveLio.CustomEnchantment.enchantments.Heal;
import me.SolveLio.CustomEnchantment.enchantments.Illusion;
import me.SolveLio.CustomEnchantment.enchantments.Implant;
import me.SolveLio.CustomEnchantment.enchantments.Jump;
import me.SolveLio.CustomEnchantment.enchantments.LifeSteal;
import me.SolveLio.CustomEnchantment.enchantments.LightSpirit;
import me.SolveLio.CustomEnchantment.enchantments.Lightning;
import me.SolveLio.CustomEnchantment.enchantments.Luck;
import me.SolveLio.CustomEnchantment.enchantments.LuckyTreasure;
import me.SolveLio.CustomEnchantment.enchantments.MinerRadar;
import me.SolveLio.CustomEnchantment.enchantments.Molten;
import me.SolveLio.CustomEnchantment.enchantments.NightVision;
import me.SolveLio.CustomEnchantment.enchantments.Nulled;
import me.SolveLio.CustomEnchantment.enchantments.ObsidianPlate;
import me.SolveLio.CustomEnchantment.enchantments.Omnivamp;
import me.SolveLio.CustomEnchantment.enchantments.Poison;
import me.SolveLio.CustomEnchantment.enchantments.PoisonousThorns;
import me.SolveLio.CustomEnchantment.enchantments.Protection;
import me.SolveLio.CustomEnchantment.enchantments.Regain;
import me.SolveLio.CustomEnchantment.enchantments.Saturation;
import me.SolveLio.CustomEnchantment.enchantments.SecondLife;
import me.SolveLio.CustomEnchantment.enchantments.Sharpen;
import me.SolveLio.CustomEnchantment.enchantments.SlowFall;
import me.SolveLio.CustomEnchantment.enchantments.SoulEater;
import me.SolveLio.CustomEnchantment.enchantments.Speed;
import me.SolveLio.CustomEnchantment.enchantments.Steal;
import me.SolveLio.CustomEnchantment.enchantments.Storm;
import me.SolveLio.CustomEnchantment.enchantments.Sturdy;
import me.SolveLio.CustomEnchantment.enchantments.SuddenBlow;
import me.SolveLio.CustomEnchantment.enchantments.Tank;
import me.SolveLio.CustomEnchantment.enchantments.Telepathy;
import me.SolveLio.CustomEnchantment.enchantments.TimeTravel;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;
import me.SolveLio.CustomEnchantment.enchantments.Vanish;
import me.SolveLio.CustomEnchantment.enchantments.Vein;
import me.SolveLio.CustomEnchantment.enchantments.WaterBreathing;
import me.SolveLio.CustomEnchantment.enchantments.WindStrike;
import me.SolveLio.CustomEnchantment.inventory.AxeShop;
import me.SolveLio.CustomEnchantment.inventory.BootsShop;
import me.SolveLio.CustomEnchantment.inventory.BowShop;
import me.SolveLio.CustomEnchantment.inventory.ChestplateShop;
import me.SolveLio.CustomEnchantment.inventory.EquipmentShop;
import me.SolveLio.CustomEnchantment.inventory.GlobalShop;
import me.SolveLio.CustomEnchantment.inventory.HelmetShop;
import me.SolveLio.CustomEnchantment.inventory.HoeShop;
import me.SolveLio.CustomEnchantment.inventory.LeggingsShop;
import me.SolveLio.CustomEnchantment.inventory.LevelShop;
import me.SolveLio.CustomEnchantment.inventory.MainShop;
import me.SolveLio.CustomEnchantment.inventory.MiniShopSelections;
import me.SolveLio.CustomEnchantment.inventory.PickAxeShop;
import me.SolveLio.CustomEnchantment.inventory.RodShop;
import me.SolveLio.CustomEnchantment.inventory.SellShop;
import me.SolveLio.CustomEnchantment.inventory.ShieldShop;
import me.SolveLio.CustomEnchantment.inventory.ShovelShop;
import me.SolveLio.CustomEnchantment.inventory.SwordShop;
import me.SolveLio.CustomEnchantment.inventory.TridentShop;
import me.SolveLio.CustomEnchantment.inventory.WeaponsShop;
import me.SolveLio.CustomEnchantment.inventory._BuyBoss;
import me.SolveLio.CustomEnchantment.inventory._KumandraShop;
import me.SolveLio.CustomEnchantment.utility.DataHolder;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.inventory.Inventory;

/**
 * Holds only the plugin reference. Everything it builds or prices lives in DataHolder's static
 * fields, so creating several instances does not create several copies of the shops or prices; all
 * instances read and write the same values.
 */
public class enchantmentGUI {
    /**
     * Used for logging and for the vaultEnabled flag, and passed into each shop factory so the
     * shops are built against this plugin instance.
     */
    private final CustomEnchantmentMain plugin;

    /**
     * Only stores the plugin and builds nothing. The DataHolder inventories stay as they were
     * until reloadGUI or one of the single-shop builders runs.
     */
    public enchantmentGUI(CustomEnchantmentMain plugin) {
        this.plugin = plugin;
    }

    /**
     * Unregisters each enchantment whose price equals exactly 0, treating a zero price as switched
     * off. Only the exact value 0 matches. With heal_price 5, Heal stays registered; with
     * heal_price 0, Heal.unRegister() runs; a negative price is also left registered. Changing a
     * price through a setter after this method has run neither unregisters nor re-registers
     * anything, because the prices are read only here.
     */
    public void disableEnchants() {
        // Logged before any check runs. The "Complete" message below is reached only if none of
        // the unRegister calls throws, so a missing completion line in the log points to a failure
        // part-way through the list.
        plugin.getLogger().info(ChatColor.RED + "Disabling Enchantments with price '0'");

        // Each block pairs one DataHolder price field with one enchantment class, and the blocks
        // are independent of each other. Adding an enchantment that can be switched off by price
        // means adding another block like this one with its own field and class.
        if (DataHolder.absorb_price == 0) {
            Absorb.unRegister();
        }

        if (DataHolder.autorepair_price == 0) {
            AutoRepair.unRegister();
        }

        if (DataHolder.autosmelt_price == 0) {
            AutoSmelt.unRegister();
        }

        if (DataHolder.axolotl_buff_price == 0) {
            AxolotlBuff.unRegister();
        }

        if (DataHolder.barrier_price == 0) {
            Barrier.unRegister();
        }

        if (DataHolder.blast_price == 0) {
            Blast.unRegister();
        }

        if (DataHolder.bleed_price == 0) {
            Bleed.unRegister();
        }

        if (DataHolder.blind_price == 0) {
            Blind.unRegister();
        }

        if (DataHolder.blinding_arrow_price == 0) {
            BlindingArrow.unRegister();
        }

        if (DataHolder.block_price == 0) {
            BlockEnchant.unRegister();
        }

        if (DataHolder.burning_price == 0) {
            Burning.unRegister();
        }

        if (DataHolder.chunk_price == 0) {
            Chunk.unRegister();
        }

        if (DataHolder.cobweb_price == 0) {
            Cobweb.unRegister();
        }

        if (DataHolder.craving_price == 0) {
            Craving.unRegister();
        }

        if (DataHolder.critical_price == 0) {
            Critical.unRegister();
        }

        if (DataHolder.deathangel_price == 0) {
            DeathAngel.unRegister();
        }

        if (DataHolder.debuff_price == 0) {
            Debuff.unRegister();
        }

        if (DataHolder.deforestation_price == 0) {
            Deforestation.unRegister();
        }

        if (DataHolder.dolphinsgrace_price == 0) {
            DolphinsGrace.unRegister();
        }

        if (DataHolder.ductile_price == 0) {
            Ductile.unRegister();
        }

        if (DataHolder.emergencydefence_price == 0) {
            EmergencyDefence.unRegister();
        }

        if (DataHolder.emnity_price == 0) {
            Emnity.unRegister();
        }

        if (DataHolder.experience_price == 0) {
            Experience.unRegister();
        }

        if (DataHolder.fireboots_price == 0) {
            FireBoots.unRegister();
        }

        if (DataHolder.flowers_price == 0) {
            Flower.unRegister();
        }

        if (DataHolder.freeze_price == 0) {
            Freeze.unRegister();
        }

        if (DataHolder.frost_arrow_price == 0) {
            FrostArrow.unRegister();
        }

        if (DataHolder.haste_aura_price == 0) {
            HasteAura.unRegister();
        }

        // Example of a single gate: a heal_price of 0 loaded from configuration removes Heal here.
        // A later setHeal_price call with a non-zero value changes the stored price but does not
        // bring Heal back.
        if (DataHolder.heal_price == 0) {
            Heal.unRegister();
        }

        if (DataHolder.illusion_price == 0) {
            Illusion.unRegister();
        }

        if (DataHolder.implant_price == 0) {
            Implant.unRegister();
        }

        if (DataHolder.jump_price == 0) {
            Jump.unRegister();
        }

        if (DataHolder.lifesteal_price == 0) {
            LifeSteal.unRegister();
        }

        if (DataHolder.lightning_price == 0) {
            Lightning.unRegister();
        }

        if (DataHolder.lightspirit_price == 0) {
            LightSpirit.unRegister();
        }

        if (DataHolder.luck_price == 0) {
            Luck.unRegister();
        }

        if (DataHolder.luckytreasure_price == 0) {
            LuckyTreasure.unRegister();
        }

        if (DataHolder.minerradar_price == 0) {
            MinerRadar.unRegister();
        }

        if (DataHolder.molten_price == 0) {
            Molten.unRegister();
        }

        if (DataHolder.nightvision_price == 0) {
            NightVision.unRegister();
        }

        if (DataHolder.nulled_price == 0) {
            Nulled.unRegister();
        }

        if (DataHolder.obsidianplate_price == 0) {
            ObsidianPlate.unRegister();
        }

        if (DataHolder.omnivamp_price == 0) {
            Omnivamp.unRegister();
        }

        if (DataHolder.poison_price == 0) {
            Poison.unRegister();
        }

        if (DataHolder.poisonousthorns_price == 0) {
            PoisonousThorns.unRegister();
        }

        if (DataHolder.protection_price == 0) {
            Protection.unRegister();
        }

        if (DataHolder.regain_price == 0) {
            Regain.unRegister();
        }

        if (DataHolder.saturation_price == 0) {
            Saturation.unRegister();
        }

        if (DataHolder.sharpen_price == 0) {
            Sharpen.unRegister();
        }

        if (DataHolder.slowfall_price == 0) {
            SlowFall.unRegister();
        }

        if (DataHolder.soul_eater_price == 0) {
            SoulEater.unRegister();
        }

        if (DataHolder.speed_price == 0) {
            Speed.unRegister();
        }

        if (DataHolder.storm_price == 0) {
            Storm.unRegister();
        }

        if (DataHolder.sturdy_price == 0) {
            Sturdy.unRegister();
        }

        if (DataHolder.tank_price == 0) {
            Tank.unRegister();
        }

        if (DataHolder.timetravel_price == 0) {
            TimeTravel.unRegister();
        }

        if (DataHolder.unbreaking_price == 0) {
            Unbreaking.unRegister();
        }

        if (DataHolder.vein_price == 0) {
            Vein.unRegister();
        }

        if (DataHolder.waterbreathing_price == 0) {
            WaterBreathing.unRegister();
        }

        if (DataHolder.telepathy_price == 0) {
            Telepathy.unRegister();
        }

        if (DataHolder.focusfire_price == 0) {
            FocusFire.unRegister();
        }

        if (DataHolder.auto_farm_price == 0) {
            AutoFarm.unRegister();
        }

        if (DataHolder.wind_impact_price == 0) {
            WindStrike.unRegister();
        }

        if (DataHolder.hail_storm_price == 0) {
            HailStorm.unRegister();
        }

        if (DataHolder.frozen_hook_price == 0) {
            FrozenHook.unRegister();
        }

        if (DataHolder.sudden_blow_price == 0) {
            SuddenBlow.unRegister();
        }

        if (DataHolder.guarded_price == 0) {
            Guarded.unRegister();
        }

        if (DataHolder.force_shield_price == 0) {
            ForceShield.unRegister();
        }

        if (DataHolder.second_life_price == 0) {
            SecondLife.unRegister();
        }

        if (DataHolder.anti_stun == 0) {
            AntiStun.unRegister();
        }

        if (DataHolder.vanish_price == 0) {
            Vanish.unRegister();
        }

        if (DataHolder.steal_price == 0) {
            Steal.unRegister();
        }

        // Nothing in this class re-registers an unregistered enchantment, which matches the
        // warning logged next: a reload leaves these enchantments off until the server restarts.
        plugin.getLogger().info(ChatColor.RED +
                "Disable Enchantments " +
                ChatColor.GREEN + "Complete");
        plugin.getLogger().info(ChatColor.RED + "/ce reload " +
                ChatColor.DARK_GREEN + "will not enable the 'disabled' enchantments");
        plugin.getLogger().info(ChatColor.DARK_GREEN + "You have to restart the Server to enable enchantments");
    }

    /**
     * Rebuilds the shop inventories and stores each one in its DataHolder field, replacing the
     * previous object. Code that kept a reference to an old Inventory keeps the old object, not
     * the rebuilt one. The order of the calls mostly does not matter because each builder writes a
     * different field. The one exception is buy_boss, which is written twice when
     * plugin.vaultEnabled is false.
     */
    public void reloadGUI() {
        // Logged before any building starts, so it appears even if one of the builders below fails
        // afterwards.
        plugin.getLogger().info("GUI has been refreshed");
        shopChestplateGUI();
        shopMainGUI();
        shopHelmetGUI();
        shopLeggingsGUI();
        shopBootsGUI();
        shopAxeGUI();
        shopShovelGUI();
        shopPickaxeGUI();
        shopRodGUI();
        shopHoeGUI();
        sellGUI();
        buyLevelGUI();
        // Stores the _BuyBoss.getShopEco result in buy_boss first. When plugin.vaultEnabled is
        // false, the block below replaces it with the level-based variant.
        buyBossGUI();
        shopWeapons();
        shopSwords();
        shopBows();
        shopShields();
        ShopTrident();
        shop_selections();
        shop_equipments();
        shopGlobalGUI();
        // Must stay after buyBossGUI. With vaultEnabled false, buyBossGUI stores the getShopEco
        // result and buyBossLevelsGUI then overwrites buy_boss with the getShopLevel result, so
        // getBuyBoss returns the level shop. Moving this block above buyBossGUI would let the
        // getShopEco result win. With vaultEnabled true, buy_boss keeps the getShopEco result.
        if (!plugin.vaultEnabled) {
            buyBossLevelsGUI();
        }
        // _KumandraShop has no builder method or getter in this class. It is written straight into
        // DataHolder.kumandra_shop here, so within this class only reloadGUI refreshes it.
        DataHolder.kumandra_shop = _KumandraShop.getShop(plugin);
    }

    /**
     * Each builder from here on replaces one DataHolder field with a newly built inventory.
     * Calling one on its own refreshes just that shop and leaves the other stored inventories
     * untouched.
     */
    public void shopMainGUI() {
        DataHolder.shop_main = MainShop.getNewShop(plugin);
    }

    /**
     * Uses HelmetShop.getShopNew, as the chestplate and leggings builders use their getShopNew
     * methods. The other shops are built through getShop.
     */
    public void shopHelmetGUI() {
        DataHolder.shop_helmet = HelmetShop.getShopNew(plugin);
    }

    public void shopChestplateGUI() {
        DataHolder.shop_chestplate = ChestplateShop.getShopNew(plugin);
    }

    public void shopLeggingsGUI() {
        DataHolder.shop_leggings = LeggingsShop.getShopNew(plugin);
    }

    public void shopBootsGUI() {
        DataHolder.shop_boots = BootsShop.getShop(plugin);
    }

    /**
     * Stores into shop_selections, which getShopSelections returns.
     */
    public void shop_selections() {
        DataHolder.shop_selections = MiniShopSelections.getShop(plugin);
    }

    /**
     * Stores the EquipmentShop inventory in shop_ui. That field is read back by getShopUI, not by
     * a getter named after equipment.
     */
    public void shop_equipments() {
        DataHolder.shop_ui = EquipmentShop.getShop(plugin);
    }

    /**
     * Stores the getShopEco variant in buy_boss, the same field buyBossLevelsGUI writes. Whichever
     * of the two runs last decides what getBuyBoss returns.
     */
    public void buyBossGUI() {
        DataHolder.buy_boss =
                _BuyBoss.getShopEco(plugin);
    }

    /**
     * Overwrites buy_boss with the getShopLevel variant. reloadGUI calls it only when
     * plugin.vaultEnabled is false, and always after buyBossGUI.
     */
    public void buyBossLevelsGUI() {
        DataHolder.buy_boss =
                _BuyBoss.getShopLevel(plugin);
    }

    /**
     * Stores the SellShop inventory in sell_enchant, which getSell returns.
     */
    public void sellGUI() {
        DataHolder.sell_enchant =
                SellShop.getShop(plugin);
    }

    /**
     * Stores the LevelShop inventory in buy_level, which getBuyLevel returns.
     */
    public void buyLevelGUI() {
        DataHolder.buy_level =
                LevelShop.getShop(plugin);
    }

    public void shopShovelGUI() {
        DataHolder.shop_shovel =
                ShovelShop.getShop(plugin);
    }

    public void shopPickaxeGUI() {
        DataHolder.shop_pickaxe =
                PickAxeShop.getShop(plugin);
    }

    public void shopAxeGUI() {
        DataHolder.shop_axe =
                AxeShop.getShop(plugin);
    }

    public void shopHoeGUI() {
        DataHolder.shop_hoe =
                HoeShop.getShop(plugin);
    }

    public void shopWeapons() {
        DataHolder.shop_weapons =
                WeaponsShop.getShop(plugin);
    }

    /**
     * Stores into shop_swords, which getShopSwords returns.
     */
    public void shopSwords() {
        DataHolder.shop_swords =
                SwordShop.getShop(plugin);
    }

    public void shopBows() {
        DataHolder.shop_bows =
                BowShop.getShop(plugin);
    }

    public void ShopTrident() {
        DataHolder.shop_trident =
                TridentShop.getShop(plugin);
    }

    public void shopShields() {
        DataHolder.shop_shields =
                ShieldShop.getShop(plugin);
    }

    public void shopRodGUI() {
        DataHolder.shop_rod =
                RodShop.getShop(plugin);
    }

    /**
     * Stores into shop_global. This class has no getter for that field, so other code reads it
     * from DataHolder directly.
     */
    public void shopGlobalGUI() {
        DataHolder.shop_global =
                GlobalShop.getShop(plugin);
    }

    /**
     * The getters only read the stored field and build nothing. Each returns the inventory from
     * the most recent builder or reloadGUI call, and every caller gets that same stored object
     * until a builder replaces it.
     */
    public Inventory getTridentGUI() {
        return DataHolder.shop_trident;
    }

    public Inventory getHelmetGUI() {
        return DataHolder.shop_helmet;
    }

    public Inventory getMainGUI() {
        return DataHolder.shop_main;
    }

    public Inventory getChestplateGUI() {
        return DataHolder.shop_chestplate;
    }

    public Inventory getLeggings() {
        return DataHolder.shop_leggings;
    }

    public Inventory getBoots() {
        return DataHolder.shop_boots;
    }

    public Inventory getSwords() {
        return DataHolder.shop_sword;
    }

    public Inventory getShovel() {
        return DataHolder.shop_shovel;
    }

    public Inventory getAxe() {
        return DataHolder.shop_axe;
    }

    public Inventory getPickaxe() {
        return DataHolder.shop_pickaxe;
    }

    public Inventory getHoe() {
        return DataHolder.shop_hoe;
    }

    public Inventory getRod() {
        return DataHolder.shop_rod;
    }

    public Inventory getSell() {
        return DataHolder.sell_enchant;
    }

    public Inventory getBuyLevel() {
        return DataHolder.buy_level;
    }

    /**
     * Returns whichever boss shop variant was stored last. After reloadGUI this depends on
     * plugin.vaultEnabled: the getShopLevel result when it is false, the getShopEco result when it
     * is true.
     */
    public Inventory getBuyBoss() {
        return DataHolder.buy_boss;
    }

    public Inventory getShopWeapons() {
        return DataHolder.shop_weapons;
    }

    /**
     * Returns the inventory that shopSwords builds.
     */
    public Inventory getShopSwords() {
        return DataHolder.shop_swords;
    }

    public Inventory getShopBows() {
        return DataHolder.shop_bows;
    }

    public Inventory getShopShields() {
        return DataHolder.shop_shields;
    }

    public Inventory getShopSelections() {
        return DataHolder.shop_selections;
    }

    /**
     * Returns the EquipmentShop inventory, stored under shop_ui by shop_equipments.
     */
    public Inventory getShopUI() {
        return DataHolder.shop_ui;
    }

    /**
     * Each price getter returns the current shared value from DataHolder, including any change
     * made through a setter since loading. A 0 returned here is the value that disableEnchants
     * uses to unregister the matching enchantment if that method read it.
     */
    public int telepathy_price() {
        return DataHolder.telepathy_price;
    }

    public int experience_price() {
        return DataHolder.experience_price;
    }

    public int autoSmelt_price() {
        return DataHolder.autosmelt_price;
    }

    public int nightvision_price() {
        return DataHolder.nightvision_price;
    }

    public int waterbreathing_price() {
        return DataHolder.waterbreathing_price;
    }

    public int heal_price() {
        return DataHolder.heal_price;
    }

    public int block_price() {
        return DataHolder.block_price;
    }

    public int regain_price() {
        return DataHolder.regain_price;
    }

    public int absorb_price() {
        return DataHolder.absorb_price;
    }

    public int tank_price() {
        return DataHolder.tank_price;
    }

    public int emnity_price() {
        return DataHolder.emnity_price;
    }

    public int obsidianplate_price() {
        return DataHolder.obsidianplate_price;
    }

    public int debuff_price() {
        return DataHolder.debuff_price;
    }

    public int timetravel_price() {
        return DataHolder.timetravel_price;
    }

    public int molten_price() {
        return DataHolder.molten_price;
    }

    public int speed_price() {
        return DataHolder.speed_price;
    }

    public int jump_price() {
        return DataHolder.jump_price;
    }

    public int slowfall_price() {
        return DataHolder.slowfall_price;
    }

    public int dolphinsgrace_price() {
        return DataHolder.dolphinsgrace_price;
    }

    public int steal_price() {
        return DataHolder.steal_price;
    }

    public int poison_price() {
        return DataHolder.poison_price;
    }

    public int blast_price() {
        return DataHolder.blast_price;
    }

    public int lightning_price() {
        return DataHolder.lightning_price;
    }

    public int critical_price() {
        return DataHolder.critical_price;
    }

    public int implant_price() {
        return DataHolder.implant_price;
    }

    public int lightspirit_price() {
        return DataHolder.lightspirit_price;
    }

    public int lifesteal_price() {
        return DataHolder.lifesteal_price;
    }

    public int bleed_price() {
        return DataHolder.bleed_price;
    }

    public int deathangel_price() {
        return DataHolder.deathangel_price;
    }

    public int sturdy_price() {
        return DataHolder.sturdy_price;
    }

    public int storm_price() {
        return DataHolder.storm_price;
    }

    public int poisonousthorns_price() {
        return DataHolder.poisonousthorns_price;
    }

    public int emergencydefence_price() {
        return DataHolder.emergencydefence_price;
    }

    public int freeze_price() {
        return DataHolder.freeze_price;
    }

    public int cobweb_price() {
        return DataHolder.cobweb_price;
    }

    public int foodpocket_price() {
        return DataHolder.foodpocket_price;
    }

    public int illusion_price() {
        return DataHolder.illusion_price;
    }

    public int blind_price() {
        return DataHolder.blind_price;
    }

    public int nulled_price() {
        return DataHolder.nulled_price;
    }

    public int minerradar_price() {
        return DataHolder.minerradar_price;
    }

    public int fireboots_price() {
        return DataHolder.fireboots_price;
    }

    public int flowers_price() {
        return DataHolder.flowers_price;
    }

    public int craving_price() {
        return DataHolder.craving_price;
    }

    public int luckytreasure_price() {
        return DataHolder.luckytreasure_price;
    }

    public int deforestation_price() {
        return DataHolder.deforestation_price;
    }

    public int chunk_price() {
        return DataHolder.chunk_price;
    }

    public int luck_price() {
        return DataHolder.luck_price;
    }

    public int vein_price() {
        return DataHolder.vein_price;
    }

    public int burning_price() {
        return DataHolder.burning_price;
    }

    /**
     * Returns DataHolder.creeper, the value that setCreeper_price stores. Unlike the enchantment
     * prices, disableEnchants does not check this field.
     */
    public int creeper() {
        return DataHolder.creeper;
    }

    public int sharpen_price() {
        return DataHolder.sharpen_price;
    }

    public int omnivamp_price() {
        return DataHolder.omnivamp_price;
    }

    public int blinding_arrow_price() {
        return DataHolder.blinding_arrow_price;
    }

    public int frost_arrow_price() {
        return DataHolder.frost_arrow_price;
    }

    public int haste_aura_price() {
        return DataHolder.haste_aura_price;
    }

    public int soul_eater_price() {
        return DataHolder.soul_eater_price;
    }

    /**
     * The setters write straight into the shared DataHolder field without any range check, so 0 or
     * negative values are stored as given. The new value is visible at once to the price getters
     * and to any other code that reads DataHolder. The setter does not rebuild the shop
     * inventories built earlier and does not call disableEnchants.
     */
    public void setTelepathy_price(int telepathy_price) {
        DataHolder.telepathy_price = telepathy_price;
    }

    public void setExperience_price(int experience_price) {
        DataHolder.experience_price = experience_price;
    }

    public void setAutosmelt_price(int autosmelt_price) {
        DataHolder.autosmelt_price = autosmelt_price;
    }

    public void setLuckytreasure_price(int luckytreasure_price) {
        DataHolder.luckytreasure_price = luckytreasure_price;
    }

    public void setDeforestation_price(int deforestation_price) {
        DataHolder.deforestation_price = deforestation_price;
    }

    public void setChunk_price(int chunk_price) {
        DataHolder.chunk_price = chunk_price;
    }

    public void setLuck_price(int luck_price) {
        DataHolder.luck_price = luck_price;
    }

    public void setNightvision_price(int nightvision_price) {
        DataHolder.nightvision_price = nightvision_price;
    }

    public void setWaterbreathing_price(int waterbreathing_price) {
        DataHolder.waterbreathing_price = waterbreathing_price;
    }

    public void setHeal_price(int heal_price) {
        DataHolder.heal_price = heal_price;
    }

    public void setBlind_price(int blind_price) {
        DataHolder.blind_price = blind_price;
    }

    public void setNulled_price(int nulled_price) {
        DataHolder.nulled_price = nulled_price;
    }

    public void setMinerradar_price(int minerradar_price) {
        DataHolder.minerradar_price = minerradar_price;
    }

    public void setBlock_price(int block_price) {
        DataHolder.block_price = block_price;
    }

    public void setRegain_price(int regain_price) {
        DataHolder.regain_price = regain_price;
    }

    public void setAbsorb_price(int absorb_price) {
        DataHolder.absorb_price = absorb_price;
    }

    public void setTank_price(int tank_price) {
        DataHolder.tank_price = tank_price;
    }

    public void setEmnity_price(int emnity_price) {
        DataHolder.emnity_price = emnity_price;
    }

    public void setObsidianplate_price(int obsidianplate_price) {
        DataHolder.obsidianplate_price = obsidianplate_price;
    }

    public void setCraving_price(int craving_price) {
        DataHolder.craving_price = craving_price;
    }

    public void setDebuff_price(int debuff_price) {
        DataHolder.debuff_price = debuff_price;
    }

    public void setTimetravel_price(int timetravel_price) {
        DataHolder.timetravel_price = timetravel_price;
    }

    public void setMolten_price(int molten_price) {
        DataHolder.molten_price = molten_price;
    }

    public void setPoisonousthorns_price(int poisonousthorns_price) {
        DataHolder.poisonousthorns_price = poisonousthorns_price;
    }

    public void setEmergencydefence_price(int emergencydefence_price) {
        DataHolder.emergencydefence_price = emergencydefence_price;
    }

    public void setFreeze_price(int freeze_price) {
        DataHolder.freeze_price = freeze_price;
    }

    public void setCobweb_price(int cobweb_price) {
        DataHolder.cobweb_price = cobweb_price;
    }

    public void setFoodpocket_price(int foodpocket_price) {
        DataHolder.foodpocket_price = foodpocket_price;
    }

    public void setIllusion_price(int illusion_price) {
        DataHolder.illusion_price = illusion_price;
    }

    public void setSpeed_price(int speed_price) {
        DataHolder.speed_price = speed_price;
    }

    public void setJump_price(int jump_price) {
        DataHolder.jump_price = jump_price;
    }

    public void setSlowfall_price(int slowfall_price) {
        DataHolder.slowfall_price = slowfall_price;
    }

    public void setDolphinsgrace_price(int dolphinsgrace_price) {
        DataHolder.dolphinsgrace_price = dolphinsgrace_price;
    }

    public void setFireboots_price(int fireboots_price) {
        DataHolder.fireboots_price = fireboots_price;
    }

    public void setFlowers_price(int flowers_price) {
        DataHolder.flowers_price = flowers_price;
    }

    public void setSteal_price(int steal_price) {
        DataHolder.steal_price = steal_price;
    }

    public void setPoison_price(int poison_price) {
        DataHolder.poison_price = poison_price;
    }

    public void setBlast_price(int blast_price) {
        DataHolder.blast_price = blast_price;
    }

    public void setLightning_price(int lightning_price) {
        DataHolder.lightning_price = lightning_price;
    }

    public void setCritical_price(int critical_price) {
        DataHolder.critical_price = critical_price;
    }

    public void setImplant_price(int implant_price) {
        DataHolder.implant_price = implant_price;
    }

    public void setLightspirit_price(int lightspirit_price) {
        DataHolder.lightspirit_price = lightspirit_price;
    }

    public void setLifesteal_price(int lifesteal_price) {
        DataHolder.lifesteal_price = lifesteal_price;
    }

    public void setBleed_price(int bleed_price) {
        DataHolder.bleed_price = bleed_price;
    }

    public void setDeathangel_price(int deathangel_price) {
        DataHolder.deathangel_price = deathangel_price;
    }

    public void setSturdy_price(int sturdy_price) {
        DataHolder.sturdy_price = sturdy_price;
    }

    public void setStorm_price(int storm_price) {
        DataHolder.storm_price = storm_price;
    }

    /**
     * unbreaking_price, protection_price and autorepair_price have setters but no getters in this
     * class. disableEnchants still reads all three from DataHolder for Unbreaking, Protection and
     * AutoRepair.
     */
    public void setUnbreaking_price(int unbreaking_price) {
        DataHolder.unbreaking_price = unbreaking_price;
    }

    public void setProtection_price(int protection_price) {
        DataHolder.protection_price = protection_price;
    }

    public void setAutoRepair_price(int autorepair_price) {
        DataHolder.autorepair_price = autorepair_price;
    }

    public void setVein_price(int vein_price) {
        DataHolder.vein_price = vein_price;
    }

    /**
     * The parameter burn is stored into burning_price, the field that disableEnchants checks
     * before unregistering Burning.
     */
    public void setBurning_price(int burn) {
        DataHolder.burning_price = burn;
    }

    /**
     * Writes DataHolder.titan, and the next setter writes DataHolder.zomboss. Neither field has a
     * getter here, and disableEnchants checks neither of them.
     */
    public void setTitanBoss_price(int titan) {
        DataHolder.titan = titan;
    }

    public void setZomboss_price(int zomboss) {
        DataHolder.zomboss = zomboss;
    }

    /**
     * Stores into DataHolder.creeper, the field that the creeper() getter reads back.
     */
    public void setCreeper_price(int creeper) {
        DataHolder.creeper = creeper;
    }

    public void setSharpen_price(int sharpen_price) {
        DataHolder.sharpen_price = sharpen_price;
    }

    public void setOmnivamp_price(int omnivamp_price) {
        DataHolder.omnivamp_price = omnivamp_price;
    }

    public void setFrost_arrow_price(int frost_arrow_price) {
        DataHolder.frost_arrow_price = frost_arrow_price;
    }

    public void setBlinding_arrow_price(int blinding_arrow_price) {
        DataHolder.blinding_arrow_price = blinding_arrow_price;
    }

    /**
     * Stores into haste_aura_price, the field that disableEnchants checks before unregistering
     * HasteAura.
     */
    public void setHasteAura_price(int haste_aura_price) {
        DataHolder.haste_aura_price = haste_aura_price;
    }

    /**
     * Stores into soul_eater_price, the field that disableEnchants checks before unregistering
     * SoulEater.
     */
    public void setSoulEater_price(int soul_eater_price) {
        DataHolder.soul_eater_price = soul_eater_price;
    }

    /**
     * Getter for the value that disableEnchants compares with 0 before unregistering AxolotlBuff.
     */
    public int getAxolotl_buff_price() {
        return DataHolder.axolotl_buff_price;
    }

    /**
     * Setting 0 here after disableEnchants has run leaves AxolotlBuff registered until
     * disableEnchants runs again.
     */
    public void setAxolotl_buff_price(int axolotl_buff_price) {
        DataHolder.axolotl_buff_price = axolotl_buff_price;
    }

    /**
     * Stores into ductile_price, the field that disableEnchants checks for Ductile. Unlike most
     * setters here, it takes a parameter named price.
     */
    public void setDuctilePrice(int price) {
        DataHolder.ductile_price = price;
    }

    public int getDuctile_price() {
        return DataHolder.ductile_price;
    }

    /**
     * Getter and setter pair for saturation_price, which disableEnchants checks before
     * unregistering Saturation.
     */
    public int getSaturation_price() {
        return DataHolder.saturation_price;
    }

    public void setSaturation_price(int saturation_price) {
        DataHolder.saturation_price = saturation_price;
    }

    /**
     * Getter and setter pair for barrier_price, which disableEnchants checks before unregistering
     * Barrier. As with the other setters, a new value takes effect only for code that reads
     * DataHolder afterwards.
     */
    public int getBarrier_price() {
        return DataHolder.barrier_price;
    }

    public void setBarrier_price(int barrier_price) {
        DataHolder.barrier_price = barrier_price;
    }
}
