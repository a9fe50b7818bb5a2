/*
 * Supplies the English text for enchantment books and the shop screens by overriding the methods
 * of Package. Each override does one of three things: it returns a fixed label, it builds a fresh
 * list of colored lore lines, or it wraps caller-supplied text in a colored message. The
 * enchantment-name methods up to WaterBreathingTitle first look for an override in the plugin's
 * config under an upper-case key ending in _NAME, and fall back to an English default when the key
 * is absent. A few lore lines are computed at call time from static values in DataHolder and from
 * plugin.allowBoss, so they show the current values whenever they are requested. The class
 * declares no fields of its own, and its methods can be called in any order.
 */
package me.SolveLio.CustomEnchantment.Feature.Lang;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.utility.DataHolder;

import net.md_5.bungee.api.ChatColor;

public class English_Pack extends Package {
	
	/**
	 * The constructor is package-private, so only classes in this package can create the pack.
	 * Every config read below goes through the plugin passed here.
	 */
	English_Pack(CustomEnchantmentMain plugin) {
		super(plugin);
	}

	/**
	 * The config is checked before the literal so that a server can rename the enchantment without
	 * a code change. With ABSORB_NAME set to "Guard" this returns "Guard"; without the key it
	 * returns "Absorb". No color code is added to either result, unlike the lore lines.
	 */
	@Override
	public String AbsorbTitle() {
		if(plugin.getConfig().contains("ABSORB_NAME")) {
			return plugin.getConfig().getString("ABSORB_NAME");
		}
		return "Absorb";
	}

	/**
	 * Because the list is new on each call, a caller that appends to or edits the returned lore
	 * changes only its own copy. Entries are added in reading order, and each one starts with its
	 * own color code because every entry is a separate string.
	 */
	@Override
	public List<String> AbsorbLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Gain resistance if equipped");
		lores.add(ChatColor.AQUA + " The lower the HP, the higher resistance gained");
		return lores;
	}

	/**
	 * Same lookup with the key AUTOREPAIR_NAME. contains and getString use the same literal path,
	 * so a misspelled key in the config silently leaves the default "Auto Repair" in use.
	 */
	@Override
	public String AutoRepairTitle() {
		if(plugin.getConfig().contains("AUTOREPAIR_NAME")) {
			return plugin.getConfig().getString("AUTOREPAIR_NAME");
		}
		return "Auto Repair";
	}

	/**
	 * The max-level line joins a YELLOW label and a RED digit, so " Max Level: 2" shows in two
	 * colors. The digit is literal text and is not read from any setting, so it must be edited by
	 * hand if the level cap changes.
	 */
	@Override
	public List<String> AutoRepairLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Slowly repair your equipments overtime");
		lores.add(ChatColor.GREEN + " (Global Enchantment)");
		lores.add(ChatColor.YELLOW + " Max Level: " + ChatColor.RED + "2");
		return lores;
	}

	/**
	 * The key is AUTOSMELT_NAME and the default is "Auto Smelt". A present key always wins over
	 * the literal, even when its value equals the default.
	 */
	@Override
	public String AutoSmeltTitle() {
		if(plugin.getConfig().contains("AUTOSMELT_NAME")) {
			return plugin.getConfig().getString("AUTOSMELT_NAME");
		}
		return "Auto Smelt";
	}

	/**
	 * One sentence is split across two entries to keep each line short. The second entry starts
	 * with a space so it lines up under the text after the leading dash.
	 */
	@Override
	public List<String> AutoSmeltLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Breaking ores will auto smelt");
		lores.add(ChatColor.AQUA + " them into ingot");
		return lores;
	}

	/**
	 * The key here is AXOLOTL_BUFF_NAME, with an underscore between the words, while keys such as
	 * AUTOREPAIR_NAME have none. Each key's spelling has to be checked on its own rather than
	 * guessed from the method name.
	 */
	@Override
	public String AxolotlBuffTitle() {
		if(plugin.getConfig().contains("AXOLOTL_BUFF_NAME")) {
			return plugin.getConfig().getString("AXOLOTL_BUFF_NAME");
		}
		return "Axolotl Buff";
	}

	/**
	 * The second line switches to RED for one word and then back to AQUA. Without that switch, the
	 * rest of the sentence would stay red.
	 */
	@Override
	public List<String> AxolotlBuffLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-When at low HP, summon an");
		lores.add(ChatColor.RED + " axolotl" + ChatColor.AQUA + " for 10s that heals only you");
		lores.add(ChatColor.YELLOW + " Max Level: " + ChatColor.RED + "2");
		return lores;
	}

	/**
	 * Key BARRIER_NAME, default "Barrier". The lookup runs on every call, so a config value that
	 * has changed in memory shows the next time the name is requested.
	 */
	@Override
	public String BarrierTitle() {
		if(plugin.getConfig().contains("BARRIER_NAME")) {
			return plugin.getConfig().getString("BARRIER_NAME");
		}
		return "Barrier";
	}

	/**
	 * The headline is LIGHT_PURPLE while the detail lines are AQUA, which sets the first line
	 * apart. The regeneration condition spans two entries that must stay adjacent to read as one
	 * sentence.
	 */
	@Override
	public List<String> BarrierLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.LIGHT_PURPLE + "-Gain an extra shield for protection");
		lores.add(ChatColor.AQUA + " The shield slowly regenerates only");
		lores.add(ChatColor.AQUA + " while your HP is full");
		lores.add(ChatColor.YELLOW + " Max Level: " + ChatColor.RED + "3");
		return lores;
	}

	/**
	 * Key BLAST_NAME, default "Blast".
	 */
	@Override
	public String BlastTitle() {
		if(plugin.getConfig().contains("BLAST_NAME")) {
			return plugin.getConfig().getString("BLAST_NAME");
		}
		return "Blast";
	}

	/**
	 * Three description-and-level lines in fixed order. The max-level entry is last, matching the
	 * layout of the other levelled lores in this class.
	 */
	@Override
	public List<String> BlastLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Launch a projectile on target location");
		lores.add(ChatColor.AQUA + " Projectile will explode upon hit");
		lores.add(ChatColor.YELLOW + " Max Level: " + ChatColor.RED + "2");
		return lores;
	}

	/**
	 * Key BLEED_NAME, default "Bleed".
	 */
	@Override
	public String BleedTitle() {
		if(plugin.getConfig().contains("BLEED_NAME")) {
			return plugin.getConfig().getString("BLEED_NAME");
		}
		return "Bleed";
	}

	/**
	 * The chance is read from DataHolder.bleed each time and converted to a whole percent by
	 * multiplying by 100.0 and casting to int. The cast truncates, so 0.155 becomes 15.5 and then
	 * 15, giving " (15% chance)". Because the value is read at call time, lore built after
	 * DataHolder.bleed changes shows the new figure.
	 */
	@Override
	public List<String> BleedLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Enemy will bleed for 10s");
		lores.add(ChatColor.AQUA + " (" + ((int) (DataHolder.bleed * 100.0)) + "% chance)");
		return lores;
	}

	/**
	 * Key BLIND_NAME, default "Blind".
	 */
	@Override
	public String BlindTitle() {
		if(plugin.getConfig().contains("BLIND_NAME")) {
			return plugin.getConfig().getString("BLIND_NAME");
		}
		return "Blind";
	}

	/**
	 * Unlike BleedLores, the 20% here is literal text. Changing the blind chance anywhere else
	 * does not change this line.
	 */
	@Override
	public List<String> BlindLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-20% chance to blind the attacker for 3s");
		return lores;
	}

	/**
	 * Key BLINDING_ARROW_NAME. When the key is absent, the default string is returned exactly as
	 * written.
	 */
	@Override
	public String BlindingArrowTitle() {
		if(plugin.getConfig().contains("BLINDING_ARROW_NAME")) {
			return plugin.getConfig().getString("BLINDING_ARROW_NAME");
		}
		return "Blding Arrow";
	}

	/**
	 * A single DARK_PURPLE line. The duration is literal text.
	 */
	@Override
	public List<String> BlindArrowLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.DARK_PURPLE + "-Blinds the target for 2s");
		return lores;
	}

	/**
	 * Key BLOCK_NAME, default "Block".
	 */
	@Override
	public String BlockTitle() {
		if(plugin.getConfig().contains("BLOCK_NAME")) {
			return plugin.getConfig().getString("BLOCK_NAME");
		}
		return "Block";
	}

	/**
	 * The per-level chances are packed into one entry as "(I - 20% | II - 40%)". Adding a level
	 * therefore means editing that string as well as the max-level line.
	 */
	@Override
	public List<String> BlockLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Block incoming attack if equipped");
		lores.add(ChatColor.AQUA + " (melee/ranged attacks are blocked)");
		lores.add(ChatColor.AQUA + " (I - 20% | II - 40%)");
		lores.add(ChatColor.YELLOW + " Max Level: " + ChatColor.RED + "2");
		return lores;
	}

	/**
	 * Key BURNING_NAME, default "Burning".
	 */
	@Override
	public String BurningTitle() {
		if(plugin.getConfig().contains("BURNING_NAME")) {
			return plugin.getConfig().getString("BURNING_NAME");
		}
		return "Burning";
	}

	/**
	 * The item restriction is shown in DARK_AQUA on its own entry, so it stands apart from the
	 * AQUA effect line.
	 */
	@Override
	public List<String> BurningLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Inflict the enemy in flame and wither");
		lores.add(ChatColor.DARK_AQUA + " (Applies to Sword and Axe)");
		return lores;
	}

	/**
	 * Key CHUNK_NAME, default "Chunk".
	 */
	@Override
	public String ChunkTitle() {
		if(plugin.getConfig().contains("CHUNK_NAME")) {
			return plugin.getConfig().getString("CHUNK_NAME");
		}
		return "Chunk";
	}

	/**
	 * Builds twelve entries in a fixed order: description, max level, one line per level with its
	 * cooldown, the durability note split over four lines, and a closing LIGHT_PURPLE note. The
	 * cooldowns and percentages are literal text. The last line names the other enchantment
	 * directly rather than calling its title method, so a configured rename of that enchantment
	 * does not reach this line.
	 */
	@Override
	public List<String> ChunkLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Mine a chunk of blocks instead");
		lores.add(ChatColor.AQUA + " of mining a single block");
		lores.add(ChatColor.YELLOW + " Max Level: " + ChatColor.RED + "4");
		lores.add(ChatColor.AQUA + " lvl 1 - small chunk " + ChatColor.DARK_GREEN + "2 mins Cooldown");
		lores.add(ChatColor.AQUA + " lvl 2 - medium chunk "+ ChatColor.DARK_GREEN + "6 mins Cooldown");
		lores.add(ChatColor.AQUA + " lvl 3 - large chunk "+ ChatColor.DARK_GREEN + "15 mins Cooldown");
		lores.add(ChatColor.AQUA + " lvl 4 - whole chunk "+ ChatColor.DARK_GREEN + "30 mins Cooldown");
		lores.add(ChatColor.GREEN + " (Lvl 1 & 2 will cost tool durability on each");
		lores.add(ChatColor.GREEN + " of the blocks mined, 20% chance per block");
		lores.add(ChatColor.GREEN + " while Lvl 3 & 4 will cost a durability 10%");
		lores.add(ChatColor.GREEN + " per blocks mined)");
		lores.add(ChatColor.LIGHT_PURPLE + " (Telekinesis will be useless if combined)");
		return lores;
	}

	/**
	 * Key COBWEB_NAME, default "Cobweb".
	 */
	@Override
	public String CobwebTitle() {
		if(plugin.getConfig().contains("COBWEB_NAME")) {
			return plugin.getConfig().getString("COBWEB_NAME");
		}
		return "Cobweb";
	}

	@Override
	public List<String> CobwebLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-When attacked, a cobweb will be placed");
		lores.add(ChatColor.AQUA + " on attacker's location, slowing them");
		return lores;
	}

	/**
	 * Key CRAVING_NAME, default "Craving".
	 */
	@Override
	public String CravingTitle() {
		if(plugin.getConfig().contains("CRAVING_NAME")) {
			return plugin.getConfig().getString("CRAVING_NAME");
		}
		return "Craving";
	}

	@Override
	public List<String> CravingLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-When attacked, the enemy will get");
		lores.add(ChatColor.AQUA + " starved, 20% chance of effect");
		return lores;
	}

	/**
	 * Key CRITICAL_NAME, default "Critical".
	 */
	@Override
	public String CriticalTitle() {
		if(plugin.getConfig().contains("CRITICAL_NAME")) {
			return plugin.getConfig().getString("CRITICAL_NAME");
		}
		return "Critical";
	}

	/**
	 * The third line embeds a LIGHT_PURPLE name and then returns to AQUA for the closing
	 * parenthesis. Dropping the trailing ChatColor.AQUA would leave the ")" purple.
	 */
	@Override
	public List<String> CriticalLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Deals more damage to enemy");
		lores.add(ChatColor.AQUA + " (I - 20% | II - 25% | III - 30%)");
		lores.add(ChatColor.AQUA + " (can be blocked by " + ChatColor.LIGHT_PURPLE + "Block Enchantment" + ChatColor.AQUA + ")");
		lores.add(ChatColor.YELLOW + " Max Level: " + ChatColor.RED + "3");
		return lores;
	}

	/**
	 * The key is DEATHANGEL_NAME, written as one word, unlike AXOLOTL_BUFF_NAME. The default is
	 * "Death Angel" with a space.
	 */
	@Override
	public String DeathAngelTitle() {
		if(plugin.getConfig().contains("DEATHANGEL_NAME")) {
			return plugin.getConfig().getString("DEATHANGEL_NAME");
		}
		return "Death Angel";
	}

	/**
	 * The cooldown is literal text. The headline uses DARK_PURPLE and the two detail lines use
	 * AQUA.
	 */
	@Override
	public List<String> DeathAngelLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.DARK_PURPLE + "-The power of death will bind your bow");
		lores.add(ChatColor.AQUA + " fall a meteorite to where the arrow landed");
		lores.add(ChatColor.AQUA + " (30s cooldown)");
		return lores;
	}

	/**
	 * Key DEBUFF_NAME, default "Debuff".
	 */
	@Override
	public String DebuffTitle() {
		if(plugin.getConfig().contains("DEBUFF_NAME")) {
			return plugin.getConfig().getString("DEBUFF_NAME");
		}
		return "Debuff";
	}

	@Override
	public List<String> DebuffLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Immune to negative buff when equipped");
		lores.add(ChatColor.AQUA + " (Poison | Nussea | Slow)");
		return lores;
	}

	/**
	 * Key DEFORESTATION_NAME, default "Deforestation".
	 */
	@Override
	public String DeforestationTitle() {
		if(plugin.getConfig().contains("DEFORESTATION_NAME")) {
			return plugin.getConfig().getString("DEFORESTATION_NAME");
		}
		return "Deforestation";
	}

	@Override
	public List<String> DeforestationLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Cut the whole vertical trunk part of the tree");
		lores.add(ChatColor.DARK_AQUA + " (each logs will cost a durability on tool)");
		return lores;
	}

	/**
	 * Key DOLPHINSGRACE_NAME. The default contains an apostrophe, which is returned as-is.
	 */
	@Override
	public String DolphinsGraceTitle() {
		if(plugin.getConfig().contains("DOLPHINSGRACE_NAME")) {
			return plugin.getConfig().getString("DOLPHINSGRACE_NAME");
		}
		return "Dolphin's Grace";
	}

	@Override
	public List<String> DolphinsGraceLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Grant dolphin's grace buff when equipped");
		return lores;
	}

	/**
	 * Key DUCTILE_NAME, default "Ductile".
	 */
	@Override
	public String DuctileTitle() {
		if(plugin.getConfig().contains("DUCTILE_NAME")) {
			return plugin.getConfig().getString("DUCTILE_NAME");
		}
		return "Ductile";
	}

	/**
	 * The 30% cap and the max level of 5 are literal text, not values read from settings.
	 */
	@Override
	public List<String> DuctileLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.LIGHT_PURPLE + "-Absorb incoming damage");
		lores.add(ChatColor.AQUA + " Gain up to 30% max absorption");
		lores.add(ChatColor.YELLOW + " Max Level: " + ChatColor.RED + "5");
		return lores;
	}

	/**
	 * Key EMERGENCYDEFENCE_NAME, default "Emergency Defence".
	 */
	@Override
	public String EmergencyDefenceTitle() {
		if(plugin.getConfig().contains("EMERGENCYDEFENCE_NAME")) {
			return plugin.getConfig().getString("EMERGENCYDEFENCE_NAME");
		}
		return "Emergency Defence";
	}

	/**
	 * Four AQUA entries form one description plus a cooldown line. Their order matters because the
	 * sentence runs across the first three.
	 */
	@Override
	public List<String> EmergencyDefenceLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-When the player is on very low health it");
		lores.add(ChatColor.AQUA + " will neglect all incoming melee/range attacks");
		lores.add(ChatColor.AQUA + " while regenerating the player health for 5s");
		lores.add(ChatColor.AQUA + " (3 mins cooldown)");
		return lores;
	}

	/**
	 * Key EMNITY_NAME; the default uses the same spelling as the key.
	 */
	@Override
	public String EmnityTitle() {
		if(plugin.getConfig().contains("EMNITY_NAME")) {
			return plugin.getConfig().getString("EMNITY_NAME");
		}
		return "Emnity";
	}

	@Override
	public List<String> EmnityLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Gain attack strength if equipped");
		lores.add(ChatColor.AQUA + " the lower the HP, the higher DMG dealt");
		return lores;
	}

	/**
	 * Key EXPERIENCE_NAME, default "Experience".
	 */
	@Override
	public String ExperienceTitle() {
		if(plugin.getConfig().contains("EXPERIENCE_NAME")) {
			return plugin.getConfig().getString("EXPERIENCE_NAME");
		}
		return "Experience";
	}

	/**
	 * Two separate dashed entries, each a standalone point rather than a wrapped sentence.
	 */
	@Override
	public List<String> ExperienceLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Breaking un-mined blocks will drop exp");
		lores.add(ChatColor.AQUA + "-Breaking ores will drop more exp");
		return lores;
	}

	/**
	 * Key FIREBOOTS_NAME, default "Fire Boots".
	 */
	@Override
	public String FireBootsTitle() {
		if(plugin.getConfig().contains("FIREBOOTS_NAME")) {
			return plugin.getConfig().getString("FIREBOOTS_NAME");
		}
		return "Fire Boots";
	}

	@Override
	public List<String> FireBootsLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Grant fire resistance buff when equipped");
		return lores;
	}

	/**
	 * Key FLOWERS_NAME, default "Flowers".
	 */
	@Override
	public String FlowersTitle() {
		if(plugin.getConfig().contains("FLOWERS_NAME")) {
			return plugin.getConfig().getString("FLOWERS_NAME");
		}
		return "Flowers";
	}

	@Override
	public List<String> FlowersLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Plant flowers when walking on grass block");
		return lores;
	}

	/**
	 * Key FOODPOCKET_NAME, default "Food Pocket".
	 */
	@Override
	public String FoodPocketTitle() {
		if(plugin.getConfig().contains("FOODPOCKET_NAME")) {
			return plugin.getConfig().getString("FOODPOCKET_NAME");
		}
		return "Food Pocket";
	}

	@Override
	public List<String> FoodPocketLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Every 2 minutes, the player will receive");
		lores.add(ChatColor.AQUA + " a random type of food");
		lores.add(ChatColor.LIGHT_PURPLE + " (useful when travelling)");
		return lores;
	}

	/**
	 * Key FREEZE_NAME, default "Freeze".
	 */
	@Override
	public String FreezeTitle() {
		if(plugin.getConfig().contains("FREEZE_NAME")) {
			return plugin.getConfig().getString("FREEZE_NAME");
		}
		return "Freeze";
	}

	@Override
	public List<String> FreezeLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Inflict the attacker with slowness");
		lores.add(ChatColor.AQUA + " the attacker cannot move for 2s, 5% chance");
		return lores;
	}

	/**
	 * Key FROST_ARROW_NAME, with underscores, default "Frost Arrow".
	 */
	@Override
	public String FrostArrowTitle() {
		if(plugin.getConfig().contains("FROST_ARROW_NAME")) {
			return plugin.getConfig().getString("FROST_ARROW_NAME");
		}
		return "Frost Arrow";
	}

	/**
	 * The second entry alternates AQUA for each per-level bonus with RED for the slash separators,
	 * giving "+25%/+30%/+45% Arrow Damage". The three figures line up with the max level of 3 on
	 * the last entry.
	 */
	@Override
	public List<String> FrostArrowLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.DARK_PURPLE + "-Deals more damage to the target");
		lores.add(ChatColor.AQUA + " +25%" + ChatColor.RED + "/" + ChatColor.AQUA + "+30%" + ChatColor.RED + "/" + ChatColor.AQUA + "+45% Arrow Damage");
		lores.add(ChatColor.AQUA + " Slows the target for 1s");
		lores.add(ChatColor.YELLOW + " Max Level: " + ChatColor.RED + "3");
		return lores;
	}

	/**
	 * Key HASTE_AURA_NAME, default "Haste Aura".
	 */
	@Override
	public String HasteAuraTitle() {
		if(plugin.getConfig().contains("HASTE_AURA_NAME")) {
			return plugin.getConfig().getString("HASTE_AURA_NAME");
		}
		return "Haste Aura";
	}

	/**
	 * The 5-block radius and the max level are literal. This max-level label uses a lower-case
	 * "level", unlike some others, and the text is shown exactly as written.
	 */
	@Override
	public List<String> HasteAuraLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-When equipped, the player will get");
		lores.add(ChatColor.AQUA + " haste effect, players within 5 blocks");
		lores.add(ChatColor.AQUA + " radius will also gain haste effect");
		lores.add(ChatColor.YELLOW + " Max level: " + ChatColor.RED + "3");
		return lores;
	}

	/**
	 * Key HEAL_NAME, default "Heal".
	 */
	@Override
	public String HealTitle() {
		if(plugin.getConfig().contains("HEAL_NAME")) {
			return plugin.getConfig().getString("HEAL_NAME");
		}
		return "Heal";
	}

	@Override
	public List<String> HealLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Gain small HP regen if equipped");
		return lores;
	}

	/**
	 * Key ILLUSION_NAME, default "Illusion".
	 */
	@Override
	public String IllusionTitle() {
		if(plugin.getConfig().contains("ILLUSION_NAME")) {
			return plugin.getConfig().getString("ILLUSION_NAME");
		}
		return "Illusion";
	}

	/**
	 * The first entry starts with a space rather than a dash, so it shows as a DARK_PURPLE tagline
	 * indented like a continuation line. The per-level charge counts come after the max-level
	 * entry.
	 */
	@Override
	public List<String> IllusionLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.DARK_PURPLE + " The danger lies on your own");
		lores.add(ChatColor.AQUA + "-When attacking a player, you will");
		lores.add(ChatColor.AQUA + " be invisible for 3s");
		lores.add(ChatColor.AQUA + "-While invisible, you cannot attack");
		lores.add(ChatColor.AQUA + " the player, the player cannot see you");
		lores.add(ChatColor.YELLOW + " Max level: " + ChatColor.RED + "2");
		lores.add(ChatColor.AQUA + " lvl 1 - 2 Charges");
		lores.add(ChatColor.AQUA + " lvl 2 - 4 Charges");
		return lores;
	}

	/**
	 * Key IMPLANT_NAME, default "Implant".
	 */
	@Override
	public String ImplantTitle() {
		if(plugin.getConfig().contains("IMPLANT_NAME")) {
			return plugin.getConfig().getString("IMPLANT_NAME");
		}
		return "Implant";
	}

	/**
	 * Each level's chance and curse count share one entry, separated by " | ". The three level
	 * lines follow the max-level line in ascending order.
	 */
	@Override
	public List<String> ImplantLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.DARK_PURPLE + "-The dark matter will give a strength to your bow");
		lores.add(ChatColor.AQUA + " curse the enemy uppon hit and dark matter explode within it");
		lores.add(ChatColor.YELLOW + " Max level: " + ChatColor.RED + "3");
		lores.add(ChatColor.AQUA + " lvl 1 - 10% chance | 1 curse");
		lores.add(ChatColor.AQUA + " lvl 2 - 25% chance | 2 curses");
		lores.add(ChatColor.AQUA + " lvl 3 - 30% chance | 3 curses");
		return lores;
	}

	/**
	 * Key JUMP_NAME, default "Jump".
	 */
	@Override
	public String JumpTitle() {
		if(plugin.getConfig().contains("JUMP_NAME")) {
			return plugin.getConfig().getString("JUMP_NAME");
		}
		return "Jump";
	}

	@Override
	public List<String> JumpLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Gain jump boost buff if equipped");
		return lores;
	}

	/**
	 * Key LIFESTEAL_NAME, default "Life Steal".
	 */
	@Override
	public String LifeStealTitle() {
		if(plugin.getConfig().contains("LIFESTEAL_NAME")) {
			return plugin.getConfig().getString("LIFESTEAL_NAME");
		}
		return "Life Steal";
	}

	/**
	 * The per-level chances sit on one line in ascending order. The Block note ends with an AQUA
	 * code so that the final ")" does not take the purple color.
	 */
	@Override
	public List<String> LifeStealLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Has a chance to heal when attacking");
		lores.add(ChatColor.AQUA + " to players or mobs, chances increase by level");
		lores.add(ChatColor.AQUA + " (20% | 30% | 40%)");
		lores.add(ChatColor.YELLOW + " Max level: " + ChatColor.RED + "3");
		lores.add(ChatColor.AQUA + " (can be blocked by" + ChatColor.LIGHT_PURPLE + " Block Enchantment" + ChatColor.AQUA + ")");
		return lores;
	}

	/**
	 * Key LIGHTNING_NAME, default "Lightning".
	 */
	@Override
	public String LightningTitle() {
		if(plugin.getConfig().contains("LIGHTNING_NAME")) {
			return plugin.getConfig().getString("LIGHTNING_NAME");
		}
		return "Lightning";
	}

	/**
	 * Six entries: two describe the effect, two give per-level chances, then the max level and the
	 * Block note. Each chance is a literal percentage.
	 */
	@Override
	public List<String> LightningLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-A lightning will strike to a location where");
		lores.add(ChatColor.AQUA + " the arrow hit (deals more dmg to mobs)");
		lores.add(ChatColor.AQUA + " lvl 1 - 50% chance on arrow hit mob/player");
		lores.add(ChatColor.AQUA + " lvl 2 - 70% chance on arrow hit mob/player");
		lores.add(ChatColor.YELLOW + " Max level: " + ChatColor.RED + "2");
		lores.add(ChatColor.AQUA + " (can be blocked by" + ChatColor.LIGHT_PURPLE + " Block Enchantment" + ChatColor.AQUA + ")");
		return lores;
	}

	/**
	 * Key LIGHTSPIRIT_NAME, default "Light Spirit".
	 */
	@Override
	public String LightSpiritTitle() {
		if(plugin.getConfig().contains("LIGHTSPIRIT_NAME")) {
			return plugin.getConfig().getString("LIGHTSPIRIT_NAME");
		}
		return "Light Spirit";
	}

	/**
	 * Both level lines print the same chance, read from DataHolder.lightspirit and truncated to an
	 * int percent; only the damage figure differs between them. For example, 0.2 gives "20%
	 * Chance" on both lines. The closing DARK_PURPLE entry marks the enchantment's tier.
	 */
	@Override
	public List<String> LightSpiritLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.LIGHT_PURPLE + "-Angel of the light will strengthen your sword");
		lores.add(ChatColor.AQUA + " deals an enormous amount of damage");
		lores.add(ChatColor.AQUA + "-player with enchantment is invisible to");
		lores.add(ChatColor.AQUA + " AOE caused by the blow");
		lores.add(ChatColor.YELLOW + " Max level: " + ChatColor.RED + "2");
		lores.add(ChatColor.AQUA + " lvl 1 - " + (int) (DataHolder.lightspirit * 100.0) + "% Chance - +145% dmg");
		lores.add(ChatColor.AQUA + " lvl 2 - " + (int) (DataHolder.lightspirit * 100.0) + "% Chance - +210% dmg");
		lores.add(ChatColor.DARK_PURPLE + " Ultimate Enchantment");
		return lores;
	}

	/**
	 * Key LUCK_NAME, default "Luck".
	 */
	@Override
	public String LuckTitle() {
		if(plugin.getConfig().contains("LUCK_NAME")) {
			return plugin.getConfig().getString("LUCK_NAME");
		}
		return "Luck";
	}

	@Override
	public List<String> LuckLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Gain luck buff with this enchantment");
		lores.add(ChatColor.AQUA + " upon holding the fishing rod");
		lores.add(ChatColor.YELLOW + " Max level: " + ChatColor.RED + "2");
		return lores;
	}

	/**
	 * Key LUCKYTREASURE_NAME, default "Lucky Treasure".
	 */
	@Override
	public String LuckyTreasureTitle() {
		if(plugin.getConfig().contains("LUCKYTREASURE_NAME")) {
			return plugin.getConfig().getString("LUCKYTREASURE_NAME");
		}
		return "Lucky Treasure";
	}

	/**
	 * The treasure chance is DataHolder.treasures times 100.0 with no int cast, so the double's
	 * own string form is printed: 0.25 shows as "25.0%", not "25%". The bosses line concatenates
	 * plugin.allowBoss as it stands at call time, so the lore reflects that setting whenever it is
	 * rebuilt.
	 */
	@Override
	public List<String> LuckyTreasureLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-There will be a chance to get a treasure");
		lores.add(ChatColor.AQUA + " while digging with your shovel");
		lores.add(ChatColor.GOLD + " [" + ChatColor.AQUA + "Treasure Chances: " + ChatColor.LIGHT_PURPLE + DataHolder.treasures * 100.0 + "%" + ChatColor.GOLD + "]");
		lores.add(ChatColor.RED + " (" + ChatColor.WHITE + "Fight with " + ChatColor.GOLD + "Treasure Guardians " + ChatColor.WHITE + "and " + ChatColor.DARK_PURPLE + "Bosses" + ChatColor.RED + ")");
		lores.add(ChatColor.DARK_AQUA + " Bosses Enabled: " + ChatColor.GREEN + plugin.allowBoss );
		lores.add(ChatColor.YELLOW + " Max level: " + ChatColor.RED + "2");
		return lores;
	}

	/**
	 * Key MINERRADAR_NAME, default "Miner Radar".
	 */
	@Override
	public String MinerRadarTitle() {
		if(plugin.getConfig().contains("MINERRADAR_NAME")) {
			return plugin.getConfig().getString("MINERRADAR_NAME");
		}
		return "Miner Radar";
	}

	/**
	 * Seven entries. The first three form one sentence with the 30-block radius as literal text,
	 * then come the entity categories, the ore note across two LIGHT_PURPLE lines, and a
	 * DARK_PURPLE usage line.
	 */
	@Override
	public List<String> MinerRadarLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-When equipped, the player will get");
		lores.add(ChatColor.AQUA + " notified for any entities around the");
		lores.add(ChatColor.AQUA + " 30 blocks radius from the player");
		lores.add(ChatColor.AQUA + " (HOSTILE : NEUTRAL/PASSIVE : PLAYER)");
		lores.add(ChatColor.LIGHT_PURPLE + " Can also detect Ordinary and Rare ores");
		lores.add(ChatColor.LIGHT_PURPLE + " within the area");
		lores.add(ChatColor.DARK_PURPLE + " Use this enchant on separate a helmet");
		return lores;
	}

	/**
	 * Key MOLTEN_NAME, default "Molten".
	 */
	@Override
	public String MoltenTitle() {
		if(plugin.getConfig().contains("MOLTEN_NAME")) {
			return plugin.getConfig().getString("MOLTEN_NAME");
		}
		return "Molten";
	}

	/**
	 * Two of the entries end with a trailing space. The per-level durations in the fourth entry
	 * are ordered to match levels 1 to 3.
	 */
	@Override
	public List<String> MoltenLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Inflict enemy in flame if equipped");
		lores.add(ChatColor.AQUA + " The enchantment has 20% chance of ");
		lores.add(ChatColor.AQUA + " inflicting the enemy in flame ");
		lores.add(ChatColor.AQUA + " (6s | 12s | 18s) ");
		lores.add(ChatColor.YELLOW + " Max level: " + ChatColor.RED + "3");
		return lores;
	}

	/**
	 * Key NIGHTVISION_NAME, default "Night Vision".
	 */
	@Override
	public String NightVisionTitle() {
		if(plugin.getConfig().contains("NIGHTVISION_NAME")) {
			return plugin.getConfig().getString("NIGHTVISION_NAME");
		}
		return "Night Vision";
	}

	@Override
	public List<String> NightVisionLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Gain night vision if equipped");
		return lores;
	}

	/**
	 * Key NULLED_NAME, default "Nulled".
	 */
	@Override
	public String NulledTitle() {
		if(plugin.getConfig().contains("NULLED_NAME")) {
			return plugin.getConfig().getString("NULLED_NAME");
		}
		return "Nulled";
	}

	@Override
	public List<String> NulledLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-When attacked by a player while on low");
		lores.add(ChatColor.AQUA + " health, the player will be invisible for 3s");
		lores.add(ChatColor.AQUA + " (3 mins cooldown)");
		return lores;
	}

	/**
	 * Key OBSIDIANPLATE_NAME, default "Obsidian Plate".
	 */
	@Override
	public String ObsidianPlateTitle() {
		if(plugin.getConfig().contains("OBSIDIANPLATE_NAME")) {
			return plugin.getConfig().getString("OBSIDIANPLATE_NAME");
		}
		return "Obsidian Plate";
	}

	/**
	 * The shared 30% trigger chance is on its own line, and each level's share of durability is on
	 * its own line. All the numbers are literal text.
	 */
	@Override
	public List<String> ObsidianPlateLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-has a chance of taking attacker's weapon durability if equipped");
		lores.add(ChatColor.AQUA + " 30% chance to effect the enchantment");
		lores.add(ChatColor.AQUA + " lvl 1 - 2% of weapon durability is taken");
		lores.add(ChatColor.AQUA + " lvl 2 - 5% of weapon durability is taken");
		lores.add(ChatColor.YELLOW + " Max level: " + ChatColor.RED + "2");
		return lores;
	}

	/**
	 * Key OMNIVAMP_NAME, default "Omnivamp".
	 */
	@Override
	public String OmnivampTitle() {
		if(plugin.getConfig().contains("OMNIVAMP_NAME")) {
			return plugin.getConfig().getString("OMNIVAMP_NAME");
		}
		return "Omnivamp";
	}

	/**
	 * The last entry uses three colors: RED for the percentage, AQUA for the connecting words and
	 * YELLOW for the final word. It starts with a space so it lines up under the dashed lines.
	 */
	@Override
	public List<String> OmnivampLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Heal a player when taken a damage");
		lores.add(ChatColor.AQUA + "-20% of incoming damage will be healed to player");
		lores.add(ChatColor.RED + " 25% " + ChatColor.AQUA + "chance of " + ChatColor.YELLOW + "effect");
		return lores;
	}

	/**
	 * Key POISON_NAME, default "Poison".
	 */
	@Override
	public String PoisonTitle() {
		if(plugin.getConfig().contains("POISON_NAME")) {
			return plugin.getConfig().getString("POISON_NAME");
		}
		return "Poison";
	}

	/**
	 * The restriction line wraps "players" in DARK_PURPLE and returns to AQUA for the closing
	 * parenthesis.
	 */
	@Override
	public List<String> PoisonLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Poisons the enemy for a short amount of time");
		lores.add(ChatColor.AQUA + " lvl 1 - Poison I effect");
		lores.add(ChatColor.AQUA + " lvl 2 - Poison II effect");
		lores.add(ChatColor.AQUA + " (Only affect " + ChatColor.DARK_PURPLE + "players" + ChatColor.AQUA + ")");
		lores.add(ChatColor.YELLOW + " Max level: " + ChatColor.RED + "2");
		return lores;
	}

	/**
	 * Key POISONOUSTHORNS_NAME, default "Poisonous Thorns".
	 */
	@Override
	public String PoisonousThornsTitle() {
		if(plugin.getConfig().contains("POISONOUSTHORNS_NAME")) {
			return plugin.getConfig().getString("POISONOUSTHORNS_NAME");
		}
		return "Poisonous Thorns";
	}

	@Override
	public List<String> PoisonousThornsLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Inflict the attacker with poison");
		lores.add(ChatColor.AQUA + " in a chance of 10%");
		return lores;
	}

	/**
	 * Key PROTECTION_NAME, default "Protection".
	 */
	@Override
	public String ProtectionTitle() {
		if(plugin.getConfig().contains("PROTECTION_NAME")) {
			return plugin.getConfig().getString("PROTECTION_NAME");
		}
		return "Protection";
	}

	/**
	 * The final GREEN entry marks the scope, the same way AutoRepairLores and UnbreakingLores do.
	 */
	@Override
	public List<String> ProtectionLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-More than max level Protection");
		lores.add(ChatColor.AQUA + " enchantment in vanilla Minecraft");
		lores.add(ChatColor.YELLOW + " Max level: " + ChatColor.RED + "4");
		lores.add(ChatColor.GREEN + " (Global Armor Enchantment)");
		return lores;
	}

	/**
	 * Key REGAIN_NAME, default "Regain".
	 */
	@Override
	public String RegainTitle() {
		if(plugin.getConfig().contains("REGAIN_NAME")) {
			return plugin.getConfig().getString("REGAIN_NAME");
		}
		return "Regain";
	}

	@Override
	public List<String> RegainLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Gain life if equipped");
		lores.add(ChatColor.AQUA + " if HP drops below 3 hearts, HP gains to full");
		lores.add(ChatColor.AQUA + " if the dmg is greater than 3 hearts, player dies");
		lores.add(ChatColor.AQUA + " (cooldown of 2mins)");
		return lores;
	}

	/**
	 * Key REGEN_NAME, default "Regen".
	 */
	@Override
	public String RegenTitle() {
		if(plugin.getConfig().contains("REGEN_NAME")) {
			return plugin.getConfig().getString("REGEN_NAME");
		}
		return "Regen";
	}

	/**
	 * Per-level chances come before the max-level entry here, the reverse of the order in
	 * ChunkLores.
	 */
	@Override
	public List<String> RegenLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Chance to heal half a heart every second");
		lores.add(ChatColor.AQUA + " lvl 1 - 4% Chance");
		lores.add(ChatColor.AQUA + " lvl 2 - 8% Chance");
		lores.add(ChatColor.YELLOW + " Max Level: " + ChatColor.RED + "2");
		return lores;
	}

	/**
	 * Key SATURATION_NAME, default "Saturation".
	 */
	@Override
	public String SaturationTitle() {
		if(plugin.getConfig().contains("SATURATION_NAME")) {
			return plugin.getConfig().getString("SATURATION_NAME");
		}
		return "Saturation";
	}

	@Override
	public List<String> SaturationLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Slowly increase your food level overtime");
		lores.add(ChatColor.YELLOW + " Max Level: " + ChatColor.RED + "3");
		return lores;
	}

	/**
	 * Key SHARPEN_NAME, default "Sharpen".
	 */
	@Override
	public String SharpenTitle() {
		if(plugin.getConfig().contains("SHARPEN_NAME")) {
			return plugin.getConfig().getString("SHARPEN_NAME");
		}
		return "Sharpen";
	}

	/**
	 * Each damage line lists three per-level bonuses with RED slashes, then the target mobs in
	 * GOLD, also split by RED slashes. The three values in each group match the max level of 3.
	 * The pairing hint names the other enchantment as literal text, so a configured rename of it
	 * does not appear here.
	 */
	@Override
	public List<String> SharpenLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Sharpen your sword");
		lores.add(ChatColor.AQUA + " Deals (+10%" + ChatColor.RED + "/" + ChatColor.AQUA + "+20%" + ChatColor.RED + "/" + ChatColor.AQUA + "+30%) damage to " + ChatColor.GOLD + "Zombie" + ChatColor.RED + "/" + ChatColor.GOLD + "Skeleton");
		lores.add(ChatColor.AQUA + " Deals (+15%" + ChatColor.RED + "/" + ChatColor.AQUA + "+30%" + ChatColor.RED + "/" + ChatColor.AQUA + "+45%) damage to " + ChatColor.GOLD + "Enderman" + ChatColor.RED + "/" + ChatColor.GOLD + "Creeper");
		lores.add(ChatColor.AQUA + " Deals (+10%" + ChatColor.RED + "/" + ChatColor.AQUA + "+15%" + ChatColor.RED + "/" + ChatColor.AQUA + "+20%) damage to " + ChatColor.GOLD + "Players");
		lores.add(ChatColor.LIGHT_PURPLE + " [" + ChatColor.DARK_AQUA + "Best paired enchantment: " + ChatColor.DARK_PURPLE + "Critical" + ChatColor.LIGHT_PURPLE + "]");
		lores.add(ChatColor.YELLOW + " Max level: " + ChatColor.RED + "3");
		return lores;
	}

	/**
	 * Key SLOWFALL_NAME, default "Slow Fall".
	 */
	@Override
	public String SlowFallTitle() {
		if(plugin.getConfig().contains("SLOWFALL_NAME")) {
			return plugin.getConfig().getString("SLOWFALL_NAME");
		}
		return "Slow Fall";
	}

	@Override
	public List<String> SlowFallLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Grant slow fall buff when equipped");
		return lores;
	}

	/**
	 * Key SOUL_EATER_NAME, with an underscore, default "Soul Eater".
	 */
	@Override
	public String SoulEaterTitle() {
		if(plugin.getConfig().contains("SOUL_EATER_NAME")) {
			return plugin.getConfig().getString("SOUL_EATER_NAME");
		}
		return "Soul Eater";
	}

	/**
	 * The soul cap is shown in WHITE inside an AQUA line. The capture chance spans two GREEN
	 * entries whose brackets open on one line and close on the next, so the two must stay together
	 * and in order.
	 */
	@Override
	public List<String> SoulEaterLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.RED + "-The darkness devours your enemies soul");
		lores.add(ChatColor.AQUA + " Collect souls from entites you killed");
		lores.add(ChatColor.AQUA + " Can collect souls to a maximum of " + ChatColor.WHITE + "5000");
		lores.add(ChatColor.YELLOW + " -Each souls will slightly increase player's attack damage");
		lores.add(ChatColor.GREEN + " [There will be 20% chance to capture the soul");
		lores.add(ChatColor.GREEN + " of the entity you've killed]");
		lores.add(ChatColor.DARK_PURPLE + " Ultimate Enchantment");
		return lores;
	}

	/**
	 * Key SPEED_NAME, default "Speed".
	 */
	@Override
	public String SpeedTitle() {
		if(plugin.getConfig().contains("SPEED_NAME")) {
			return plugin.getConfig().getString("SPEED_NAME");
		}
		return "Speed";
	}

	@Override
	public List<String> SpeedLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Grant speed buff when equipped");
		return lores;
	}

	/**
	 * Key STEAL_NAME, default "Steal".
	 */
	@Override
	public String StealTitle() {
		if(plugin.getConfig().contains("STEAL_NAME")) {
			return plugin.getConfig().getString("STEAL_NAME");
		}
		return "Steal";
	}

	/**
	 * The mob note embeds the level-2 name in DARK_PURPLE and then returns to AQUA for the closing
	 * parenthesis.
	 */
	@Override
	public List<String> StealLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-has a chance of dropping the item/s of the attacked player");
		lores.add(ChatColor.AQUA + " (I - 18% | II - 30%)");
		lores.add(ChatColor.AQUA + " (Some mobs will be affected on " + ChatColor.DARK_PURPLE + "Steal II" + ChatColor.AQUA + ")");
		lores.add(ChatColor.YELLOW + " Max level: " + ChatColor.RED + "2");
		return lores;
	}

	/**
	 * Key STORM_NAME, default "Storm".
	 */
	@Override
	public String StormTitle() {
		if(plugin.getConfig().contains("STORM_NAME")) {
			return plugin.getConfig().getString("STORM_NAME");
		}
		return "Storm";
	}

	/**
	 * Eight entries grouped as a DARK_GRAY headline, an ACTIVE block of three AQUA lines, a
	 * two-line DARK_GREEN cancel condition, a PASSIVE line and a tier tag. Reordering them would
	 * split the sentences that span entries.
	 */
	@Override
	public List<String> StormLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.DARK_GRAY + "-The power of wind and storm will bind your sword");
		lores.add(ChatColor.AQUA + " ACTIVE: When rightclick, the player will cast");
		lores.add(ChatColor.AQUA + " for 10s, storming the area of 30 blocks radius");
		lores.add(ChatColor.AQUA + " (2 mins cooldown when used)");
		lores.add(ChatColor.DARK_GREEN + " (Cast will be cancelled when player switch item");
		lores.add(ChatColor.DARK_GREEN + " or the player is being attacked)");
		lores.add(ChatColor.AQUA + " PASSIVE: Gain strength during stormy weather");
		lores.add(ChatColor.DARK_PURPLE + " Ultimate Enchantment");
		return lores;
	}

	/**
	 * Key STURDY_NAME, default "Sturdy".
	 */
	@Override
	public String SturdyTitle() {
		if(plugin.getConfig().contains("STURDY_NAME")) {
			return plugin.getConfig().getString("STURDY_NAME");
		}
		return "Sturdy";
	}

	/**
	 * Each level line repeats the 10% chance and adds one more effect, so level 3 lists all three.
	 */
	@Override
	public List<String> SturdyLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.DARK_PURPLE + "-Gain resistance upon equipped");
		lores.add(ChatColor.AQUA + " Inflict enemy with negative buff");
		lores.add(ChatColor.AQUA + " lvl 1 - 10% | slowness");
		lores.add(ChatColor.AQUA + " lvl 2 - 10% | slowness + weakness");
		lores.add(ChatColor.AQUA + " lvl 3 - 10% | slowness + weakness + fatique");
		lores.add(ChatColor.YELLOW + " Max level: " + ChatColor.RED + "3");
		return lores;
	}

	/**
	 * Key TANK_NAME, default "Tank".
	 */
	@Override
	public String TankTitle() {
		if(plugin.getConfig().contains("TANK_NAME")) {
			return plugin.getConfig().getString("TANK_NAME");
		}
		return "Tank";
	}

	@Override
	public List<String> TankLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Gain health if equipped");
		lores.add(ChatColor.AQUA + " lvl 1 - (+10 max hp)");
		lores.add(ChatColor.AQUA + " lvl 2 - (+20 max hp)");
		lores.add(ChatColor.YELLOW + " Max level: " + ChatColor.RED + "2");
		return lores;
	}

	/**
	 * Key TELEPATHY_NAME, default "Telepathy". VeinLores also calls this method, so the config
	 * value here changes that lore too.
	 */
	@Override
	public String TelepathyTitle() {
		if(plugin.getConfig().contains("TELEPATHY_NAME")) {
			return plugin.getConfig().getString("TELEPATHY_NAME");
		}
		return "Telepathy";
	}

	@Override
	public List<String> TelepathyLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Breaking block will directly place in");
		lores.add(ChatColor.AQUA + " the Inventory");
		return lores;
	}

	/**
	 * Key TIMETRAVEL_NAME, default "Time Travel".
	 */
	@Override
	public String TimeTravelTitle() {
		if(plugin.getConfig().contains("TIMETRAVEL_NAME")) {
			return plugin.getConfig().getString("TIMETRAVEL_NAME");
		}
		return "Time Travel";
	}

	/**
	 * The 5s and 10s figures and the 2-minute cooldown are literal text spread over six AQUA
	 * entries that read as one description.
	 */
	@Override
	public List<String> TimeTravelLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Teleport player if equipped");
		lores.add(ChatColor.AQUA + " if being attacked, player TP to location 5s before");
		lores.add(ChatColor.AQUA + " restoring previous HP 10s before");
		lores.add(ChatColor.AQUA + " if attacker's dmg is greater than player current hp");
		lores.add(ChatColor.AQUA + " the teleportation cannot be done, player dies");
		lores.add(ChatColor.AQUA + " (Cooldown of 2mins)");
		return lores;
	}

	/**
	 * Key UNBREAKING_NAME, default "Unbreaking".
	 */
	@Override
	public String UnbreakingTitle() {
		if(plugin.getConfig().contains("UNBREAKING_NAME")) {
			return plugin.getConfig().getString("UNBREAKING_NAME");
		}
		return "Unbreaking";
	}

	@Override
	public List<String> UnbreakingLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Custom unbreaking enchant");
		lores.add(ChatColor.AQUA + " more than max level unbreaking");
		lores.add(ChatColor.AQUA + " enchantment in vanilla minecraft");
		lores.add(ChatColor.YELLOW + " Max level: " + ChatColor.RED + "4");
		lores.add(ChatColor.GREEN + " (Global Enchantment)");
		return lores;
	}

	/**
	 * Key VEIN_NAME, default "Vein".
	 */
	@Override
	public String VeinTitle() {
		if(plugin.getConfig().contains("VEIN_NAME")) {
			return plugin.getConfig().getString("VEIN_NAME");
		}
		return "Vein";
	}

	/**
	 * The note calls TelepathyTitle() instead of using a literal, so it follows any configured
	 * rename. With TELEPATHY_NAME set to "Magnet" the line reads " (Magnet will be useless if
	 * combined)"; without the key it shows "Telepathy".
	 */
	@Override
	public List<String> VeinLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Mine a chunk of ores");
		lores.add(ChatColor.LIGHT_PURPLE + " (" + TelepathyTitle() + " will be useless if combined)");
		return lores;
	}

	/**
	 * Key WATERBREATHING_NAME, default "Water Breathing". This is the last name method that
	 * consults the config.
	 */
	@Override
	public String WaterBreathingTitle() {
		if(plugin.getConfig().contains("WATERBREATHING_NAME")) {
			return plugin.getConfig().getString("WATERBREATHING_NAME");
		}
		return "Water Breathing";
	}

	@Override
	public List<String> WaterBreathingLores() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Gain water breathing buff when equipped");
		return lores;
	}

	/**
	 * From here on the enchantment names are returned as fixed literals with no config lookup, so
	 * a _NAME key in the config has no effect on these names.
	 */
	@Override
	public String AntiStunEnchant() {
		return "Anti Stun";
	}

	/**
	 * The chance is given per level as literal text; the max level of 5 on the last line bounds
	 * it.
	 */
	@Override
	public List<String> AntiStunLore() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-10% chance per level to resist stuns");
		lores.add(ChatColor.AQUA + " while holding the shield");
		lores.add(ChatColor.YELLOW + " Max Level: " + ChatColor.RED + "5");
		return lores;
	}

	/**
	 * Fixed name with no config check.
	 */
	@Override
	public String AutoFarmEnchant() {
		return "Auto Farm";
	}

	@Override
	public List<String> AutoFarmLore() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Chance to replant fully grown crops");
		lores.add(ChatColor.AQUA + " when you harvest them");
		lores.add(ChatColor.YELLOW + " Max Level: " + ChatColor.RED + "3");
		return lores;
	}

	/**
	 * Fixed name with no config check.
	 */
	@Override
	public String focusFireEnchant() {
		return "Focus Fire";
	}

	/**
	 * The 2% heal figure is literal text spread over a three-line sentence.
	 */
	@Override
	public List<String> focusFireLore() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Hitting a target with an arrow makes you");
		lores.add(ChatColor.AQUA + " invisible for a moment, gives speed");
		lores.add(ChatColor.AQUA + " and heals 2% of your max HP");
		return lores;
	}

	/**
	 * Fixed name with no config check.
	 */
	@Override
	public String ForceShield() {
		return "Force Shield";
	}

	/**
	 * The 30% threshold, the 8-block radius and the 2-minute cooldown are all literal text in
	 * AQUA.
	 */
	@Override
	public List<String> ForceShieldLore() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Below 30% HP, take no damage for 5s");
		lores.add(ChatColor.AQUA + " and freeze everything within 8 blocks");
		lores.add(ChatColor.AQUA + " (2 mins cooldown)");
		return lores;
	}

	/**
	 * Fixed name with no config check.
	 */
	@Override
	public String FrozenHookEnchant() {
		return "Frozen Hook";
	}

	@Override
	public List<String> FrozenHookLore() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Freeze whatever your hook catches");
		lores.add(ChatColor.YELLOW + " Max Level: " + ChatColor.RED + "2");
		return lores;
	}

	/**
	 * Fixed name with no config check.
	 */
	@Override
	public String GuardedEnchant() {
		return "Guarded";
	}

	@Override
	public List<String> GuardedLore() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Holding the shield slowly heals you");
		lores.add(ChatColor.AQUA + " but you walk slower");
		lores.add(ChatColor.YELLOW + " Max Level: " + ChatColor.RED + "3");
		return lores;
	}

	/**
	 * Fixed name with no config check.
	 */
	@Override
	public String HailStormEnchant() {
		return "Hail Storm";
	}

	/**
	 * The 20-block radius, the 10s duration and the 200s cooldown are literal text.
	 */
	@Override
	public List<String> HailStormLore() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Right click to call down a hail storm");
		lores.add(ChatColor.AQUA + " Falling ice slows, freezes and damages");
		lores.add(ChatColor.AQUA + " everything within 20 blocks for 10s");
		lores.add(ChatColor.AQUA + " (200s cooldown)");
		return lores;
	}

	/**
	 * Fixed name with no config check.
	 */
	@Override
	public String SecondLifeEnchant() {
		return "Second Life";
	}

	@Override
	public List<String> SecondLifeLore() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Survive a killing blow and get your HP back");
		lores.add(ChatColor.AQUA + " at the cost of shield durability");
		lores.add(ChatColor.AQUA + " (5 mins cooldown)");
		lores.add(ChatColor.YELLOW + " Max Level: " + ChatColor.RED + "3");
		return lores;
	}

	/**
	 * Fixed name with no config check.
	 */
	@Override
	public String SuddenBlowEnchant() {
		return "Sudden Blow";
	}

	/**
	 * The stun chance and the durations are literal. The max level follows the three description
	 * lines.
	 */
	@Override
	public List<String> SuddenBlowLore() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Thrown trident strikes the target with lightning");
		lores.add(ChatColor.AQUA + " for extra damage and 3s of blindness");
		lores.add(ChatColor.AQUA + " 10% chance to stun the target for 3s");
		lores.add(ChatColor.YELLOW + " Max Level: " + ChatColor.RED + "2");
		return lores;
	}

	/**
	 * Fixed name with no config check.
	 */
	@Override
	public String VanishEnchant() {
		return "Vanish";
	}

	@Override
	public List<String> VanishLore() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Vanish from everyone's sight for 10s");
		lores.add(ChatColor.AQUA + " You cannot attack while vanished");
		lores.add(ChatColor.AQUA + " (5 mins cooldown)");
		return lores;
	}

	/**
	 * Fixed name with no config check.
	 */
	@Override
	public String windStrikeEnchant() {
		return "Wind Strike";
	}

	/**
	 * Per-level damage is described as a rate ("10 damage per level"), so level 3 implies 30. That
	 * total is only stated in words and never computed.
	 */
	@Override
	public List<String> windStrikeLore() {
		List<String> lores = new ArrayList<>();
		lores.add(ChatColor.AQUA + "-Right click an enemy to dash at it");
		lores.add(ChatColor.AQUA + " and deal 10 damage per level");
		lores.add(ChatColor.AQUA + " Costs 1 HP (2s cooldown)");
		lores.add(ChatColor.YELLOW + " Max Level: " + ChatColor.RED + "3");
		return lores;
	}

	/**
	 * The fragment starts with a space because it reads correctly only when appended after an
	 * enchantment name, as in "Bleed Enchantment was disabled".
	 */
	@Override
	public String enchantmentDisabled() {
		return " Enchantment was disabled";
	}

	/**
	 * Also a suffix with a leading space, meant to follow a name, as in "BLEED ENCHANTMENT".
	 */
	@Override
	public String enchantment() {
		return " ENCHANTMENT";
	}

	/**
	 * The bracketed labels from here on carry no color code. Any color comes from whatever text is
	 * placed in front of them.
	 */
	@Override
	public String back() {
		return "[BACK]";
	}

	@Override
	public String backToMainShop() {
		return "[BACK TO MAIN SHOP]";
	}

	@Override
	public String backToMainLore() {
		return "-back to main shop";
	}

	@Override
	public String exitLore() {
		return "-Close the shop, bye bye";
	}

	@Override
	public String exit() {
		return "[EXIT SHOP]";
	}

	@Override
	public String helmetEnchant() {
		return "[HELMET ENCHANT]";
	}

	/**
	 * Each equipment-category lore has the same two-line shape: a shared opening line, then the
	 * item type in LIGHT_PURPLE.
	 */
	@Override
	public List<String> helmetEnchantLores() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Buy Custom Enchants for");
		lore.add(ChatColor.AQUA + " your " + ChatColor.LIGHT_PURPLE +"HELMETS");
		return lore;
	}

	@Override
	public String chestplateEnchant() {
		return "[CHESTPLATE ENCHANT]";
	}

	/**
	 * Unlike the other category lores, the second line names two item types, each in LIGHT_PURPLE,
	 * joined by an AQUA ampersand.
	 */
	@Override
	public List<String> chesplateEnchantLores() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Buy Custom Enchants for");
		lore.add(ChatColor.AQUA + " your " + ChatColor.LIGHT_PURPLE +"CHESTPLATES" + ChatColor.AQUA + " & " + ChatColor.LIGHT_PURPLE +"ELYTRA");
		return lore;
	}

	@Override
	public String leggingsEnchant() {
		return "[LEGGINGS ENCHANT]";
	}

	@Override
	public List<String> leggingsEnchantLores() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Buy Custom Enchants for");
		lore.add(ChatColor.AQUA + " your " + ChatColor.LIGHT_PURPLE +"LEGGINGS");
		return lore;
	}

	@Override
	public String bootsEnchant() {
		return "[BOOTS ENCHANT]";
	}

	@Override
	public List<String> bootsEnchantLores() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Buy Custom Enchants for");
		lore.add(ChatColor.AQUA + " your " + ChatColor.LIGHT_PURPLE +"BOOTS");
		return lore;
	}

	@Override
	public String weaponEnchant() {
		return "[WEAPON ENCHANT]";
	}

	/**
	 * The item list is one LIGHT_PURPLE literal with slashes, not one entry per type.
	 */
	@Override
	public List<String> weaponEnchantLores() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Buy Custom Enchants for");
		lore.add(ChatColor.AQUA + " your " + ChatColor.LIGHT_PURPLE +"SWORDS/SHEILDS/BOWS/CROSSBOWS");
		return lore;
	}

	@Override
	public String shovelEnchant() {
		return "[SHOVEL ENCHANT]";
	}

	@Override
	public List<String> shovelEnchantLores() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Buy Custom Enchants for");
		lore.add(ChatColor.AQUA + " your " + ChatColor.LIGHT_PURPLE +"SHOVELS");
		return lore;
	}

	@Override
	public String pickaxeEnchant() {
		return "[PICKAXE ENCHANT]";
	}

	@Override
	public List<String> pickaxeEnchantLores() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Buy Custom Enchants for");
		lore.add(ChatColor.AQUA + " your " + ChatColor.LIGHT_PURPLE +"PICKAXE");
		return lore;
	}

	@Override
	public String hoeEnchant() {
		return "[HOE ENCHANT]";
	}

	@Override
	public List<String> hoeEnchantLores() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Buy Custom Enchants for");
		lore.add(ChatColor.AQUA + " your " + ChatColor.LIGHT_PURPLE +"HOE");
		return lore;
	}

	@Override
	public String axeEnchant() {
		return "[AXE ENCHANT]";
	}

	@Override
	public List<String> axeEnchantLores() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Buy Custom Enchants for");
		lore.add(ChatColor.AQUA + " your " + ChatColor.LIGHT_PURPLE +"AXE");
		return lore;
	}

	@Override
	public String rodEnchant() {
		return "[FISHING ROD ENCHANT]";
	}

	@Override
	public List<String> rodEnchantLores() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Buy Custom Enchants for");
		lore.add(ChatColor.AQUA + " your " + ChatColor.LIGHT_PURPLE +"FISHING ROD");
		return lore;
	}

	@Override
	public String buyLevelEnchant() {
		return "[BUY LEVELS]";
	}

	/**
	 * The single-line lore for the level purchase.
	 */
	@Override
	public List<String> buyLevelEnchantLores() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Buy levels");
		return lore;
	}

	/**
	 * The alternative to buyLevelEnchantLores, with both lines in RED. It carries its own list, so
	 * the enabled and disabled lores never share entries.
	 */
	@Override
	public List<String> buyLevelEnchantLoresDisabled() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.RED + "-Disabled");
		lore.add(ChatColor.RED + "-Required plugin/s [Vault/Essentials]");
		return lore;
	}

	@Override
	public String buyBossEnchant() {
		return "[BOSS SPAWN EGGS]";
	}

	@Override
	public List<String> buyBossLores() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Buy boss spawn egg using levels");
		return lore;
	}

	/**
	 * Differs from buyBossLores only in naming money instead of levels as the currency.
	 */
	@Override
	public List<String> buyBossLoresMoney() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Buy boss spawn egg using money");
		return lore;
	}

	@Override
	public String randomEnchant() {
		return "[RANDOM ENCHANT]";
	}

	/**
	 * DataHolder.random_price is read on every call, so lore built after the price changes shows
	 * the new amount. The number sits in LIGHT_PURPLE before the AQUA word "Levels".
	 */
	@Override
	public List<String> randomEnchantLores() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Buy Random Custom Enchants for");
		lore.add(ChatColor.LIGHT_PURPLE + "" + DataHolder.random_price + ChatColor.AQUA + " Levels");
		return lore;
	}

	@Override
	public String ShopEnchant() {
		return "[EQUIPMENT SHOP]";
	}

	/**
	 * Four entries that sum up both shop functions. The last line's DARK_BLUE sets the restriction
	 * apart from the AQUA lines.
	 */
	@Override
	public List<String> ShopEnchantLores() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Buy Equipments");
		lore.add(ChatColor.AQUA + "-Sell Enchantments");
		lore.add(ChatColor.AQUA + " sell for " + ChatColor.GREEN + "random " + ChatColor.AQUA + "levels");
		lore.add(ChatColor.DARK_BLUE + " (Only accept items with CE)");
		return lore;
	}

	/**
	 * BOLD is repeated after every color code because, in the game's legacy formatting codes, a
	 * color code clears earlier formatting; without the repeats, only the first segment would be
	 * bold.
	 */
	@Override
	public String support() {
		return ChatColor.YELLOW + "" + ChatColor.BOLD + "[" + ChatColor.GOLD + "" + ChatColor.BOLD + "SUPPORT " +
		ChatColor.YELLOW + "" + ChatColor.BOLD + "THIS " + ChatColor.GOLD + "" +ChatColor.BOLD + "PLUGIN" +
		ChatColor.YELLOW + "" + ChatColor.BOLD + "]";
	}

	/**
	 * Every entry sets a color and then BOLD again, for the same reason as in support(), so each
	 * line and each colored segment stays bold.
	 */
	@Override
	public List<String> supportLores() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "Custom Enchantment v2");
		lore.add(ChatColor.AQUA + "" + ChatColor.BOLD + "Made by: " + ChatColor.GREEN + "" + ChatColor.BOLD + "ExampleDev");
		lore.add(ChatColor.RED + "" + ChatColor.BOLD + "Youtube: " + ChatColor.GREEN + "" + ChatColor.BOLD + "ExampleDev");
		lore.add(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Discord: " + ChatColor.GREEN + "" + ChatColor.BOLD + "example-invite");
		lore.add(ChatColor.YELLOW + "" + ChatColor.BOLD + "~This plugin is for free!");
		lore.add(ChatColor.YELLOW + "" + ChatColor.BOLD + "Give love and support");
		lore.add(ChatColor.YELLOW + "" + ChatColor.BOLD + "to the developer :>");
		return lore;
	}

	@Override
	public String buyEquipment() {
		return "[BUY EQUIPMENTS]";
	}

	@Override
	public List<String> buyEquipmentLores() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Buy Equipments");
		return lore;
	}

	@Override
	public String sellEnchant() {
		return "[SELL ENCHANTMENT]";
	}

	/**
	 * The same wording as the last three lines of ShopEnchantLores, kept as a separate list.
	 */
	@Override
	public List<String> sellEnchantLores() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Sell item with enchantment");
		lore.add(ChatColor.AQUA + " sell for " + ChatColor.GREEN + "random " + ChatColor.AQUA + "levels");
		lore.add(ChatColor.DARK_BLUE + " (Only accept items with CE)");
		return lore;
	}

	@Override
	public List<String> sellItemEnchantLores() {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "-Sell the item with custom enchant");
		lore.add(ChatColor.AQUA + " that you put at the middle");
		return lore;
	}

	@Override
	public String swordEnchants() {
		return "[SWORD ENCHANTS]";
	}

	/**
	 * Lore is returned as a single String here rather than a List, so it is one line.
	 */
	@Override
	public String swordEnchantLore() {
		return "-Buy enhantments for swords";
	}

	/**
	 * A fixed bracketed label without color, like the other category labels.
	 */
	@Override
	public String shieldEnchants() {
		return "[SHEILD ENCHANTS]";
	}

	@Override
	public String shieldEnchantLore() {
		return "-Buy enhantments for shields";
	}

	@Override
	public String bowEnchants() {
		return "[BOW/CROSSBOW ENCHANTS]";
	}

	@Override
	public String bowEnchantLore() {
		return "-Buy enhantments for bows/crossbows";
	}

	@Override
	public String tridentEnchants() {
		return "[TRIDENT ENCHANTS]";
	}

	@Override
	public String tridentEnchantLore() {
		return "-Buy enchantments for tridents";
	}

	@Override
	public String globalEnchants() {
		return "[GLOBAL ENCHANTS]";
	}

	@Override
	public String globalEnchantLore() {
		return "-Buy enchantments that work on every equipment";
	}

	/**
	 * A suffix with a leading space: an amount of 30 followed by this gives "30 levels".
	 */
	@Override
	public String level() {
		return " levels";
	}

	/**
	 * A fragment with a space on each side, meant to sit between a name and a number, as in "Bleed
	 * price: 30".
	 */
	@Override
	public String price() {
		return " price: ";
	}

	/**
	 * Ends with a space so that text appended after it stays separated.
	 */
	@Override
	public String customEnchantmentsTitle() {
		return "Custom Enchantments ";
	}

	/**
	 * The name is inserted between LIGHT_PURPLE and GOLD, so the rest of the sentence returns to
	 * gold whatever the name is. A null name is written as "null" by string concatenation.
	 */
	@Override
	public String supportMSG(String name) {
		return ChatColor.GOLD + "Hi " + ChatColor.LIGHT_PURPLE + name + ChatColor.GOLD + ", support the developer by subscribing to his channel " +
		ChatColor.RED + "ExampleDev" + ChatColor.GOLD + " at youtube!";
	}

	/**
	 * antistack is appended directly after "[item]" with no separator, so the caller must supply
	 * any leading space. A null argument becomes the text "null".
	 */
	@Override
	public List<String> boughtEnchantLore(String antistack) {
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.GREEN + ">To enchant, right click the enchantment book");
		lore.add(ChatColor.GREEN + " then switch to an [Item] you want to enchant");
		lore.add(ChatColor.GREEN + " then right click the [item]" + antistack);
		return lore;
	}

	@Override
	public String boughtEnchantMSGNotEnoughLevel() {
		return ChatColor.RED + "You don't have enough level to purchase this item";
	}

	/**
	 * The trailing space lets the caller append the book's name directly.
	 */
	@Override
	public String boughtEnchantMSG() {
		return ChatColor.YELLOW + "You bought an enchantment book ";
	}

	/**
	 * The display text sits between a GOLD code and a DARK_AQUA code, so it shows in gold. Because
	 * a color code clears earlier formatting, neither the display text nor the word "enchantment"
	 * after it is bold.
	 */
	@Override
	public String readyToApplyMSG(String display) {
		return ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "Ready to apply " + ChatColor.GOLD + display + ChatColor.DARK_AQUA + " enchantment";
	}

	/**
	 * An AQUA code follows display so that color codes inside display do not carry over into " to
	 * ". type is inserted with no color of its own and so stays AQUA, and the failure notice ends
	 * in RED.
	 */
	@Override
	public String readyToApplyMSGFailed(String display, String type) {
		return ChatColor.AQUA + "You cannot apply " + display + ChatColor.AQUA + " to " + type + ": " + ChatColor.RED + "Enchantment failed";
	}

	@Override
	public String maxEnchantMSG() {
		return ChatColor.RED + "You have reached the maximum level of Enchantment";
	}

	@Override
	public String rightClickToEnchantMSG() {
		return ChatColor.GREEN + "Right click on an item you want to enchant";
	}

	/**
	 * Both prompts are plain text with no color code. They show in the default color of wherever
	 * they are displayed, unless the caller adds one.
	 */
	@Override
	public String stellaPrompt1() {
		return "The stars are aligning...";
	}

	@Override
	public String stellaPrompt2() {
		return "A falling star lights up the sky!";
	}

}
