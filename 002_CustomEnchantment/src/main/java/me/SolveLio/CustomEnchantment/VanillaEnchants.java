/*
 * Turns enchantments into the text shown in item lore. getActualName and romanNumericLevel map
 * legacy constant names and small levels to readable words, and verifyString trims text down to a
 * few bare single-level names. addVanillaLore writes a gray line that vanillaEnchant and
 * toUpperFirst build from the enchantment's namespaced key, replacing the line for the level just
 * below. enchantName checks an enchantment against the plugin's own static enchantment instances
 * and returns a colored label, or null for anything else. The class holds no state, so its methods
 * can be called in any order.
 */
package me.SolveLio.CustomEnchantment;

import java.util.List;
import java.util.Vector;

import me.SolveLio.CustomEnchantment.enchantments.Absorb;
import me.SolveLio.CustomEnchantment.enchantments.AutoRepair;
import me.SolveLio.CustomEnchantment.enchantments.AutoSmelt;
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
import me.SolveLio.CustomEnchantment.enchantments.EmergencyDefence;
import me.SolveLio.CustomEnchantment.enchantments.Emnity;
import me.SolveLio.CustomEnchantment.enchantments.Experience;
import me.SolveLio.CustomEnchantment.enchantments.FireBoots;
import me.SolveLio.CustomEnchantment.enchantments.Flower;
import me.SolveLio.CustomEnchantment.enchantments.FoodPocket;
import me.SolveLio.CustomEnchantment.enchantments.Freeze;
import me.SolveLio.CustomEnchantment.enchantments.FrostArrow;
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
import me.SolveLio.CustomEnchantment.enchantments.Regeneration;
import me.SolveLio.CustomEnchantment.enchantments.Saturation;
import me.SolveLio.CustomEnchantment.enchantments.Sharpen;
import me.SolveLio.CustomEnchantment.enchantments.SlowFall;
import me.SolveLio.CustomEnchantment.enchantments.Speed;
import me.SolveLio.CustomEnchantment.enchantments.Steal;
import me.SolveLio.CustomEnchantment.enchantments.Storm;
import me.SolveLio.CustomEnchantment.enchantments.Tank;
import me.SolveLio.CustomEnchantment.enchantments.Telepathy;
import me.SolveLio.CustomEnchantment.enchantments.TimeTravel;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;
import me.SolveLio.CustomEnchantment.enchantments.Vein;
import me.SolveLio.CustomEnchantment.enchantments.WaterBreathing;
import me.SolveLio.CustomEnchantment.utility.DataHolder;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.jetbrains.annotations.Nullable;

public class VanillaEnchants {

    /**
     * Matches by substring, not equality, so any text containing one of these constant names maps
     * to it, and the first check that matches wins. ARROW_DAMAGE never reaches the Sharpness
     * branch because it lacks the substring DAMAGE_ALL. Any name not in this list returns null.
     */
    public @Nullable String getActualName(String enchant) {
        if (enchant.contains("PROTECTION_ENVIRONMENTAL"))
            return "Protection";
        if (enchant.contains("PROTECTION_EXPLOSIONS"))
            return "Blast Protection";
        if (enchant.contains("MENDING"))
            return "Mending";
        if (enchant.contains("ARROW_DAMAGE"))
            return "Power";
        if (enchant.contains("ARROW_FIRE"))
            return "Flame";
        if (enchant.contains("ARROW_INFINITE"))
            return "Infinity";
        if (enchant.contains("ARROW_KNOCKBACK"))
            return "Punch";
        // Curse of Binding is the only entry that carries a color, so callers get a red-prefixed
        // string here and plain text for every other match.
        if (enchant.contains("BINDING_CURSE"))
            return ChatColor.RED + "Curse of Binding";
        if (enchant.contains("CHANNELING"))
            return "Channeling";
        if (enchant.contains("DAMAGE_ALL"))
            return "Sharpness";
        if (enchant.contains("DAMAGE_ARTHROPODS"))
            return "Bane of Arthropods";
        if (enchant.contains("DAMAGE_UNDEAD"))
            return "Smite";
        if (enchant.contains("DEPTH_STRIDER"))
            return "Depth Strider";
        if (enchant.contains("FROST_WALKER"))
            return "Frost Walker";
        if (enchant.contains("LOOT_BONUS_MOBS"))
            return "Looting";
        if (enchant.contains("PROTECTION_FALL"))
            return "Feather Falling";
        if (enchant.contains("PROTECTION_FIRE"))
            return "Fire Protection";
        if (enchant.contains("PROTECTION_PROJECTILE"))
            return "Projectile Protection";
        if (enchant.contains("SWEEPING_EDGE"))
            return "Sweeping Edge";
        if (enchant.contains("FIRE_ASPECT"))
            return "Fire Aspect";
        if (enchant.contains("THORNS"))
            return "Thorns";

        return null;
    }
    /**
     * Covers levels 1 through 5 only; 0, negatives and 6 or more return null, unlike
     * vanillaEnchant's table, which reaches 10.
     */
    public String romanNumericLevel(int lvl) {

        if (lvl == 1)
            return "I";
        if (lvl == 2)
            return "II";
        if (lvl == 3)
            return "III";
        if (lvl == 4)
            return "IV";
        if (lvl == 5)
            return "V";
        return null;
    }

    /**
     * Collapses any text containing Mending, Infinity or Flame to just that word, dropping color
     * codes, numerals or spacing around it; for example, a gray "Flame " line becomes "Flame". Any
     * other text is returned unchanged.
     */
    public String verifyString(String enchant) {

        if (enchant.contains("Mending"))
            return "Mending";
        if (enchant.contains("Infinity"))
            return "Infinity";
        if (enchant.contains("Flame"))
            return "Flame";

        return enchant;
    }

    public void addVanillaLore(ItemStack itemStack , Enchantment enchantment , int level) {

        // The edited meta reaches the item only through the setItemMeta call at the end.
        ItemMeta meta = itemStack.getItemMeta();
        List<String> lore = meta.getLore();

        // An item with no lore yet starts from an empty list, so the add below has a list to go
        // into.
        if (lore == null)
            lore = new Vector<>();

        String add_lore = ChatColor.GRAY + vanillaEnchant(enchantment , level);

        // At level 1, level - 1 is 0, which vanillaEnchant raises to 1, so old_lore equals
        // add_lore; an existing level 1 line is removed and then added again at the end of the
        // list.
        String old_lore = ChatColor.GRAY + vanillaEnchant(enchantment , level - 1);
        // removeIf uses exact equality, so a line with another color or extra text is not matched.
        lore.removeIf(l -> l.equals(old_lore));

        // Keeps a second identical line from being added when the same level is applied twice.
        if (!lore.contains(add_lore))
            lore.add(add_lore);

        meta.setLore(lore);

        itemStack.setItemMeta(meta);
    }
    // Builds a display name like "Sharpness V" from the enchantment key; single-level enchantments get no numeral
    private String vanillaEnchant(Enchantment enchantment , int level) {

        // The index is level - 1, so this table covers levels 1 to 10.
        String[] roman = {"I" , "II" , "III" , "IV" , "V" , "VI" , "VII" , "VIII" , "IX" , "X"};
        // Levels 0 and below are treated as 1, which addVanillaLore relies on when it asks for
        // level - 1 at level 1.
        if (level <= 0) level = 1;
        String lvl = roman[level - 1];
        StringBuilder enchant_name = new StringBuilder();

        // Enchantments whose maximum level is 1 get no numeral, so Mending yields "Mending " with
        // a trailing space and nothing after it.
        if (enchantment.getMaxLevel() == 1) lvl = "";
        // The namespaced key is lower case with underscores, such as fire_aspect. Each part is
        // followed by a space, giving "fire aspect ".
        String[] enchant = enchantment.getKey().getKey().split("_");
        for (int i = 0 ; i < enchant.length ; i++) {
            enchant_name.append(enchant[i]).append(" ");
        }
        // toUpperFirst capitalizes only the first letter of the whole string, so fire_aspect at
        // level 2 becomes "Fire aspect II", not "Fire Aspect II". The space appended after the
        // last word separates the name from the numeral.
        return toUpperFirst(enchant_name.toString()) + lvl;
    }
    /**
     * Upper-cases the first character and lower-cases the rest. The input here is never empty,
     * because vanillaEnchant always appends at least one space, so substring(0, 1) always has a
     * character to take.
     */
    private String toUpperFirst(String name) {
        return name.substring(0 , 1).toUpperCase() + name.substring(1 , name.length()).toLowerCase();
    }
    /**
     * Tests equality against each static enchantment instance in turn and returns the label of the
     * first match. Most labels are a ChatColor prefix followed by a DataHolder name. Any
     * enchantment not listed here yields null.
     */
    public @Nullable String enchantName(Enchantment enchantment, CustomEnchantmentMain main) {

        if (enchantment.equals(Telepathy.TELEPATHY))
            return ChatColor.DARK_AQUA + DataHolder.TELEPATHY;
        if (enchantment.equals(Experience.EXPERIENCE))
            return ChatColor.DARK_AQUA + DataHolder.EXPERIENCE;
        if (enchantment.equals(AutoSmelt.AUTOSMELT))
            return ChatColor.GOLD + DataHolder.AUTO_SMELT;
        if (enchantment.equals(AutoRepair.AUTOREPAIR))
            return ChatColor.GOLD + DataHolder.AUTO_REPAIR;
        if (enchantment.equals(NightVision.NIGHT_VISION))
            return ChatColor.LIGHT_PURPLE + DataHolder.NIGHTVISION;
        if (enchantment.equals(Burning.BURNING))
            return ChatColor.DARK_RED + DataHolder.BURNING;
        if (enchantment.equals(WaterBreathing.WATERBREATHING))
            return ChatColor.LIGHT_PURPLE + DataHolder.WATERBREATHING;
        if (enchantment.equals(Heal.HEAL))
            return ChatColor.RED + DataHolder.HEAL;
        if (enchantment.equals(Blind.BLIND))
            return ChatColor.DARK_GRAY + DataHolder.BLIND;
        if (enchantment.equals(Nulled.NULLED))
            return ChatColor.GRAY + DataHolder.NULLED;
        if (enchantment.equals(MinerRadar.MINERRADAR))
            return ChatColor.GOLD + DataHolder.MINERRADAR;
        if (enchantment.equals(BlockEnchant.BLOCK))
            return ChatColor.RED + DataHolder.BLOCK;
        if (enchantment.equals(Regain.REGAIN))
            return ChatColor.RED + DataHolder.REGAIN;
        if (enchantment.equals(Absorb.ABSORB))
            return ChatColor.BLUE + DataHolder.ABSORB;
        if (enchantment.equals(Tank.TANK))
            return ChatColor.BLUE + DataHolder.TANK;
        // Regeneration uses a fixed "Regen I" string with the numeral built in, instead of a
        // DataHolder name.
        if (enchantment.equals(Regeneration.REGEN))
            return ChatColor.RED + "Regen I";
        if (enchantment.equals(Emnity.EMNITY))
            return ChatColor.DARK_BLUE + DataHolder.EMNITY;
        if (enchantment.equals(ObsidianPlate.OBSIDIAN_PLATE))
            return ChatColor.LIGHT_PURPLE + DataHolder.OBSIDIANPLATE;
        if (enchantment.equals(Craving.CRAVING))
            return ChatColor.DARK_GREEN + DataHolder.CRAVING;
        if (enchantment.equals(Debuff.DEBUFF))
            return ChatColor.LIGHT_PURPLE + DataHolder.DEBUFF;
        if (enchantment.equals(TimeTravel.TIMETRAVEL))
            return ChatColor.YELLOW + DataHolder.TIMETRAVEL;
        if (enchantment.equals(PoisonousThorns.POISONOUSTHORNS))
            return ChatColor.GREEN + DataHolder.POISONOUSTHORNS;
        if (enchantment.equals(EmergencyDefence.EMERGENCYDEFENCE))
            return ChatColor.RED + DataHolder.EMERGENCYDEFENCE;
        if (enchantment.equals(Freeze.FREEZE))
            return ChatColor.BLUE + DataHolder.FREEZE;
        if (enchantment.equals(Cobweb.COBWEB))
            return ChatColor.WHITE + DataHolder.COBWEB;
        if (enchantment.equals(FoodPocket.FOODPOCKET))
            return ChatColor.YELLOW + DataHolder.FOODPOCKET;
        if (enchantment.equals(Illusion.ILLUSION))
            return ChatColor.LIGHT_PURPLE + DataHolder.ILLUSION;
        if (enchantment.equals(Speed.SPEED))
            return ChatColor.BLUE + DataHolder.SPEED;
        if (enchantment.equals(Jump.JUMP))
            return ChatColor.BLUE + DataHolder.JUMP;
        if (enchantment.equals(SlowFall.SLOWFALL))
            return ChatColor.BLUE + DataHolder.SLOWFALL;
        if (enchantment.equals(DolphinsGrace.DOLPHINSGRACE))
            return ChatColor.BLUE + DataHolder.DOLPHINSGRACE;
        // Fire Boots alternates red and gold on each letter, so the returned string holds a color
        // code before every character.
        if (enchantment.equals(FireBoots.FIREBOOTS))
            return ChatColor.RED + "F" + ChatColor.GOLD + "i" + ChatColor.RED + "r" + ChatColor.GOLD + "e " + ChatColor.RED + "B" + ChatColor.GOLD + "o" + ChatColor.RED + "o" + ChatColor.GOLD + "t" + ChatColor.RED + "s";
        if (enchantment.equals(Flower.FLOWER))
            return ChatColor.YELLOW + DataHolder.FLOWERS;
        if (enchantment.equals(Steal.STEAL))
            return ChatColor.LIGHT_PURPLE + DataHolder.STEAL;
        if (enchantment.equals(Poison.POISON))
            return ChatColor.GREEN + DataHolder.POISON;
        if (enchantment.equals(Blast.BLAST))
            return ChatColor.RED + DataHolder.BLAST;
        if (enchantment.equals(Critical.CRITICAL))
            return ChatColor.RED + DataHolder.CRITICAL;
        if (enchantment.equals(LifeSteal.LIFESTEAL))
            return ChatColor.RED + DataHolder.LIFESTEAL;
        // Light Spirit alternates white and gray per letter in the same way, and it ends with a
        // space after the final t.
        if (enchantment.equals(LightSpirit.LIGHTSPIRIT))
            return ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t ";
        if (enchantment.equals(Bleed.BLEED))
            return ChatColor.DARK_RED + DataHolder.BLEED;
        if (enchantment.equals(Lightning.LIGHTNING))
            return ChatColor.WHITE + DataHolder.LIGHTNING;
        if (enchantment.equals(Implant.IMPLANT))
            return ChatColor.DARK_RED + DataHolder.IMPLANT;
        if (enchantment.equals(DeathAngel.DEATHANGEL))
            return ChatColor.DARK_PURPLE + DataHolder.DEATHANGEL;
        if (enchantment.equals(Storm.STORM))
            return ChatColor.LIGHT_PURPLE + DataHolder.STORM;
        if (enchantment.equals(Molten.MOLTEN))
            return ChatColor.RED + DataHolder.MOLTEN;
        if (enchantment.equals(LuckyTreasure.LUCKTREASURE))
            return ChatColor.GOLD + DataHolder.LUCKYTREASURE;
        if (enchantment.equals(Vein.VEIN))
            return ChatColor.GOLD + DataHolder.VEIN;
        if (enchantment.equals(Chunk.CHUNK))
            return ChatColor.YELLOW + DataHolder.CHUNK;
        if (enchantment.equals(Deforestation.DEFORESTATION))
            return ChatColor.DARK_GRAY + DataHolder.DEFORESTATION;
        if (enchantment.equals(Luck.LUCK))
            return ChatColor.GOLD + DataHolder.LUCK;
        if (enchantment.equals(Sharpen.SHARPEN))
            return ChatColor.GOLD + DataHolder.SHARPEN;
        if (enchantment.equals(Omnivamp.OMNIVAMP))
            return ChatColor.DARK_RED + DataHolder.OMNIVAMP;
        if (enchantment.equals(FrostArrow.FROSTARROW))
            return ChatColor.AQUA + DataHolder.FROST_ARROW;
        if (enchantment.equals(BlindingArrow.BLINDING_ARROW))
            return ChatColor.GRAY + DataHolder.BLINDING_ARROW;
        if (enchantment.equals(HasteAura.HASTEAURA))
            return ChatColor.GREEN + DataHolder.HASTE_AURA;
        if (enchantment.equals(Saturation.SATURATION))
            return ChatColor.DARK_GREEN + DataHolder.SATURATION;
        if (enchantment.equals(Unbreaking.UNBREAKING))
            return ChatColor.LIGHT_PURPLE + DataHolder.UNBREAKING;
        if (enchantment.equals(Protection.PROTECTION))
            return ChatColor.LIGHT_PURPLE + DataHolder.PROTECTION;

        return null;
    }
}
