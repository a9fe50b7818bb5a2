/*
 * Declares, as abstract getters, the text a language pack must provide: a title and a lore list
 * for each enchantment, labels and lore for the menus, and chat messages, some of which take
 * arguments. Translator.getPack returns one concrete subclass, and callers read each string by
 * calling the matching method, so the chosen subclass sets the language of all text. An abstract
 * method added here must be defined by every concrete subclass that does not already inherit an
 * implementation, or the project fails to compile.
 */
package me.SolveLio.CustomEnchantment.Feature.Lang;

import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

/**
 * Every user-facing string that a language pack supplies. English_Pack and Custom_Pack implement
 * all of these methods; Spanish_Pack and Portuguese_Pack extend English_Pack, so a method they do
 * not override answers in English. Inside this package, the simple name Package refers to this
 * class, not java.lang.Package.
 */
public abstract class Package {
	
	/**
	 * Package-private, so the packs in this package can read it directly; the constructor stores
	 * it with no null check, and nothing here reassigns it.
	 */
	CustomEnchantmentMain plugin;
	
	/**
	 * There is no no-argument constructor, so every subclass constructor has to pass the plugin up
	 * through super; Translator builds each pack with the plugin it was given.
	 */
	public Package(CustomEnchantmentMain plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Each enchantment gets a pair: the Title getter returns one String and the Lores getter
	 * returns a List of Strings, so an implementation must supply both for every enchantment
	 * listed here.
	 */
	public abstract String AbsorbTitle();
	public abstract List<String> AbsorbLores();
	
	public abstract String AutoRepairTitle();
	public abstract List<String> AutoRepairLores();
	
	public abstract String AutoSmeltTitle();
	public abstract List<String> AutoSmeltLores();
	
	public abstract String AxolotlBuffTitle();
	public abstract List<String> AxolotlBuffLores();
	
	public abstract String BarrierTitle();
	public abstract List<String> BarrierLores();
	
	public abstract String BlastTitle();
	public abstract List<String> BlastLores();
	
	public abstract String BleedTitle();
	public abstract List<String> BleedLores();
	
	public abstract String BlindTitle();
	public abstract List<String> BlindLores();
	
	/**
	 * The lore getter paired with BlindingArrowTitle is named BlindArrowLores; overriding methods
	 * must use these exact names.
	 */
	public abstract String BlindingArrowTitle();
	public abstract List<String> BlindArrowLores();
	
	public abstract String BlockTitle();
	public abstract List<String> BlockLores();
	
	public abstract String BurningTitle();
	public abstract List<String> BurningLores();
	
	public abstract String ChunkTitle();
	public abstract List<String> ChunkLores();
	
	public abstract String CobwebTitle();
	public abstract List<String> CobwebLores();
	
	public abstract String CravingTitle();
	public abstract List<String> CravingLores();
	
	public abstract String CriticalTitle();
	public abstract List<String> CriticalLores();
	
	public abstract String DeathAngelTitle();
	public abstract List<String> DeathAngelLores();
	
	public abstract String DebuffTitle();
	public abstract List<String> DebuffLores();
	
	public abstract String DeforestationTitle();
	public abstract List<String> DeforestationLores();
	
	public abstract String DolphinsGraceTitle();
	public abstract List<String> DolphinsGraceLores();
	
	public abstract String DuctileTitle();
	public abstract List<String> DuctileLores();
	
	public abstract String EmergencyDefenceTitle();
	public abstract List<String> EmergencyDefenceLores();
	
	public abstract String EmnityTitle();
	public abstract List<String> EmnityLores();
	
	public abstract String ExperienceTitle();
	public abstract List<String> ExperienceLores();
	
	public abstract String FireBootsTitle();
	public abstract List<String> FireBootsLores();
	
	public abstract String FlowersTitle();
	public abstract List<String> FlowersLores();
	
	public abstract String FoodPocketTitle();
	public abstract List<String> FoodPocketLores();
	
	public abstract String FreezeTitle();
	public abstract List<String> FreezeLores();
	
	public abstract String FrostArrowTitle();
	public abstract List<String> FrostArrowLores();
	
	public abstract String HasteAuraTitle();
	public abstract List<String> HasteAuraLores();
	
	public abstract String HealTitle();
	public abstract List<String> HealLores();
	
	public abstract String IllusionTitle();
	public abstract List<String> IllusionLores();
	
	public abstract String ImplantTitle();
	public abstract List<String> ImplantLores();
	
	public abstract String JumpTitle();
	public abstract List<String> JumpLores();
	
	public abstract String LifeStealTitle();
	public abstract List<String> LifeStealLores();
	
	public abstract String LightningTitle();
	public abstract List<String> LightningLores();
	
	public abstract String LightSpiritTitle();
	public abstract List<String> LightSpiritLores();
	
	public abstract String LuckTitle();
	public abstract List<String> LuckLores();
	
	public abstract String LuckyTreasureTitle();
	public abstract List<String> LuckyTreasureLores();
	
	public abstract String MinerRadarTitle();
	public abstract List<String> MinerRadarLores();
	
	public abstract String MoltenTitle();
	public abstract List<String> MoltenLores();
	
	public abstract String NightVisionTitle();
	public abstract List<String> NightVisionLores();
	
	public abstract String NulledTitle();
	public abstract List<String> NulledLores();
	
	public abstract String ObsidianPlateTitle();
	public abstract List<String> ObsidianPlateLores();
	
	public abstract String OmnivampTitle();
	public abstract List<String> OmnivampLores();
	
	public abstract String PoisonTitle();
	public abstract List<String> PoisonLores();
	
	public abstract String PoisonousThornsTitle();
	public abstract List<String> PoisonousThornsLores();
	
	public abstract String ProtectionTitle();
	public abstract List<String> ProtectionLores();
	
	public abstract String RegainTitle();
	public abstract List<String> RegainLores();
	
	public abstract String RegenTitle();
	public abstract List<String> RegenLores();
	
	public abstract String SaturationTitle();
	public abstract List<String> SaturationLores();
	
	public abstract String SharpenTitle();
	public abstract List<String> SharpenLores();
	
	public abstract String SlowFallTitle();
	public abstract List<String> SlowFallLores();
	
	public abstract String SoulEaterTitle();
	public abstract List<String> SoulEaterLores();
	
	public abstract String SpeedTitle();
	public abstract List<String> SpeedLores();
	
	public abstract String StealTitle();
	public abstract List<String> StealLores();
	
	public abstract String StormTitle();
	public abstract List<String> StormLores();
	
	public abstract String SturdyTitle();
	public abstract List<String> SturdyLores();
	
	public abstract String TankTitle();
	public abstract List<String> TankLores();
	
	public abstract String TelepathyTitle();
	public abstract List<String> TelepathyLores();
	
	public abstract String TimeTravelTitle();
	public abstract List<String> TimeTravelLores();
	
	public abstract String UnbreakingTitle();
	public abstract List<String> UnbreakingLores();
	
	public abstract String VeinTitle();
	public abstract List<String> VeinLores();
	
	public abstract String WaterBreathingTitle();
	public abstract List<String> WaterBreathingLores();
	
	/**
	 * Later enchantments name their pair <Name>Enchant and <Name>Lore (ForceShield has no Enchant
	 * suffix), and the lore method is singular.
	 */
	public abstract String AntiStunEnchant();
	public abstract List<String> AntiStunLore();
	
	public abstract String AutoFarmEnchant();
	public abstract List<String> AutoFarmLore();
	
	/**
	 * focusFireEnchant, focusFireLore, windStrikeEnchant and windStrikeLore start in lower case;
	 * an override spelled with a capital letter would be a new method and would leave these
	 * abstract ones unimplemented.
	 */
	public abstract String focusFireEnchant();
	public abstract List<String> focusFireLore();
	
	public abstract String ForceShield();
	public abstract List<String> ForceShieldLore();
	
	public abstract String FrozenHookEnchant();
	public abstract List<String> FrozenHookLore();
	
	public abstract String GuardedEnchant();
	public abstract List<String> GuardedLore();
	
	public abstract String HailStormEnchant();
	public abstract List<String> HailStormLore();
	
	public abstract String SecondLifeEnchant();
	public abstract List<String> SecondLifeLore();
	
	public abstract String SuddenBlowEnchant();
	public abstract List<String> SuddenBlowLore();
	
	public abstract String VanishEnchant();
	public abstract List<String> VanishLore();
	
	public abstract String windStrikeEnchant();
	public abstract List<String> windStrikeLore();
	/**
	 * ----------------- MAIN MENU ----------------------------------------------------------------------------------------------
	 * */
	public abstract String enchantmentDisabled();
	public abstract String enchantment();
	public abstract String back();
	public abstract String backToMainShop();
	/**
	 * Unlike the enchantment lore getters, backToMainLore and exitLore return a single String
	 * rather than a List.
	 */
	public abstract String backToMainLore();
	public abstract String exit();
	public abstract String exitLore();
	
	/**
	 * ----------------- ENCHANTING MENU ----------------------------------------------------------------------------------------------
	 * */
	public abstract String helmetEnchant();
	public abstract List<String> helmetEnchantLores();
	
	public abstract String chestplateEnchant();
	/**
	 * The lore getter for the chestplate button is spelled chesplateEnchantLores, and subclasses
	 * must override it under that name.
	 */
	public abstract List<String> chesplateEnchantLores();
	
	public abstract String leggingsEnchant();
	public abstract List<String> leggingsEnchantLores();
	
	public abstract String bootsEnchant();
	public abstract List<String> bootsEnchantLores();
	
	public abstract String weaponEnchant();
	public abstract List<String> weaponEnchantLores();
	
	public abstract String shovelEnchant();
	public abstract List<String> shovelEnchantLores();
	
	public abstract String pickaxeEnchant();
	public abstract List<String> pickaxeEnchantLores();
	
	public abstract String hoeEnchant();
	public abstract List<String> hoeEnchantLores();
	
	public abstract String axeEnchant();
	public abstract List<String> axeEnchantLores();
	
	public abstract String rodEnchant();
	public abstract List<String> rodEnchantLores();
	
	public abstract String buyLevelEnchant();
	public abstract List<String> buyLevelEnchantLores();
	/**
	 * This is a second lore list for the same button; the interface leaves it to the caller to
	 * choose which of the two lists is shown.
	 */
	public abstract List<String> buyLevelEnchantLoresDisabled();
	
	public abstract String buyBossEnchant();
	/**
	 * buyBossEnchant pairs with two lists, buyBossLores and buyBossLoresMoney, whose names drop
	 * the Enchant suffix used by the other getters in this menu.
	 */
	public abstract List<String> buyBossLores();
	public abstract List<String> buyBossLoresMoney();
	
	public abstract String randomEnchant();
	public abstract List<String> randomEnchantLores();
	
	/** 
	 * ----------------- BUY ENCHANTMENTS MENU ----------------------------------------------------------------------------------------------
	 * */
	public abstract String ShopEnchant();
	/**
	 * ShopEnchant keeps a capital S, unlike the other getters in this menu; overrides must match
	 * that case.
	 */
	public abstract List<String> ShopEnchantLores();
	
	public abstract String support();
	public abstract List<String> supportLores();
	
	public abstract String buyEquipment();
	public abstract List<String> buyEquipmentLores();
	
	public abstract String sellEnchant();
	public abstract List<String> sellEnchantLores();
	/**
	 * sellEnchant has two lore lists, sellEnchantLores and sellItemEnchantLores; which one a menu
	 * shows is chosen by its caller.
	 */
	public abstract List<String> sellItemEnchantLores();
	
	/** 
	 * ----------------- BUY SWORD ENCHANTMENTS MENU ----------------------------------------------------------------------------------------------
	 * */
	public abstract String swordEnchants();
	/**
	 * In this menu each lore getter returns one String rather than a List, so an implementation
	 * cannot supply several lore lines as separate elements.
	 */
	public abstract String swordEnchantLore();
	
	public abstract String shieldEnchants();
	public abstract String shieldEnchantLore();
	
	public abstract String bowEnchants();
	public abstract String bowEnchantLore();
	
	public abstract String tridentEnchants();
	public abstract String tridentEnchantLore();
	/**
	 * globalEnchants follows the same String-only shape as the sword, shield, bow and trident
	 * getters.
	 */
	public abstract String globalEnchants();
	public abstract String globalEnchantLore();
	
	/**
	 * Both take no arguments, so they return fixed text; any actual level or price value has to be
	 * joined to it by the caller.
	 */
	public abstract String level();
	public abstract String price();
	
	/** 
	 * ----------------- PLUGIN MESSAGES ----------------------------------------------------------------------------------------------
	 * */
	public abstract String customEnchantmentsTitle();
	/**
	 * Unlike the other getters, these messages take the values to show as String arguments, and
	 * each implementation decides where those values go in its text; supportMSG is given the
	 * prefix to place.
	 */
	public abstract String supportMSG(String prefix);
	/**
	 * Returns a whole lore list built for the given enchant string, not a single line.
	 */
	public abstract List<String> boughtEnchantLore(String enchant);
	public abstract String boughtEnchantMSGNotEnoughLevel();
	/**
	 * boughtEnchantMSG and boughtEnchantMSGNotEnoughLevel take no arguments, so neither message
	 * can name the enchantment or the level involved.
	 */
	public abstract String boughtEnchantMSG();
	public abstract String readyToApplyMSG(String enchantment);
	/**
	 * Both max and name arrive as Strings, so callers must convert a numeric maximum to text
	 * before calling.
	 */
	public abstract String readyToApplyMSGFailed(String max, String name);
	public abstract String maxEnchantMSG();
	public abstract String rightClickToEnchantMSG();
	/**
	 * Broadcast when a player readies Stella (1) and when the Stella shot is fired (2).
	 */
	public abstract String stellaPrompt1();
	public abstract String stellaPrompt2();
}
