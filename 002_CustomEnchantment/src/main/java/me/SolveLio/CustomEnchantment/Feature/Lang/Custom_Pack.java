/*
 * Supplies the enchantment names, lore lists, menu labels and chat texts that the plugin shows, as
 * one implementation of the Package contract. Nearly every value is read from the plugin's
 * language configuration at call time, and a few are built in code from ChatColor constants.
 * Enchantment names check contains before getString and fall back to an English literal. Lores and
 * menu texts are plain lookups, which give an empty list or null when their key is absent. The
 * class keeps no state of its own beyond the plugin reference handed to the superclass, so its
 * getters can be called in any order.
 */
package me.SolveLio.CustomEnchantment.Feature.Lang;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import net.md_5.bungee.api.ChatColor;

/**
 * This class implements language pack (lang.yml)
 *
 */
public class Custom_Pack extends Package {

	// constructor
	Custom_Pack(CustomEnchantmentMain plugin) {
		// The constructor is package-private, so only code in the Lang package can create this
		// pack. The plugin passed to super is the one whose languageConfig each file-backed getter
		// dereferences. If languageConfig is still null when a getter runs, that call throws
		// NullPointerException.
		super(plugin);
	}

	/**
	 * Enchantment names call contains before getString, so a lang.yml without the key still yields
	 * a readable English name. For example, with no ABSORB_NAME entry the title is Absorb, not
	 * null. In Bukkit's configuration API, contains also counts a value from a registered defaults
	 * section, so such a default would be returned ahead of this literal.
	 */
	@Override
	public String AbsorbTitle() {
		if (plugin.languageConfig.getConfig().contains("ABSORB_NAME"))
			return plugin.languageConfig.getConfig().getString("ABSORB_NAME");
		else
			return "Absorb";
	}

	/**
	 * Lore getters have no fallback. Bukkit's getStringList returns an empty list for a missing
	 * key, so an enchantment without ABSORB_LORE is shown with no lore lines instead of causing an
	 * error.
	 */
	@Override
	public List<String> AbsorbLores() {
		return plugin.languageConfig.getConfig().getStringList("ABSORB_LORE");
	}

	/**
	 * This key runs the two words together as AUTOREPAIR_NAME. Keys are matched as exact,
	 * case-sensitive paths, so lang.yml must spell each one exactly as written here.
	 */
	@Override
	public String AutoRepairTitle() {
		if (plugin.languageConfig.getConfig().contains("AUTOREPAIR_NAME"))
			return plugin.languageConfig.getConfig().getString("AUTOREPAIR_NAME");
		else
			return "Auto Repair";
	}

	@Override
	public List<String> AutoRepairLores() {
		return plugin.languageConfig.getConfig().getStringList("AUTOREPAIR_LORE");
	}

	/**
	 * Changing this fallback literal only affects servers whose lang.yml has no AUTOSMELT_NAME
	 * entry, because any value present in the file is returned instead.
	 */
	@Override
	public String AutoSmeltTitle() {
		if (plugin.languageConfig.getConfig().contains("AUTOSMELT_NAME"))
			return plugin.languageConfig.getConfig().getString("AUTOSMELT_NAME");
		else
			return "Auto Smelt";
	}

	@Override
	public List<String> AutoSmeltLores() {
		return plugin.languageConfig.getConfig().getStringList("AUTOSMELT_LORE");
	}

	/**
	 * This key separates the words with an underscore, and its lore key shares the AXOLOTL_BUFF_
	 * prefix. A file that wrote AXOLOTLBUFF_NAME instead would get the literal Axolotl Buff as the
	 * title.
	 */
	@Override
	public String AxolotlBuffTitle() {
		if (plugin.languageConfig.getConfig().contains("AXOLOTL_BUFF_NAME"))
			return plugin.languageConfig.getConfig().getString("AXOLOTL_BUFF_NAME");
		else
			return "Axolotl Buff";
	}

	@Override
	public List<String> AxolotlBuffLores() {
		return plugin.languageConfig.getConfig().getStringList("AXOLOTL_BUFF_LORE");
	}

	@Override
	public String BarrierTitle() {
		if (plugin.languageConfig.getConfig().contains("BARRIER_NAME"))
			return plugin.languageConfig.getConfig().getString("BARRIER_NAME");
		else
			return "Barrier";
	}

	@Override
	public List<String> BarrierLores() {
		return plugin.languageConfig.getConfig().getStringList("BARRIER_LORE");
	}

	/**
	 * The name is returned exactly as stored. This class applies no colour-code translation, so
	 * whatever formatting the file contains reaches the caller unchanged.
	 */
	@Override
	public String BlastTitle() {
		if (plugin.languageConfig.getConfig().contains("BLAST_NAME"))
			return plugin.languageConfig.getConfig().getString("BLAST_NAME");
		else
			return "Blast";
	}

	@Override
	public List<String> BlastLores() {
		return plugin.languageConfig.getConfig().getStringList("BLAST_LORE");
	}

	@Override
	public String BleedTitle() {
		if (plugin.languageConfig.getConfig().contains("BLEED_NAME"))
			return plugin.languageConfig.getConfig().getString("BLEED_NAME");
		else
			return "Bleed";
	}

	@Override
	public List<String> BleedLores() {
		return plugin.languageConfig.getConfig().getStringList("BLEED_LORE");
	}

	@Override
	public String BlindTitle() {
		if (plugin.languageConfig.getConfig().contains("BLIND_NAME"))
			return plugin.languageConfig.getConfig().getString("BLIND_NAME");
		else
			return "Blind";
	}

	@Override
	public List<String> BlindLores() {
		return plugin.languageConfig.getConfig().getStringList("BLIND_LORE");
	}

	/**
	 * The name key is BLINDING_ARROW_NAME, and the matching lore getter below reads
	 * BLINDING_ARROW_LORE. The two entries are therefore tied together by that key prefix, not by
	 * the method names.
	 */
	@Override
	public String BlindingArrowTitle() {
		if (plugin.languageConfig.getConfig().contains("BLINDING_ARROW_NAME"))
			return plugin.languageConfig.getConfig().getString("BLINDING_ARROW_NAME");
		else
			return "Blding Arrow";
	}

	@Override
	public List<String> BlindArrowLores() {
		return plugin.languageConfig.getConfig().getStringList("BLINDING_ARROW_LORE");
	}

	@Override
	public String BlockTitle() {
		if (plugin.languageConfig.getConfig().contains("BLOCK_NAME"))
			return plugin.languageConfig.getConfig().getString("BLOCK_NAME");
		else
			return "Block";
	}

	@Override
	public List<String> BlockLores() {
		return plugin.languageConfig.getConfig().getStringList("BLOCK_LORE");
	}

	@Override
	public String BurningTitle() {
		if (plugin.languageConfig.getConfig().contains("BURNING_NAME"))
			return plugin.languageConfig.getConfig().getString("BURNING_NAME");
		else
			return "Burning";
	}

	@Override
	public List<String> BurningLores() {
		return plugin.languageConfig.getConfig().getStringList("BURNING_LORE");
	}

	@Override
	public String ChunkTitle() {
		if (plugin.languageConfig.getConfig().contains("CHUNK_NAME"))
			return plugin.languageConfig.getConfig().getString("CHUNK_NAME");
		else
			return "Chunk";
	}

	@Override
	public List<String> ChunkLores() {
		return plugin.languageConfig.getConfig().getStringList("CHUNK_LORE");
	}

	@Override
	public String CobwebTitle() {
		if (plugin.languageConfig.getConfig().contains("COBWEB_NAME"))
			return plugin.languageConfig.getConfig().getString("COBWEB_NAME");
		else
			return "Cobweb";
	}

	@Override
	public List<String> CobwebLores() {
		return plugin.languageConfig.getConfig().getStringList("COBWEB_LORE");
	}

	@Override
	public String CravingTitle() {
		if (plugin.languageConfig.getConfig().contains("CRAVING_NAME"))
			return plugin.languageConfig.getConfig().getString("CRAVING_NAME");
		else
			return "Craving";
	}

	@Override
	public List<String> CravingLores() {
		return plugin.languageConfig.getConfig().getStringList("CRAVING_LORE");
	}

	@Override
	public String CriticalTitle() {
		if (plugin.languageConfig.getConfig().contains("CRITICAL_NAME"))
			return plugin.languageConfig.getConfig().getString("CRITICAL_NAME");
		else
			return "Critical";
	}

	@Override
	public List<String> CriticalLores() {
		return plugin.languageConfig.getConfig().getStringList("CRITICAL_LORE");
	}

	/**
	 * DEATHANGEL_NAME has no separator, while the fallback Death Angel has a space. The key and
	 * the displayed text are independent of each other.
	 */
	@Override
	public String DeathAngelTitle() {
		if (plugin.languageConfig.getConfig().contains("DEATHANGEL_NAME"))
			return plugin.languageConfig.getConfig().getString("DEATHANGEL_NAME");
		else
			return "Death Angel";
	}

	@Override
	public List<String> DeathAngelLores() {
		return plugin.languageConfig.getConfig().getStringList("DEATHANGEL_LORE");
	}

	@Override
	public String DebuffTitle() {
		if (plugin.languageConfig.getConfig().contains("DEBUFF_NAME"))
			return plugin.languageConfig.getConfig().getString("DEBUFF_NAME");
		else
			return "Debuff";
	}

	@Override
	public List<String> DebuffLores() {
		return plugin.languageConfig.getConfig().getStringList("DEBUFF_LORE");
	}

	@Override
	public String DeforestationTitle() {
		if (plugin.languageConfig.getConfig().contains("DEFORESTATION_NAME"))
			return plugin.languageConfig.getConfig().getString("DEFORESTATION_NAME");
		else
			return "Deforestation";
	}

	@Override
	public List<String> DeforestationLores() {
		return plugin.languageConfig.getConfig().getStringList("DEFORESTATION_LORE");
	}

	/**
	 * This fallback contains an apostrophe. If the value is written in lang.yml as a single-quoted
	 * YAML scalar, the apostrophe has to be doubled there, while the Java literal needs no
	 * escaping.
	 */
	@Override
	public String DolphinsGraceTitle() {
		if (plugin.languageConfig.getConfig().contains("DOLPHINSGRACE_NAME"))
			return plugin.languageConfig.getConfig().getString("DOLPHINSGRACE_NAME");
		else
			return "Dolphin's Grace";
	}

	@Override
	public List<String> DolphinsGraceLores() {
		return plugin.languageConfig.getConfig().getStringList("DOLPHINSGRACE_LORE");
	}

	@Override
	public String DuctileTitle() {
		if (plugin.languageConfig.getConfig().contains("DUCTILE_NAME"))
			return plugin.languageConfig.getConfig().getString("DUCTILE_NAME");
		else
			return "Ductile";
	}

	@Override
	public List<String> DuctileLores() {
		return plugin.languageConfig.getConfig().getStringList("DUCTILE_LORE");
	}

	@Override
	public String EmergencyDefenceTitle() {
		if (plugin.languageConfig.getConfig().contains("EMERGENCYDEFENCE_NAME"))
			return plugin.languageConfig.getConfig().getString("EMERGENCYDEFENCE_NAME");
		else
			return "Emergency Defence";
	}

	@Override
	public List<String> EmergencyDefenceLores() {
		return plugin.languageConfig.getConfig().getStringList("EMERGENCYDEFENCE_LORE");
	}

	@Override
	public String EmnityTitle() {
		if (plugin.languageConfig.getConfig().contains("EMNITY_NAME"))
			return plugin.languageConfig.getConfig().getString("EMNITY_NAME");
		else
			return "Emnity";
	}

	@Override
	public List<String> EmnityLores() {
		return plugin.languageConfig.getConfig().getStringList("EMNITY_LORE");
	}

	@Override
	public String ExperienceTitle() {
		if (plugin.languageConfig.getConfig().contains("EXPERIENCE_NAME"))
			return plugin.languageConfig.getConfig().getString("EXPERIENCE_NAME");
		else
			return "Experience";
	}

	@Override
	public List<String> ExperienceLores() {
		return plugin.languageConfig.getConfig().getStringList("EXPERIENCE_LORE");
	}

	@Override
	public String FireBootsTitle() {
		if (plugin.languageConfig.getConfig().contains("FIREBOOTS_NAME"))
			return plugin.languageConfig.getConfig().getString("FIREBOOTS_NAME");
		else
			return "Fire Boots";
	}

	@Override
	public List<String> FireBootsLores() {
		return plugin.languageConfig.getConfig().getStringList("FIREBOOTS_LORE");
	}

	@Override
	public String FlowersTitle() {
		if (plugin.languageConfig.getConfig().contains("FLOWERS_NAME"))
			return plugin.languageConfig.getConfig().getString("FLOWERS_NAME");
		else
			return "Flowers";
	}

	@Override
	public List<String> FlowersLores() {
		return plugin.languageConfig.getConfig().getStringList("FLOWERS_LORE");
	}

	@Override
	public String FoodPocketTitle() {
		if (plugin.languageConfig.getConfig().contains("FOODPOCKET_NAME"))
			return plugin.languageConfig.getConfig().getString("FOODPOCKET_NAME");
		else
			return "Food Pocket";
	}

	@Override
	public List<String> FoodPocketLores() {
		return plugin.languageConfig.getConfig().getStringList("FOODPOCKET_LORE");
	}

	@Override
	public String FreezeTitle() {
		if (plugin.languageConfig.getConfig().contains("FREEZE_NAME"))
			return plugin.languageConfig.getConfig().getString("FREEZE_NAME");
		else
			return "Freeze";
	}

	@Override
	public List<String> FreezeLores() {
		return plugin.languageConfig.getConfig().getStringList("FREEZE_LORE");
	}

	@Override
	public String FrostArrowTitle() {
		if (plugin.languageConfig.getConfig().contains("FROST_ARROW_NAME"))
			return plugin.languageConfig.getConfig().getString("FROST_ARROW_NAME");
		else
			return "Frost Arrow";
	}

	@Override
	public List<String> FrostArrowLores() {
		return plugin.languageConfig.getConfig().getStringList("FROST_ARROW_LORE");
	}

	@Override
	public String HasteAuraTitle() {
		if (plugin.languageConfig.getConfig().contains("HASTE_AURA_NAME"))
			return plugin.languageConfig.getConfig().getString("HASTE_AURA_NAME");
		else
			return "Haste Aura";
	}

	@Override
	public List<String> HasteAuraLores() {
		return plugin.languageConfig.getConfig().getStringList("HASTE_AURA_LORE");
	}

	@Override
	public String HealTitle() {
		if (plugin.languageConfig.getConfig().contains("HEAL_NAME"))
			return plugin.languageConfig.getConfig().getString("HEAL_NAME");
		else
			return "Heal";
	}

	@Override
	public List<String> HealLores() {
		return plugin.languageConfig.getConfig().getStringList("HEAL_LORE");
	}

	@Override
	public String IllusionTitle() {
		if (plugin.languageConfig.getConfig().contains("ILLUSION_NAME"))
			return plugin.languageConfig.getConfig().getString("ILLUSION_NAME");
		else
			return "Illusion";
	}

	@Override
	public List<String> IllusionLores() {
		return plugin.languageConfig.getConfig().getStringList("ILLUSION_LORE");
	}

	@Override
	public String ImplantTitle() {
		if (plugin.languageConfig.getConfig().contains("IMPLANT_NAME"))
			return plugin.languageConfig.getConfig().getString("IMPLANT_NAME");
		else
			return "Implant";
	}

	@Override
	public List<String> ImplantLores() {
		return plugin.languageConfig.getConfig().getStringList("IMPLANT_LORE");
	}

	@Override
	public String JumpTitle() {
		if (plugin.languageConfig.getConfig().contains("JUMP_NAME"))
			return plugin.languageConfig.getConfig().getString("JUMP_NAME");
		else
			return "Jump";
	}

	@Override
	public List<String> JumpLores() {
		return plugin.languageConfig.getConfig().getStringList("JUMP_LORE");
	}

	@Override
	public String LifeStealTitle() {
		if (plugin.languageConfig.getConfig().contains("LIFESTEAL_NAME"))
			return plugin.languageConfig.getConfig().getString("LIFESTEAL_NAME");
		else
			return "Life Steal";
	}

	@Override
	public List<String> LifeStealLores() {
		return plugin.languageConfig.getConfig().getStringList("LIFESTEAL_LORE");
	}

	@Override
	public String LightningTitle() {
		if (plugin.languageConfig.getConfig().contains("LIGHTNING_NAME"))
			return plugin.languageConfig.getConfig().getString("LIGHTNING_NAME");
		else
			return "Lightning";
	}

	@Override
	public List<String> LightningLores() {
		return plugin.languageConfig.getConfig().getStringList("LIGHTNING_LORE");
	}

	@Override
	public String LightSpiritTitle() {
		if (plugin.languageConfig.getConfig().contains("LIGHTSPIRIT_NAME"))
			return plugin.languageConfig.getConfig().getString("LIGHTSPIRIT_NAME");
		else
			return "Light Spirit";
	}

	@Override
	public List<String> LightSpiritLores() {
		return plugin.languageConfig.getConfig().getStringList("LIGHTSPIRIT_LORE");
	}

	@Override
	public String LuckTitle() {
		if (plugin.languageConfig.getConfig().contains("LUCK_NAME"))
			return plugin.languageConfig.getConfig().getString("LUCK_NAME");
		else
			return "Luck";
	}

	@Override
	public List<String> LuckLores() {
		return plugin.languageConfig.getConfig().getStringList("LUCK_LORE");
	}

	@Override
	public String LuckyTreasureTitle() {
		if (plugin.languageConfig.getConfig().contains("LUCKYTREASURE_NAME"))
			return plugin.languageConfig.getConfig().getString("LUCKYTREASURE_NAME");
		else
			return "Lucky Treasure";
	}

	@Override
	public List<String> LuckyTreasureLores() {
		return plugin.languageConfig.getConfig().getStringList("LUCKYTREASURE_LORE");
	}

	@Override
	public String MinerRadarTitle() {
		if (plugin.languageConfig.getConfig().contains("MINERRADAR_NAME"))
			return plugin.languageConfig.getConfig().getString("MINERRADAR_NAME");
		else
			return "Miner Radar";
	}

	@Override
	public List<String> MinerRadarLores() {
		return plugin.languageConfig.getConfig().getStringList("MINERRADAR_LORE");
	}

	@Override
	public String MoltenTitle() {
		if (plugin.languageConfig.getConfig().contains("MOLTEN_NAME"))
			return plugin.languageConfig.getConfig().getString("MOLTEN_NAME");
		else
			return "Molten";
	}

	@Override
	public List<String> MoltenLores() {
		return plugin.languageConfig.getConfig().getStringList("MOLTEN_LORE");
	}

	@Override
	public String NightVisionTitle() {
		if (plugin.languageConfig.getConfig().contains("NIGHTVISION_NAME"))
			return plugin.languageConfig.getConfig().getString("NIGHTVISION_NAME");
		else
			return "Night Vision";
	}

	@Override
	public List<String> NightVisionLores() {
		return plugin.languageConfig.getConfig().getStringList("NIGHTVISION_LORE");
	}

	@Override
	public String NulledTitle() {
		if (plugin.languageConfig.getConfig().contains("NULLED_NAME"))
			return plugin.languageConfig.getConfig().getString("NULLED_NAME");
		else
			return "Nulled";
	}

	@Override
	public List<String> NulledLores() {
		return plugin.languageConfig.getConfig().getStringList("NULLED_LORE");
	}

	@Override
	public String ObsidianPlateTitle() {
		if (plugin.languageConfig.getConfig().contains("OBSIDIANPLATE_NAME"))
			return plugin.languageConfig.getConfig().getString("OBSIDIANPLATE_NAME");
		else
			return "Obsidian Plate";
	}

	@Override
	public List<String> ObsidianPlateLores() {
		return plugin.languageConfig.getConfig().getStringList("OBSIDIANPLATE_LORE");
	}

	@Override
	public String OmnivampTitle() {
		if (plugin.languageConfig.getConfig().contains("OMNIVAMP_NAME"))
			return plugin.languageConfig.getConfig().getString("OMNIVAMP_NAME");
		else
			return "Omnivamp";
	}

	@Override
	public List<String> OmnivampLores() {
		return plugin.languageConfig.getConfig().getStringList("OMNIVAMP_LORE");
	}

	@Override
	public String PoisonTitle() {
		if (plugin.languageConfig.getConfig().contains("POISON_NAME"))
			return plugin.languageConfig.getConfig().getString("POISON_NAME");
		else
			return "Poison";
	}

	@Override
	public List<String> PoisonLores() {
		return plugin.languageConfig.getConfig().getStringList("POISON_LORE");
	}

	@Override
	public String PoisonousThornsTitle() {
		if (plugin.languageConfig.getConfig().contains("POISONOUSTHORNS_NAME"))
			return plugin.languageConfig.getConfig().getString("POISONOUSTHORNS_NAME");
		else
			return "Poisonous Thorns";
	}

	@Override
	public List<String> PoisonousThornsLores() {
		return plugin.languageConfig.getConfig().getStringList("POISONOUSTHORNS_LORE");
	}

	@Override
	public String ProtectionTitle() {
		if (plugin.languageConfig.getConfig().contains("PROTECTION_NAME"))
			return plugin.languageConfig.getConfig().getString("PROTECTION_NAME");
		else
			return "Protection";
	}

	@Override
	public List<String> ProtectionLores() {
		return plugin.languageConfig.getConfig().getStringList("PROTECTION_LORE");
	}

	@Override
	public String RegainTitle() {
		if (plugin.languageConfig.getConfig().contains("REGAIN_NAME"))
			return plugin.languageConfig.getConfig().getString("REGAIN_NAME");
		else
			return "Regain";
	}

	@Override
	public List<String> RegainLores() {
		return plugin.languageConfig.getConfig().getStringList("REGAIN_LORE");
	}

	/**
	 * Regen's lore getter is not next to this title but much further down, among the later
	 * entries. Both getters read keys with the REGEN_ prefix.
	 */
	@Override
	public String RegenTitle() {
		if (plugin.languageConfig.getConfig().contains("REGEN_NAME"))
			return plugin.languageConfig.getConfig().getString("REGEN_NAME");
		else
			return "Regen";
	}

	@Override
	public String SharpenTitle() {
		if (plugin.languageConfig.getConfig().contains("SHARPEN_NAME"))
			return plugin.languageConfig.getConfig().getString("SHARPEN_NAME");
		else
			return "Sharpen";
	}

	@Override
	public List<String> SharpenLores() {
		return plugin.languageConfig.getConfig().getStringList("SHARPEN_LORE");
	}

	@Override
	public String SaturationTitle() {
		if (plugin.languageConfig.getConfig().contains("SATURATION_NAME"))
			return plugin.languageConfig.getConfig().getString("SATURATION_NAME");
		else
			return "Saturation";
	}

	@Override
	public List<String> SaturationLores() {
		return plugin.languageConfig.getConfig().getStringList("SATURATION_LORE");
	}

	@Override
	public String SlowFallTitle() {
		if (plugin.languageConfig.getConfig().contains("SLOWFALL_NAME"))
			return plugin.languageConfig.getConfig().getString("SLOWFALL_NAME");
		else
			return "Slow Fall";
	}

	@Override
	public List<String> SlowFallLores() {
		return plugin.languageConfig.getConfig().getStringList("SLOWFALL_LORE");
	}

	@Override
	public String SoulEaterTitle() {
		if (plugin.languageConfig.getConfig().contains("SOUL_EATER_NAME"))
			return plugin.languageConfig.getConfig().getString("SOUL_EATER_NAME");
		else
			return "Soul Eater";
	}

	@Override
	public List<String> SoulEaterLores() {
		return plugin.languageConfig.getConfig().getStringList("SOUL_EATER_LORE");
	}

	@Override
	public String SpeedTitle() {
		if (plugin.languageConfig.getConfig().contains("SPEED_NAME"))
			return plugin.languageConfig.getConfig().getString("SPEED_NAME");
		else
			return "Speed";
	}

	@Override
	public List<String> SpeedLores() {
		return plugin.languageConfig.getConfig().getStringList("SPEED_LORE");
	}

	@Override
	public String StealTitle() {
		if (plugin.languageConfig.getConfig().contains("STEAL_NAME"))
			return plugin.languageConfig.getConfig().getString("STEAL_NAME");
		else
			return "Steal";
	}

	@Override
	public List<String> StealLores() {
		return plugin.languageConfig.getConfig().getStringList("STEAL_LORE");
	}

	@Override
	public String StormTitle() {
		if (plugin.languageConfig.getConfig().contains("STORM_NAME"))
			return plugin.languageConfig.getConfig().getString("STORM_NAME");
		else
			return "Storm";
	}

	@Override
	public List<String> StormLores() {
		return plugin.languageConfig.getConfig().getStringList("STORM_LORE");
	}

	@Override
	public String SturdyTitle() {
		if (plugin.languageConfig.getConfig().contains("STURDY_NAME"))
			return plugin.languageConfig.getConfig().getString("STURDY_NAME");
		else
			return "Sturdy";
	}

	@Override
	public List<String> SturdyLores() {
		return plugin.languageConfig.getConfig().getStringList("STURDY_LORE");
	}

	@Override
	public String TankTitle() {
		if (plugin.languageConfig.getConfig().contains("TANK_NAME"))
			return plugin.languageConfig.getConfig().getString("TANK_NAME");
		else
			return "Tank";
	}

	@Override
	public List<String> TankLores() {
		return plugin.languageConfig.getConfig().getStringList("TANK_LORE");
	}

	@Override
	public String TelepathyTitle() {
		if (plugin.languageConfig.getConfig().contains("TELEPATHY_NAME"))
			return plugin.languageConfig.getConfig().getString("TELEPATHY_NAME");
		else
			return "Telepathy";
	}

	@Override
	public List<String> TelepathyLores() {
		return plugin.languageConfig.getConfig().getStringList("TELEPATHY_LORE");
	}

	@Override
	public String TimeTravelTitle() {
		if (plugin.languageConfig.getConfig().contains("TIMETRAVEL_NAME"))
			return plugin.languageConfig.getConfig().getString("TIMETRAVEL_NAME");
		else
			return "Time Travel";
	}

	@Override
	public List<String> TimeTravelLores() {
		return plugin.languageConfig.getConfig().getStringList("TIMETRAVEL_LORE");
	}

	@Override
	public String UnbreakingTitle() {
		if (plugin.languageConfig.getConfig().contains("UNBREAKING_NAME"))
			return plugin.languageConfig.getConfig().getString("UNBREAKING_NAME");
		else
			return "Unbreaking";
	}

	@Override
	public List<String> UnbreakingLores() {
		return plugin.languageConfig.getConfig().getStringList("UNBREAKING_LORE");
	}

	@Override
	public String VeinTitle() {
		if (plugin.languageConfig.getConfig().contains("VEIN_NAME"))
			return plugin.languageConfig.getConfig().getString("VEIN_NAME");
		else
			return "Vein";
	}

	@Override
	public List<String> VeinLores() {
		return plugin.languageConfig.getConfig().getStringList("VEIN_LORE");
	}

	/**
	 * This is the last enchantment name with a literal fallback. The menu texts that follow are
	 * read without one.
	 */
	@Override
	public String WaterBreathingTitle() {
		if (plugin.languageConfig.getConfig().contains("WATERBREATHING_NAME"))
			return plugin.languageConfig.getConfig().getString("WATERBREATHING_NAME");
		else
			return "Water Breathing";
	}

	@Override
	public List<String> WaterBreathingLores() {
		return plugin.languageConfig.getConfig().getStringList("WATERBREATHING_LORE");
	}

	/**
	 * From here on, menu and message texts call getString with no guard. When a key is missing,
	 * the caller receives null, unless a registered default exists, in which case that default is
	 * returned.
	 */
	@Override
	public String enchantmentDisabled() {
		return plugin.languageConfig.getConfig().getString("Enchantment_Disabled");
	}

	@Override
	public String enchantment() {
		return plugin.languageConfig.getConfig().getString("EnchantmentBook");
	}

	@Override
	public String back() {
		return plugin.languageConfig.getConfig().getString("BackTitle");
	}

	/**
	 * The title key ends in CAPITAL and the lore key below ends in LORE. Neither suffix changes
	 * how the value is read; both are plain single-string lookups.
	 */
	@Override
	public String backToMainShop() {
		return plugin.languageConfig.getConfig().getString("BackToMainShopCAPITAL");
	}

	@Override
	public String backToMainLore() {
		return plugin.languageConfig.getConfig().getString("BackToMainShopLORE");
	}

	@Override
	public String exitLore() {
		return plugin.languageConfig.getConfig().getString("ExitLore");
	}

	@Override
	public String exit() {
		return plugin.languageConfig.getConfig().getString("ExitTitle");
	}

	/**
	 * Each equipment category is a pair: a single-string title and a string-list lore under
	 * matching Title and Lore keys, such as HelmetTitle and HelmetLore. A missing lore key gives
	 * an empty list, and a missing title key gives null.
	 */
	@Override
	public String helmetEnchant() {
		return plugin.languageConfig.getConfig().getString("HelmetTitle");
	}

	@Override
	public List<String> helmetEnchantLores() {
		return plugin.languageConfig.getConfig().getStringList("HelmetLore");
	}

	@Override
	public String chestplateEnchant() {
		return plugin.languageConfig.getConfig().getString("ChestplateTitle");
	}

	@Override
	public List<String> chesplateEnchantLores() {
		return plugin.languageConfig.getConfig().getStringList("ChestplateLore");
	}

	@Override
	public String leggingsEnchant() {
		return plugin.languageConfig.getConfig().getString("LeggingsTitle");
	}

	@Override
	public List<String> leggingsEnchantLores() {
		return plugin.languageConfig.getConfig().getStringList("LeggingsLore");
	}

	@Override
	public String bootsEnchant() {
		return plugin.languageConfig.getConfig().getString("BootsTitle");
	}

	@Override
	public List<String> bootsEnchantLores() {
		return plugin.languageConfig.getConfig().getStringList("BootsLore");
	}

	@Override
	public String weaponEnchant() {
		return plugin.languageConfig.getConfig().getString("WeaponTitle");
	}

	@Override
	public List<String> weaponEnchantLores() {
		return plugin.languageConfig.getConfig().getStringList("WeaponLore");
	}

	@Override
	public String shovelEnchant() {
		return plugin.languageConfig.getConfig().getString("ShovelTitle");
	}

	@Override
	public List<String> shovelEnchantLores() {
		return plugin.languageConfig.getConfig().getStringList("ShovelLore");
	}

	@Override
	public String pickaxeEnchant() {
		return plugin.languageConfig.getConfig().getString("PickaxeTitle");
	}

	@Override
	public List<String> pickaxeEnchantLores() {
		return plugin.languageConfig.getConfig().getStringList("PickaxeLore");
	}

	@Override
	public String hoeEnchant() {
		return plugin.languageConfig.getConfig().getString("HoeTitle");
	}

	@Override
	public List<String> hoeEnchantLores() {
		return plugin.languageConfig.getConfig().getStringList("HoeLore");
	}

	@Override
	public String axeEnchant() {
		return plugin.languageConfig.getConfig().getString("AxeTitle");
	}

	@Override
	public List<String> axeEnchantLores() {
		return plugin.languageConfig.getConfig().getStringList("AxeLore");
	}

	/**
	 * The fishing rod entries use the keys FishingRodTitle and FishingRodLore, not the Rod prefix
	 * used in the method names.
	 */
	@Override
	public String rodEnchant() {
		return plugin.languageConfig.getConfig().getString("FishingRodTitle");
	}

	@Override
	public List<String> rodEnchantLores() {
		return plugin.languageConfig.getConfig().getStringList("FishingRodLore");
	}

	@Override
	public String buyLevelEnchant() {
		return plugin.languageConfig.getConfig().getString("BuyLevelTitle");
	}

	@Override
	public List<String> buyLevelEnchantLores() {
		return plugin.languageConfig.getConfig().getStringList("BuyLevelLore");
	}

	/**
	 * The disabled variant has its own key, BuyLevelLoreDisabled, separate from BuyLevelLore. Each
	 * list is looked up independently, and an absent one comes back empty.
	 */
	@Override
	public List<String> buyLevelEnchantLoresDisabled() {
		return plugin.languageConfig.getConfig().getStringList("BuyLevelLoreDisabled");
	}

	@Override
	public String buyBossEnchant() {
		return plugin.languageConfig.getConfig().getString("BuyBossTitle");
	}

	/**
	 * The two boss lores read BuyBossLevel and BuyBossMoney. Neither key ends in Lore, so
	 * searching lang.yml for BuyBossLore finds neither.
	 */
	@Override
	public List<String> buyBossLores() {
		return plugin.languageConfig.getConfig().getStringList("BuyBossLevel");
	}

	@Override
	public List<String> buyBossLoresMoney() {
		return plugin.languageConfig.getConfig().getStringList("BuyBossMoney");
	}

	@Override
	public String randomEnchant() {
		return plugin.languageConfig.getConfig().getString("RandomTitle");
	}

	@Override
	public List<String> randomEnchantLores() {
		return plugin.languageConfig.getConfig().getStringList("RandomLore");
	}

	// not read from lang.yml
	@Override
	public String ShopEnchant() {
		// This fixed literal carries no ChatColor codes, so it adds no formatting of its own and
		// is the same whatever lang.yml contains.
		return "[EQUIPMENT SHOP]";
	}

	// not read from lang.yml
	@Override
	public List<String> ShopEnchantLores() {
		// A new ArrayList is built on each call, so a caller can add or remove lines without
		// affecting the list a later call returns.
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Buy Equipments");
		lore.add(ChatColor.AQUA + "-Sell Enchantments");
		// Each ChatColor inserts its formatting code, and the colour applies to the text after it
		// until the next code. Here the word random is green, and the words after it return to
		// aqua.
		lore.add(ChatColor.AQUA + " sell for " + ChatColor.GREEN + "random " + ChatColor.AQUA + "levels");
		// The leading space inside the string indents this line slightly within the lore, matching
		// the line above it.
		lore.add(ChatColor.DARK_BLUE + " (Only accept items with CE)");
		return lore;
	}

	// not read from lang.yml
	@Override
	public String support() {
		// The empty string literal comes first because Java treats + as concatenation only when
		// one operand is a String; starting with two ChatColor objects would not compile. BOLD is
		// repeated after every colour because a colour code resets earlier formatting in Minecraft
		// text.
		return "" + ChatColor.YELLOW + ChatColor.BOLD + "[" + ChatColor.GOLD + ChatColor.BOLD + "SUPPORT " + ChatColor.YELLOW + ChatColor.BOLD + "THIS "
				+ ChatColor.GOLD + ChatColor.BOLD + "PLUGIN" + ChatColor.YELLOW + ChatColor.BOLD + "]";
	}

	// not read from lang.yml
	@Override
	public List<String> supportLores() {
		// The list is built fresh on each call, like the shop lore above, so callers may modify
		// what they receive.
		List<String> lore = new ArrayList<>();
		// These lines are fixed English text built in code. Editing the language file leaves them
		// unchanged.
		lore.add("" + ChatColor.DARK_AQUA + ChatColor.BOLD + "Custom Enchantment v2");
		lore.add("" + ChatColor.AQUA + ChatColor.BOLD + "Made by: " + ChatColor.GREEN + ChatColor.BOLD + "ExampleDev");
		lore.add("" + ChatColor.RED + ChatColor.BOLD + "Youtube: " + ChatColor.GREEN + ChatColor.BOLD + "ExampleDev");
		lore.add("" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Discord: " + ChatColor.GREEN + ChatColor.BOLD + "EXAMPLE_INVITE");
		return lore;
	}

	/**
	 * The equipment and sell entries go back to file lookups, so unlike the shop label above they
	 * follow whatever lang.yml contains.
	 */
	@Override
	public String buyEquipment() {
		return plugin.languageConfig.getConfig().getString("BuyEquipmentTitle");
	}

	@Override
	public List<String> buyEquipmentLores() {
		return plugin.languageConfig.getConfig().getStringList("BuyEquipmentLore");
	}

	@Override
	public String sellEnchant() {
		return plugin.languageConfig.getConfig().getString("SellTitle");
	}

	@Override
	public List<String> sellEnchantLores() {
		return plugin.languageConfig.getConfig().getStringList("SellLore");
	}

	/**
	 * SellItem is a third sell-related lore list, separate from SellLore. Each of the two keys
	 * needs its own entry for its list to be non-empty.
	 */
	@Override
	public List<String> sellItemEnchantLores() {
		return plugin.languageConfig.getConfig().getStringList("SellItem");
	}

	/**
	 * The sword, shield, bow, trident and global category lores are single strings read with
	 * getString, not lists as in the equipment categories above.
	 */
	@Override
	public String swordEnchants() {
		return plugin.languageConfig.getConfig().getString("SwordEnchant");
	}

	@Override
	public String swordEnchantLore() {
		return plugin.languageConfig.getConfig().getString("SwordEnchantLore");
	}

	@Override
	public String shieldEnchants() {
		return plugin.languageConfig.getConfig().getString("ShieldEnchant");
	}

	@Override
	public String shieldEnchantLore() {
		return plugin.languageConfig.getConfig().getString("ShieldEnchantLore");
	}

	@Override
	public String bowEnchants() {
		return plugin.languageConfig.getConfig().getString("BowEnchant");
	}

	@Override
	public String bowEnchantLore() {
		return plugin.languageConfig.getConfig().getString("BowEnchantLore");
	}

	@Override
	public String tridentEnchants() {
		return plugin.languageConfig.getConfig().getString("TridentEnchant");
	}

	/**
	 * Unlike the other menu getters, this one checks for its key first. When TridentEnchantLore is
	 * absent, it logs a notice through the plugin logger on each call, then still returns the null
	 * that getString gives for the missing key. The ChatColor prefix is written into the log text
	 * as a formatting code.
	 */
	@Override
	public String tridentEnchantLore() {
		if (!plugin.languageConfig.getConfig().contains("TridentEnchantLore"))
			plugin.getLogger().info(ChatColor.RED + "Make a backup copy of lang.yml, it's outdated");
		return plugin.languageConfig.getConfig().getString("TridentEnchantLore");
	}

	/**
	 * Level and Price are short labels, returned bare with no formatting or fallback added here.
	 */
	@Override
	public String level() {
		return plugin.languageConfig.getConfig().getString("Level");
	}

	@Override
	public String price() {
		return plugin.languageConfig.getConfig().getString("Price");
	}

	@Override
	public String customEnchantmentsTitle() {
		return plugin.languageConfig.getConfig().getString("CustomEnchantments");
	}

	/**
	 * This message is built entirely in code. The supplied name sits between two colour codes, so
	 * for the name Steve the result is a gold Hi, a light purple Steve, and the rest in gold.
	 */
	@Override
	public String supportMSG(String name) {
		return ChatColor.GOLD + "Hi " + ChatColor.LIGHT_PURPLE + name + ChatColor.GOLD + ", support the developer by subscribing to his channel " + ChatColor.RED + "ExampleDev"
				+ ChatColor.GOLD + " at youtube!";
	}

	/**
	 * The method takes the EnchantmentBookLore list and appends one more line showing the given
	 * value in black. Bukkit's getStringList builds a new list on each call, so this append does
	 * not change the stored configuration. If the key is missing, the lore is just that one line;
	 * for example, a value of 42 gives Item ID: 42. Minecraft does not stack items whose lore
	 * differs, so books given different values stay in separate stacks.
	 */
	@Override
	public List<String> boughtEnchantLore(String antistack) {
		List<String> lore = plugin.languageConfig.getConfig().getStringList("EnchantmentBookLore");
		lore.add(ChatColor.BLACK + "Item ID: " + antistack);
		return lore;
	}

	@Override
	public String boughtEnchantMSGNotEnoughLevel() {
		return plugin.languageConfig.getConfig().getString("NotEnoughLevel");
	}

	@Override
	public String boughtEnchantMSG() {
		return plugin.languageConfig.getConfig().getString("PurchasedBook");
	}

	@Override
	public String readyToApplyMSG(String display) {
		return plugin.languageConfig.getConfig().getString("ApplyMessage");
	}

	@Override
	public String readyToApplyMSGFailed(String display, String type) {
		return plugin.languageConfig.getConfig().getString("FailedToApplyMessage");
	}

	@Override
	public String maxEnchantMSG() {
		return plugin.languageConfig.getConfig().getString("MaxLevelMessage");
	}

	@Override
	public String rightClickToEnchantMSG() {
		return plugin.languageConfig.getConfig().getString("RightClickEnchant");
	}

	public String armorsEnchant() {
		return plugin.languageConfig.getConfig().getString("ArmorEnchant");
	}

	public List<String> armorsEnchantLores() {
		return plugin.languageConfig.getConfig().getStringList("ArmorEnchantLore");
	}

	public String toolsEnchant() {
		return plugin.languageConfig.getConfig().getString("ToolsEnchant");
	}

	public List<String> toolsEnchantLores() {
		return plugin.languageConfig.getConfig().getStringList("ToolsEnchantLore");
	}

	/**
	 * GlobalEnchant and GlobalEnchantLore are single strings, the same shape as the sword and bow
	 * category entries.
	 */
	@Override
	public String globalEnchants() {
		return plugin.languageConfig.getConfig().getString("GlobalEnchant");
	}

	@Override
	public String globalEnchantLore() {
		return plugin.languageConfig.getConfig().getString("GlobalEnchantLore");
	}

	/**
	 * This is the lore for RegenTitle above. Unlike that title, a missing REGEN_LORE yields an
	 * empty list, not an English fallback.
	 */
	@Override
	public List<String> RegenLores() {
		return plugin.languageConfig.getConfig().getStringList("REGEN_LORE");
	}

	/**
	 * WindStrikeEnchant and the entries after it use mixed-case keys with Enchant and Lore
	 * suffixes and have no fallback name. An older lang.yml without these keys yields a null title
	 * and an empty lore.
	 */
	@Override
	public String windStrikeEnchant() {
		return plugin.languageConfig.getConfig().getString("WindStrikeEnchant");
	}

	/**
	 * This key starts with a lowercase w, unlike WindStrikeEnchant. Keys are case-sensitive, so
	 * the file must use windStrikeLore exactly.
	 */
	@Override
	public List<String> windStrikeLore() {
		return plugin.languageConfig.getConfig().getStringList("windStrikeLore");
	}

	@Override
	public String FrozenHookEnchant() {
		return plugin.languageConfig.getConfig().getString("FrozenHookEnchant");
	}

	@Override
	public List<String> FrozenHookLore() {
		return plugin.languageConfig.getConfig().getStringList("FrozenHookLore");
	}

	@Override
	public String SuddenBlowEnchant() {
		return plugin.languageConfig.getConfig().getString("SuddenBlowEnchant");
	}

	@Override
	public List<String> SuddenBlowLore() {
		return plugin.languageConfig.getConfig().getStringList("SuddenBlowLore");
	}

	@Override
	public String HailStormEnchant() {
		return plugin.languageConfig.getConfig().getString("HailStormEnchant");
	}

	@Override
	public List<String> HailStormLore() {
		return plugin.languageConfig.getConfig().getStringList("HailStormLore");
	}

	@Override
	public String AutoFarmEnchant() {
		return plugin.languageConfig.getConfig().getString("AutoFarmEnchant");
	}

	@Override
	public List<String> AutoFarmLore() {
		return plugin.languageConfig.getConfig().getStringList("AutoFarmLore");
	}

	@Override
	public String focusFireEnchant() {
		return plugin.languageConfig.getConfig().getString("FocusFireEnchant");
	}

	@Override
	public List<String> focusFireLore() {
		return plugin.languageConfig.getConfig().getStringList("FocusFireLore");
	}

	@Override
	public String GuardedEnchant() {
		return plugin.languageConfig.getConfig().getString("GuardedEnchant");
	}

	@Override
	public List<String> GuardedLore() {
		return plugin.languageConfig.getConfig().getStringList("GuardedLore");
	}

	/**
	 * This title key has no Enchant suffix; it is just ForceShield, with its lore under
	 * ForceShieldLore.
	 */
	@Override
	public String ForceShield() {
		return plugin.languageConfig.getConfig().getString("ForceShield");
	}

	@Override
	public List<String> ForceShieldLore() {
		return plugin.languageConfig.getConfig().getStringList("ForceShieldLore");
	}

	@Override
	public String VanishEnchant() {
		return plugin.languageConfig.getConfig().getString("VanishEnchant");
	}

	/**
	 * The lore key is VanishEnchantLore, not VanishLore as the method name might suggest.
	 */
	@Override
	public List<String> VanishLore() {
		return plugin.languageConfig.getConfig().getStringList("VanishEnchantLore");
	}

	@Override
	public String SecondLifeEnchant() {
		return plugin.languageConfig.getConfig().getString("SecondLifeEnchant");
	}

	@Override
	public List<String> SecondLifeLore() {
		return plugin.languageConfig.getConfig().getStringList("SecondLifeLore");
	}

	/**
	 * The method compares the file's LANG_VERSION against one fixed release tag. The comparison
	 * ignores case, so the tag written in any mix of upper and lower case still counts as current.
	 */
	public boolean latest() {
		// When LANG_VERSION is absent, the second argument to getString is returned. A file
		// without the key therefore yields OLD, and the method returns false instead of throwing
		// on the equalsIgnoreCase call.
		String version = plugin.languageConfig.getConfig().getString("LANG_VERSION", "OLD");
		return version.equalsIgnoreCase("2.1.5-RELEASE");
	}

	/**
	 * The two numbered prompts are kept under separate keys, StellaPrompt1 and StellaPrompt2. Each
	 * one is returned without a fallback.
	 */
	@Override
	public String stellaPrompt1() {
		return plugin.languageConfig.getConfig().getString("StellaPrompt1");
	}

	@Override
	public String stellaPrompt2() {
		return plugin.languageConfig.getConfig().getString("StellaPrompt2");
	}

	/**
	 * This is the final pair. When a lang.yml lacks these keys, AntiStunEnchant returns null and
	 * AntiStunLore returns an empty list, and callers receive those values unchanged.
	 */
	@Override
	public String AntiStunEnchant() {
		return plugin.languageConfig.getConfig().getString("AntiStunEnchant");
	}

	@Override
	public List<String> AntiStunLore() {
		return plugin.languageConfig.getConfig().getStringList("AntiStunLore");
	}
}
