/*
 * Copies settings from the plugin's configuration into the places the rest of the plugin reads
 * them: price setters on plugin.enchantGUI, static fields on DataHolder and ValueHolder, and
 * fields on the plugin and on plugin.deathEvent. A caller constructs it with the plugin and then
 * calls loadPrices. Both plugin.enchantGUI and plugin.deathEvent are dereferenced, so they must
 * exist before that call. Most keys are guarded by contains, so a key absent from the
 * configuration leaves its target at whatever value it already held. The grimoire, armor-set and
 * shop lines near the end are read without a guard. The final step asks the GUI to rebuild so it
 * shows the values just loaded.
 */
package me.SolveLio.CustomEnchantment;

import me.SolveLio.CustomEnchantment.utility.DataHolder;
import me.SolveLio.CustomEnchantment.utility.ValueHolder;

/**
 * Holds no state of its own beyond the plugin reference. Calling loadPrices again re-applies
 * whatever the configuration holds at that moment.
 */
public class PriceLoader {
    /**
     * Package-private reference used for every read (getConfig) and every write target
     * (enchantGUI, deathEvent, plugin fields).
     */
    CustomEnchantmentMain plugin;
    /**
     * Only stores the plugin and logs. No configuration is read here, so creating the loader
     * before the GUI exists is fine as long as loadPrices waits.
     */
    public PriceLoader (CustomEnchantmentMain plugin) {
        this.plugin =plugin;
        // The log line appears when the loader is constructed, not when loadPrices runs. A reload
        // that reuses an existing instance will not log it again.
        plugin.getLogger().info("Loading Enchantment price data");
    }
 /**
  * Each guarded block has the same shape: test the key, then convert and write it. getInt,
  * getDouble, getLong and getBoolean pick the stored type, so a key must be moved together with
  * its matching getter. The blocks do not depend on each other's results, so their order only
  * matters for the final reloadGUI call.
  */
 public void loadPrices() {
        // Example: with "ABSORB: 500" in the configuration, setAbsorb_price receives 500. If
        // ABSORB is missing, the setter is never called and the GUI keeps its previous absorb
        // price.
        if (plugin.getConfig().contains("ABSORB")) {
            plugin.enchantGUI.setAbsorb_price(plugin.getConfig().getInt("ABSORB"));
        }
     if (plugin.getConfig().contains("AUTOREPAIR")) {
         plugin.enchantGUI.setAutoRepair_price(plugin.getConfig().getInt("AUTOREPAIR"));
     }
     if (plugin.getConfig().contains("AUTOSMELT")) {
         plugin.enchantGUI.setAutosmelt_price(plugin.getConfig().getInt("AUTOSMELT"));
     }
     if (plugin.getConfig().contains("AXOLOTL_BUFF")) {
         plugin.enchantGUI.setAxolotl_buff_price(plugin.getConfig().getInt("AXOLOTL_BUFF"));
     }
     if (plugin.getConfig().contains("BARRIER")) {
         plugin.enchantGUI.setBarrier_price(plugin.getConfig().getInt("BARRIER"));
     }
     if (plugin.getConfig().contains("BLAST")) {
         plugin.enchantGUI.setBlast_price(plugin.getConfig().getInt("BLAST"));
     }
     if (plugin.getConfig().contains("BLEED")) {
         plugin.enchantGUI.setBleed_price(plugin.getConfig().getInt("BLEED"));
     }
     if (plugin.getConfig().contains("BLIND")) {
         plugin.enchantGUI.setBlind_price(plugin.getConfig().getInt("BLIND"));
     }
     // The key includes the asterisk literally. Here and in the other starred keys below, the
     // configuration entry must be spelled with the same number of asterisks, or contains returns
     // false and the price is left unchanged.
     if (plugin.getConfig().contains("BLOCK*")) {
         plugin.enchantGUI.setBlock_price(plugin.getConfig().getInt("BLOCK*"));
     }
     if (plugin.getConfig().contains("BURNING")) {
         plugin.enchantGUI.setBurning_price(plugin.getConfig().getInt("BURNING"));
     }
     if (plugin.getConfig().contains("CHUNK")) {
         plugin.enchantGUI.setChunk_price(plugin.getConfig().getInt("CHUNK"));
     }
     if (plugin.getConfig().contains("COBWEB")) {
         plugin.enchantGUI.setCobweb_price(plugin.getConfig().getInt("COBWEB"));
     }
     if (plugin.getConfig().contains("CRAVING")) {
         plugin.enchantGUI.setCraving_price(plugin.getConfig().getInt("CRAVING"));
     }
     if (plugin.getConfig().contains("CRITICAL")) {
         plugin.enchantGUI.setCritical_price(plugin.getConfig().getInt("CRITICAL"));
     }
     if (plugin.getConfig().contains("DEATHANGEL")) {
         plugin.enchantGUI.setDeathangel_price(plugin.getConfig().getInt("DEATHANGEL"));
     }
     if (plugin.getConfig().contains("DEBUFF")) {
         plugin.enchantGUI.setDebuff_price(plugin.getConfig().getInt("DEBUFF"));
     }
     if (plugin.getConfig().contains("DEFORESTATION")) {
         plugin.enchantGUI.setDeforestation_price(plugin.getConfig().getInt("DEFORESTATION"));
     }
     if (plugin.getConfig().contains("DOLPHINSGRACE")) {
         plugin.enchantGUI.setDolphinsgrace_price(plugin.getConfig().getInt("DOLPHINSGRACE"));
     }
     // This is the only setter in the run that is named without an underscore before "price". It
     // is listed so a rename of the GUI setters does not miss it.
     if (plugin.getConfig().contains("DUCTILE")) {
         plugin.enchantGUI.setDuctilePrice(plugin.getConfig().getInt("DUCTILE"));
     }
     if (plugin.getConfig().contains("EMERGENCYDEFENCE")) {
         plugin.enchantGUI.setEmergencydefence_price(plugin.getConfig().getInt("EMERGENCYDEFENCE"));
     }
     if (plugin.getConfig().contains("EMNITY")) {
         plugin.enchantGUI.setEmnity_price(plugin.getConfig().getInt("EMNITY"));
     }
     if (plugin.getConfig().contains("EXPERIENCE")) {
         plugin.enchantGUI.setExperience_price(plugin.getConfig().getInt("EXPERIENCE"));
     }
     if (plugin.getConfig().contains("FIREBOOTS")) {
         plugin.enchantGUI.setFireboots_price(plugin.getConfig().getInt("FIREBOOTS"));
     }
     if (plugin.getConfig().contains("FLOWERS")) {
         plugin.enchantGUI.setFlowers_price(plugin.getConfig().getInt("FLOWERS"));
     }
     if (plugin.getConfig().contains("FOODPOCKET")) {
         plugin.enchantGUI.setFoodpocket_price(plugin.getConfig().getInt("FOODPOCKET"));
     }
     if (plugin.getConfig().contains("FREEZE")) {
         plugin.enchantGUI.setFreeze_price(plugin.getConfig().getInt("FREEZE"));
     }
     if (plugin.getConfig().contains("HEAL")) {
         plugin.enchantGUI.setHeal_price(plugin.getConfig().getInt("HEAL"));
     }
     // Three asterisks are part of the key text. ILLUSION, ILLUSION* and ILLUSION*** would be
     // three different entries, and only the last is read.
     if (plugin.getConfig().contains("ILLUSION***")) {
         plugin.enchantGUI.setIllusion_price(plugin.getConfig().getInt("ILLUSION***"));
     }
     if (plugin.getConfig().contains("IMPLANT**")) {
         plugin.enchantGUI.setImplant_price(plugin.getConfig().getInt("IMPLANT**"));
     }
     if (plugin.getConfig().contains("JUMP")) {
         plugin.enchantGUI.setJump_price(plugin.getConfig().getInt("JUMP"));
     }
     if (plugin.getConfig().contains("LIFESTEAL")) {
         plugin.enchantGUI.setLifesteal_price(plugin.getConfig().getInt("LIFESTEAL"));
     }
     if (plugin.getConfig().contains("LIGHTNING*")) {
         plugin.enchantGUI.setLightning_price(plugin.getConfig().getInt("LIGHTNING*"));
     }
     // LIGHTSPIRIT**** is the purchase price and goes to the GUI as an int. The separate
     // LIGHTSPIRIT_CHANCE key further down feeds DataHolder.lightspirit as a double.
     if (plugin.getConfig().contains("LIGHTSPIRIT****")) {
         plugin.enchantGUI.setLightspirit_price(plugin.getConfig().getInt("LIGHTSPIRIT****"));
     }
     if (plugin.getConfig().contains("LUCK")) {
         plugin.enchantGUI.setLuck_price(plugin.getConfig().getInt("LUCK"));
     }
     if (plugin.getConfig().contains("LUCKYTREASURE**")) {
         plugin.enchantGUI.setLuckytreasure_price(plugin.getConfig().getInt("LUCKYTREASURE**"));
     }
     if (plugin.getConfig().contains("MINERRADAR")) {
         plugin.enchantGUI.setMinerradar_price(plugin.getConfig().getInt("MINERRADAR"));
     }
     if (plugin.getConfig().contains("MOLTEN")) {
         plugin.enchantGUI.setMolten_price(plugin.getConfig().getInt("MOLTEN"));
     }
     if (plugin.getConfig().contains("NIGHTVISION")) {
         plugin.enchantGUI.setNightvision_price(plugin.getConfig().getInt("NIGHTVISION"));
     }
     if (plugin.getConfig().contains("NULLED*")) {
         plugin.enchantGUI.setNulled_price(plugin.getConfig().getInt("NULLED*"));
     }
     if (plugin.getConfig().contains("OBSIDIANPLATE**")) {
         plugin.enchantGUI.setObsidianplate_price(plugin.getConfig().getInt("OBSIDIANPLATE**"));
     }
     if (plugin.getConfig().contains("OMNIVAMP")) {
         plugin.enchantGUI.setOmnivamp_price(plugin.getConfig().getInt("OMNIVAMP"));
     }
     if (plugin.getConfig().contains("POISON")) {
         plugin.enchantGUI.setPoison_price(plugin.getConfig().getInt("POISON"));
     }
     if (plugin.getConfig().contains("POISONOUSTHORNS")) {
         plugin.enchantGUI.setPoisonousthorns_price(plugin.getConfig().getInt("POISONOUSTHORNS"));
     }
     if (plugin.getConfig().contains("PROTECTION")) {
         plugin.enchantGUI.setProtection_price(plugin.getConfig().getInt("PROTECTION"));
     }
     if (plugin.getConfig().contains("REGAIN**")) {
         plugin.enchantGUI.setRegain_price(plugin.getConfig().getInt("REGAIN**"));
     }
     if (plugin.getConfig().contains("SATURATION")) {
         plugin.enchantGUI.setSaturation_price(plugin.getConfig().getInt("SATURATION"));
     }
     if (plugin.getConfig().contains("SLOWFALL")) {
         plugin.enchantGUI.setSlowfall_price(plugin.getConfig().getInt("SLOWFALL"));
     }
     if (plugin.getConfig().contains("SPEED")) {
         plugin.enchantGUI.setSpeed_price(plugin.getConfig().getInt("SPEED"));
     }
     if (plugin.getConfig().contains("STEAL")) {
         plugin.enchantGUI.setSteal_price(plugin.getConfig().getInt("STEAL"));
     }
     // STORM***** sets the storm enchantment's price. STORM_COOLDOWN and ALLOW_STORM further down
     // control its cooldown and whether it is enabled.
     if (plugin.getConfig().contains("STORM*****")) {
         plugin.enchantGUI.setStorm_price(plugin.getConfig().getInt("STORM*****"));
     }
     if (plugin.getConfig().contains("STURDY")) {
         plugin.enchantGUI.setSturdy_price(plugin.getConfig().getInt("STURDY"));
     }
     if (plugin.getConfig().contains("TANK*")) {
         plugin.enchantGUI.setTank_price(plugin.getConfig().getInt("TANK*"));
     }
     if (plugin.getConfig().contains("TELEPATHY")) {
         plugin.enchantGUI.setTelepathy_price(plugin.getConfig().getInt("TELEPATHY"));
     }
     if (plugin.getConfig().contains("TIMETRAVEL**")) {
         plugin.enchantGUI.setTimetravel_price(plugin.getConfig().getInt("TIMETRAVEL**"));
     }
     if (plugin.getConfig().contains("UNBREAKING")) {
         plugin.enchantGUI.setUnbreaking_price(plugin.getConfig().getInt("UNBREAKING"));
     }
     if (plugin.getConfig().contains("VEIN")) {
         plugin.enchantGUI.setVein_price(plugin.getConfig().getInt("VEIN"));
     }
     if (plugin.getConfig().contains("WATERBREATHING")) {
         plugin.enchantGUI.setWaterbreathing_price(plugin.getConfig().getInt("WATERBREATHING"));
     }

     // From here the targets switch from GUI setters to static fields on DataHolder. The fields
     // are assigned directly, so any code reading them sees the new value immediately, without
     // waiting for the GUI to be rebuilt.
     if (plugin.getConfig().contains("TREASURES")) {
         DataHolder.treasures=plugin.getConfig().getDouble("TREASURES");
     }
     // Read with getDouble, so fractional values such as 0.05 are kept. An integer written in the
     // configuration, such as 1, becomes 1.0.
     if (plugin.getConfig().contains("PHOENIX******")) {
         DataHolder.phoenix=plugin.getConfig().getDouble("PHOENIX******");
     }
     if (plugin.getConfig().contains("GRIMOIRE******")) {
         DataHolder.grimoire=plugin.getConfig().getDouble("GRIMOIRE******");
     }
     // The *_CHANCE keys are doubles kept separate from the integer prices of the same
     // enchantments. For example, "BLEED_CHANCE: 0.25" sets DataHolder.bleed to 0.25 while BLEED
     // still sets the bleed price.
     if (plugin.getConfig().contains("LIGHTSPIRIT_CHANCE")) {
         DataHolder.lightspirit=plugin.getConfig().getDouble("LIGHTSPIRIT_CHANCE");
     }
     if (plugin.getConfig().contains("BLEED_CHANCE")) {
         DataHolder.bleed=plugin.getConfig().getDouble("BLEED_CHANCE");
     }
     if (plugin.getConfig().contains("COBWEB_CHANCE")) {
         DataHolder.cobweb=plugin.getConfig().getDouble("COBWEB_CHANCE");
     }
     if (plugin.getConfig().contains("FREEZE_CHANCE")) {
         DataHolder.freeze=plugin.getConfig().getDouble("FREEZE_CHANCE");
     }
     // RANDOM is read as an int into DataHolder.random_price rather than through a GUI setter.
     if (plugin.getConfig().contains("RANDOM")) {
         DataHolder.random_price=plugin.getConfig().getInt("RANDOM");
     }

        // CHUNK1 to CHUNK4 are separate integer entries written to plugin fields. They are
        // distinct from the CHUNK price above and from the CHUNKn_CD cooldown keys further down.
        if (plugin.getConfig().contains("CHUNK1")) {
            plugin.chunk1=plugin.getConfig().getInt("CHUNK1");
        }
     if (plugin.getConfig().contains("CHUNK2")) {
         plugin.chunk2=plugin.getConfig().getInt("CHUNK2");
     }
     if (plugin.getConfig().contains("CHUNK3")) {
         plugin.chunk3=plugin.getConfig().getInt("CHUNK3");
     }
     if (plugin.getConfig().contains("CHUNK4")) {
         plugin.chunk4=plugin.getConfig().getInt("CHUNK4");
     }
     // The configuration key says DeathHead while the plugin field says DeathChest. Anyone
     // renaming either side must keep this mapping intact.
     if (plugin.getConfig().contains("ToggleDeathHead")) {
         plugin.toggleDeathChest =plugin.getConfig().getBoolean("ToggleDeathHead");
     }
        // Boolean flags use getBoolean. A present key whose value is not a boolean yields the
        // configuration's default for that path, or false if it has none.
        if (plugin.getConfig().contains("AllowBosses")) {
            plugin.allowBoss =plugin.getConfig().getBoolean("AllowBosses");
        }
     // The buy_level_N_price keys fill DataHolder.lvl5 through lvl50. Only the six levels listed
     // (5, 10, 15, 20, 30, 50) are read.
     if (plugin.getConfig().contains("buy_level_5_price")) {
    DataHolder.lvl5=plugin.getConfig().getInt("buy_level_5_price");
     }
     if (plugin.getConfig().contains("buy_level_10_price")) {
         DataHolder.lvl10=plugin.getConfig().getInt("buy_level_10_price");
     }
     if (plugin.getConfig().contains("buy_level_15_price")) {
         DataHolder.lvl15=plugin.getConfig().getInt("buy_level_15_price");
     }
     if (plugin.getConfig().contains("buy_level_20_price")) {
         DataHolder.lvl20=plugin.getConfig().getInt("buy_level_20_price");
     }
     if (plugin.getConfig().contains("buy_level_30_price")) {
         DataHolder.lvl30=plugin.getConfig().getInt("buy_level_30_price");
     }
     if (plugin.getConfig().contains("buy_level_50_price")) {
         DataHolder.lvl50=plugin.getConfig().getInt("buy_level_50_price");
     }
     // Boss_reward, allow_raid and the two raid_reward keys below are written to plugin fields
     // rather than to DataHolder, so they are read through the plugin instance elsewhere.
     if (plugin.getConfig().contains("Boss_reward")) {
         plugin.bossPrice=plugin.getConfig().getInt("Boss_reward");
     }
     if (plugin.getConfig().contains("allow_raid")) {
         plugin.allowRaid =plugin.getConfig().getBoolean("allow_raid");
     }
     if (plugin.getConfig().contains("raid_reward_money")) {
         plugin.raidReward =plugin.getConfig().getInt("raid_reward_money");
     }
     if (plugin.getConfig().contains("raid_reward_level")) {
         plugin.raidLevelReward =plugin.getConfig().getInt("raid_reward_level");
     }
        // Boss purchase prices go through GUI setters. The key names (buyTitanBoss,
        // buyCreeperBoss, buyZomBoss) differ from the setter names.
        if (plugin.getConfig().contains("buyTitanBoss")) {
            plugin.enchantGUI.setTitanBoss_price(plugin.getConfig().getInt("buyTitanBoss"));
        }
     if (plugin.getConfig().contains("buyCreeperBoss")) {
         plugin.enchantGUI.setCreeper_price(plugin.getConfig().getInt("buyCreeperBoss"));
     }
     if (plugin.getConfig().contains("buyZomBoss")) {
         plugin.enchantGUI.setZomboss_price(plugin.getConfig().getInt("buyZomBoss"));
     }
        // SHARPEN through SOUL_EATER are further GUI prices. They are read the same way as the
        // enchantment block above but are grouped after the boss entries.
        if (plugin.getConfig().contains("SHARPEN")){
            plugin.enchantGUI.setSharpen_price(plugin.getConfig().getInt("SHARPEN"));
        }
     if (plugin.getConfig().contains("BLINDING_ARROW")){
         plugin.enchantGUI.setBlinding_arrow_price(plugin.getConfig().getInt("BLINDING_ARROW"));
     }
     if (plugin.getConfig().contains("FROST_ARROW")){
         plugin.enchantGUI.setFrost_arrow_price(plugin.getConfig().getInt("FROST_ARROW"));
     }
     if (plugin.getConfig().contains("HASTE_AURA")){
         plugin.enchantGUI.setHasteAura_price(plugin.getConfig().getInt("HASTE_AURA"));
     }
     if (plugin.getConfig().contains("SOUL_EATER")){
         plugin.enchantGUI.setSoulEater_price(plugin.getConfig().getInt("SOUL_EATER"));
     }
     // The sword, set and bow prices below are stored as static DataHolder fields. For example,
     // "ELITE_SWORD: 2000" sets elite_sword_price to 2000.
     if (plugin.getConfig().contains("ELITE_SWORD")){
         DataHolder.elite_sword_price=plugin.getConfig().getInt("ELITE_SWORD");
     }
     if (plugin.getConfig().contains("VAMPIRE_SWORD")){
         DataHolder.vampire_sword_price=plugin.getConfig().getInt("VAMPIRE_SWORD");
     }
     if (plugin.getConfig().contains("MASTER_SWORD")){
         DataHolder.master_sword_price=plugin.getConfig().getInt("MASTER_SWORD");
     }
     if (plugin.getConfig().contains("KNIGHT_SWORD")){
         DataHolder.knight_sword_price=plugin.getConfig().getInt("KNIGHT_SWORD");
     }
     if (plugin.getConfig().contains("KNIGHT_CAPTAIN_SWORD")){
         DataHolder.knight_captain_sword_price=plugin.getConfig().getInt("KNIGHT_CAPTAIN_SWORD");
     }
     if (plugin.getConfig().contains("MARSHAL_SWORD")){
         DataHolder.marshal_sword_price=plugin.getConfig().getInt("MARSHAL_SWORD");
     }
     if (plugin.getConfig().contains("GRAND_MARSHAL_SWORD")){
         DataHolder.grand_marshal_sword_price=plugin.getConfig().getInt("GRAND_MARSHAL_SWORD");
     }
     if (plugin.getConfig().contains("ELITE_SET")){
         DataHolder.elite_set_price=plugin.getConfig().getInt("ELITE_SET");
     }
     if (plugin.getConfig().contains("KNIGHT_SET")){
         DataHolder.knight_set_price=plugin.getConfig().getInt("KNIGHT_SET");
     }
     if (plugin.getConfig().contains("MARSHAL_SET")){
         DataHolder.marshal_set_price=plugin.getConfig().getInt("MARSHAL_SET");
     }
     // The two bow entries write to DataHolder.master_bow and marshal_bow. Unlike the sword and
     // set fields above, these field names have no _price suffix.
     if (plugin.getConfig().contains("MASTER_BOW")){
         DataHolder.master_bow=plugin.getConfig().getInt("MASTER_BOW");
     }
     if (plugin.getConfig().contains("MARSHAL_BOW")){
         DataHolder.marshal_bow=plugin.getConfig().getInt("MARSHAL_BOW");
     }
     // The two display toggles below write straight to plugin fields.
     if (plugin.getConfig().contains("explosion_animation")){
         plugin.explosion_anim =plugin.getConfig().getBoolean("explosion_animation");
     }
     if (plugin.getConfig().contains("join_leave_message")){
         plugin.join_leave_message =plugin.getConfig().getBoolean("join_leave_message");
     }
     // The four chunk cooldowns use getLong, unlike CHUNK1 to CHUNK4, which use getInt. Moving a
     // key between the two groups means changing the getter as well.
     if (plugin.getConfig().contains("CHUNK1_CD")){
         plugin.chunk1_cd =plugin.getConfig().getLong("CHUNK1_CD");
     }
     if (plugin.getConfig().contains("CHUNK2_CD")){
         plugin.chunk2_cd =plugin.getConfig().getLong("CHUNK2_CD");
     }
     if (plugin.getConfig().contains("CHUNK3_CD")){
         plugin.chunk3_cd =plugin.getConfig().getLong("CHUNK3_CD");
     }
     if (plugin.getConfig().contains("CHUNK4_CD")){
         plugin.chunk4_cd =plugin.getConfig().getLong("CHUNK4_CD");
     }
     // This is the only value written onto plugin.deathEvent. That object must already exist when
     // loadPrices runs, and only when this key is present.
     if (plugin.getConfig().contains("creeper_boss_explosion_animation")){
         plugin.deathEvent.allowCreeperBossExplosion=plugin.getConfig().getBoolean("creeper_boss_explosion_animation");
     }
        if (plugin.getConfig().contains("AllowPhoenix")){
            plugin.allowPhoenix=plugin.getConfig().getBoolean("AllowPhoenix");
        }
     // STORM_COOLDOWN is a long, but PHOENIX_COOLDOWN and STELLA_COOLDOWN below are read as ints.
     // The target fields' types have to match these getters.
     if (plugin.getConfig().contains("STORM_COOLDOWN")){
         plugin.stormCooldown=plugin.getConfig().getLong("STORM_COOLDOWN");
     }
     // BossDamageNegate is read as a double, so fractional values like 0.5 keep their precision.
     if (plugin.getConfig().contains("BossDamageNegate")){
         plugin.BossDamageNegate =plugin.getConfig().getDouble("BossDamageNegate");
     }
     if (plugin.getConfig().contains("PHOENIX_COOLDOWN")){
         plugin.PHOENIX_COOLDOWN=plugin.getConfig().getInt("PHOENIX_COOLDOWN");
     }
     if (plugin.getConfig().contains("AllowStella")){
         plugin.allowStella=plugin.getConfig().getBoolean("AllowStella");
     }
     // STELLA_COOLDOWN and StellaDropChance pair with AllowStella above. Each is guarded on its
     // own, so any subset can be present.
     if (plugin.getConfig().contains("STELLA_COOLDOWN")){
         plugin.Stella_Cooldown=plugin.getConfig().getInt("STELLA_COOLDOWN");
     }
     if (plugin.getConfig().contains("StellaDropChance")){
         plugin.StellaDropChance=plugin.getConfig().getDouble("StellaDropChance");
     }
     // The flag is inverted when stored. "DisableFrozenTree: true" sets allowFrozenTree to false,
     // and "DisableFrozenTree: false" sets it to true. The next block handles the enchanted tree
     // the same way.
     if (plugin.getConfig().contains("DisableFrozenTree")){
         plugin.allowFrozenTree=!plugin.getConfig().getBoolean("DisableFrozenTree");
     }
     if (plugin.getConfig().contains("DisableEnchantedTree")){
         plugin.allowEnchantedTree=!plugin.getConfig().getBoolean("DisableEnchantedTree");
     }
     // ALLOW_STORM is not inverted, unlike the two Disable keys just above.
     if (plugin.getConfig().contains("ALLOW_STORM")){
         plugin.AllowStorm =plugin.getConfig().getBoolean("ALLOW_STORM");
     }
     // The four *Books counts are read as ints into plugin fields of the same name.
     if (plugin.getConfig().contains("ArmorBooks")){
         plugin.ArmorBooks =plugin.getConfig().getInt("ArmorBooks");
     }
     if (plugin.getConfig().contains("WeaponBooks")){
         plugin.WeaponBooks=plugin.getConfig().getInt("WeaponBooks");
     }
     if (plugin.getConfig().contains("ToolBooks")){
         plugin.ToolBooks =plugin.getConfig().getInt("ToolBooks");
     }
     if (plugin.getConfig().contains("GrimoireBooks")){
         plugin.GrimoireBooks =plugin.getConfig().getInt("GrimoireBooks");
     }
     // EnchantLimit is copied as given. No range is enforced here, so zero or negative values pass
     // through unchanged.
     if (plugin.getConfig().contains("EnchantLimit")){
         plugin.EnchantLimit =plugin.getConfig().getInt("EnchantLimit");
     }
     // FirstCEChance and SecondCEChance are doubles stored in plugin.firstChance and
     // plugin.secondChance.
     if (plugin.getConfig().contains("FirstCEChance")){
         plugin.firstChance=plugin.getConfig().getDouble("FirstCEChance");
     }
     if (plugin.getConfig().contains("SecondCEChance")){
         plugin.secondChance=plugin.getConfig().getDouble("SecondCEChance");
     }
     // AllowEnchantmentTable, CustomItemStatus and AntiDupe map to plugin fields with different
     // names: allowEnchantment, customCraft and dupeCheck.
     if (plugin.getConfig().contains("AllowEnchantmentTable")){
         plugin.allowEnchantment=plugin.getConfig().getBoolean("AllowEnchantmentTable");
     }
     if (plugin.getConfig().contains("CustomItemStatus")){
         plugin.customCraft=plugin.getConfig().getBoolean("CustomItemStatus");
     }
     if (plugin.getConfig().contains("AntiDupe")){
         plugin.dupeCheck=plugin.getConfig().getBoolean("AntiDupe");
     }
     if (plugin.getConfig().contains("createStatusLore")){
         plugin.createStatusLore=plugin.getConfig().getBoolean("createStatusLore");
     }
     // GLOW, death_angel_explosion and AllowWanderingBosses are plain boolean copies onto plugin
     // fields.
     if (plugin.getConfig().contains("GLOW")){
         plugin.glow=plugin.getConfig().getBoolean("GLOW");
     }
     if (plugin.getConfig().contains("death_angel_explosion")){
         plugin.death_angel_explosion =plugin.getConfig().getBoolean("death_angel_explosion");
     }
     if (plugin.getConfig().contains("AllowWanderingBosses")){
         plugin.AllowWanderingBosses=plugin.getConfig().getBoolean("AllowWanderingBosses");
     }
     // The next group goes back to DataHolder price fields. Two keys differ from their field
     // names: WIND_STRIKE is stored in wind_impact_price.
     if (plugin.getConfig().contains("FROZEN_HOOK")){
         DataHolder.frozen_hook_price =plugin.getConfig().getInt("FROZEN_HOOK");
     }
     if (plugin.getConfig().contains("WIND_STRIKE")){
         DataHolder.wind_impact_price =plugin.getConfig().getInt("WIND_STRIKE");
     }
     if (plugin.getConfig().contains("SUDDEN_BLOW")){
         DataHolder.sudden_blow_price=plugin.getConfig().getInt("SUDDEN_BLOW");
     }
     if (plugin.getConfig().contains("HAIL_STORM")){
         DataHolder.hail_storm_price =plugin.getConfig().getInt("HAIL_STORM");
     }
     if (plugin.getConfig().contains("FOCUSFIRE")){
         DataHolder.focusfire_price=plugin.getConfig().getInt("FOCUSFIRE");
     }
     if (plugin.getConfig().contains("GUARDED")){
         DataHolder.guarded_price =plugin.getConfig().getInt("GUARDED");
     }
     // LS_1 to LS_5 are doubles stored in ValueHolder rather than DataHolder.
     if (plugin.getConfig().contains("LS_1")){
         ValueHolder.ls_1=plugin.getConfig().getDouble("LS_1");
     }
     if (plugin.getConfig().contains("LS_2")){
         ValueHolder.ls_2=plugin.getConfig().getDouble("LS_2");
     }
     if (plugin.getConfig().contains("LS_3")){
         ValueHolder.ls_3=plugin.getConfig().getDouble("LS_3");
     }
     if (plugin.getConfig().contains("LS_4")){
         ValueHolder.ls_4=plugin.getConfig().getDouble("LS_4");
     }
     if (plugin.getConfig().contains("LS_5")){
         ValueHolder.ls_5=plugin.getConfig().getDouble("LS_5");
     }
     // This is the only check that passes true to contains, which makes Bukkit ignore values
     // supplied only as defaults. The lore flag therefore changes only when the loaded
     // configuration itself has the key.
     if (plugin.getConfig().contains("EnableEnchantmentsLore",true)){
         ValueHolder.enchantmentsLore=plugin.getConfig().getBoolean("EnableEnchantmentsLore");
     }
     if (plugin.getConfig().contains("VANISH")){
         DataHolder.vanish_price=plugin.getConfig().getInt("VANISH");
     }
     if (plugin.getConfig().contains("SECOND_LIFE")){
         DataHolder.second_life_price=plugin.getConfig().getInt("SECOND_LIFE");
     }
     // The REACH key is stored in DataHolder.anti_stun. Code reading anti_stun receives the REACH
     // value.
     if (plugin.getConfig().contains("REACH")){
         DataHolder.anti_stun=plugin.getConfig().getInt("REACH");
     }
     // FORCESHIELD is the last guarded entry. All reads after this block run unconditionally.
     if (plugin.getConfig().contains("FORCESHIELD")){
         DataHolder.force_shield_price=plugin.getConfig().getInt("FORCESHIELD");
     }

     // These grimoire prices are read without a contains check. When neither the configuration nor
     // its defaults hold a key, Bukkit's getInt returns 0 and that 0 overwrites the field.
     ValueHolder.healing_price=plugin.getConfig().getInt("healing_grimoire");
     ValueHolder.lightning_price=plugin.getConfig().getInt("lightning_grimoire");
     ValueHolder.grimoire_price=plugin.getConfig().getInt("grimoire_price");
     ValueHolder.force_price=plugin.getConfig().getInt("force_grimoire");
     ValueHolder.control_price=plugin.getConfig().getInt("control_grimoire");
     ValueHolder.vanish_price=plugin.getConfig().getInt("vanish_grimoire");
     ValueHolder.ultimate_price=plugin.getConfig().getInt("ultimate_grimoire");

     // Armor-set prices use single-letter prefixes (k_, w_, c_) paired with the king_, witch_ and
     // creeper_ keys. Each piece and the sword is read separately, so a missing key sets only that
     // piece to the configuration's default.
     ValueHolder.k_helm_price=plugin.getConfig().getInt("king_helmet");
     ValueHolder.k_ches_price=plugin.getConfig().getInt("king_chestplate");
     ValueHolder.k_legs_price=plugin.getConfig().getInt("king_leggings");
     ValueHolder.k_boot_price=plugin.getConfig().getInt("king_boots");
     ValueHolder.k_sword_price=plugin.getConfig().getInt("king_sword");
     ValueHolder.w_helm_price=plugin.getConfig().getInt("witch_helmet");
     ValueHolder.w_ches_price=plugin.getConfig().getInt("witch_chestplate");
     ValueHolder.w_legs_price=plugin.getConfig().getInt("witch_leggings");
     ValueHolder.w_boot_price=plugin.getConfig().getInt("witch_boots");
     ValueHolder.w_sword_price=plugin.getConfig().getInt("witch_sword");
     ValueHolder.c_helm_price=plugin.getConfig().getInt("creeper_helmet");
     ValueHolder.c_ches_price=plugin.getConfig().getInt("creeper_chestplate");
     ValueHolder.c_legs_price=plugin.getConfig().getInt("creeper_leggings");
     ValueHolder.c_boot_price=plugin.getConfig().getInt("creeper_boots");
     ValueHolder.c_sword_price=plugin.getConfig().getInt("creeper_sword");

     // The raid set adds a bow entry (raid_bow) that the king, witch and creeper sets do not have.
     ValueHolder.r_helm_price=plugin.getConfig().getInt("raid_helmet");
     ValueHolder.r_ches_price=plugin.getConfig().getInt("raid_chestplate");
     ValueHolder.r_legs_price=plugin.getConfig().getInt("raid_leggings");
     ValueHolder.r_boot_price=plugin.getConfig().getInt("raid_boots");
     ValueHolder.r_sword_price=plugin.getConfig().getInt("raid_sword");
     ValueHolder.r_bow_price=plugin.getConfig().getInt("raid_bow");

     // The unknown_* keys fill the u_ fields. They are unguarded like the sets above.
     ValueHolder.u_helm_price=plugin.getConfig().getInt("unknown_helmet");
     ValueHolder.u_ches_price=plugin.getConfig().getInt("unknown_chestplate");
     ValueHolder.u_legs_price=plugin.getConfig().getInt("unknown_leggings");
     ValueHolder.u_boot_price=plugin.getConfig().getInt("unknown_boots");
     ValueHolder.u_sword_price=plugin.getConfig().getInt("unknown_sword");

     // Unguarded boolean read. If KumandraShopEnable is absent and no default exists, getBoolean
     // yields false and KD_ENABLE is switched off.
     ValueHolder.KD_ENABLE=plugin.getConfig().getBoolean("KumandraShopEnable");



        // This runs last so the GUI is rebuilt after every price setter and holder field above has
        // been updated. Calling it earlier would show the old values until the next reload.
        plugin.enchantGUI.reloadGUI();
 }
}
