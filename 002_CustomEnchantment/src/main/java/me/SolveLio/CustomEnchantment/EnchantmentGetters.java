package me.SolveLio.CustomEnchantment;

import me.SolveLio.CustomEnchantment.enchantments.AntiStun;
import me.SolveLio.CustomEnchantment.enchantments.AutoFarm;
import me.SolveLio.CustomEnchantment.enchantments.AxolotlBuff;
import me.SolveLio.CustomEnchantment.enchantments.Barrier;
import me.SolveLio.CustomEnchantment.enchantments.Ductile;
import me.SolveLio.CustomEnchantment.enchantments.FocusFire;
import me.SolveLio.CustomEnchantment.enchantments.ForceShield;
import me.SolveLio.CustomEnchantment.enchantments.FrozenHook;
import me.SolveLio.CustomEnchantment.enchantments.Guarded;
import me.SolveLio.CustomEnchantment.enchantments.HailStorm;
import me.SolveLio.CustomEnchantment.enchantments.SecondLife;
import me.SolveLio.CustomEnchantment.enchantments.SoulEater;
import me.SolveLio.CustomEnchantment.enchantments.Sturdy;
import me.SolveLio.CustomEnchantment.enchantments.SuddenBlow;
import me.SolveLio.CustomEnchantment.enchantments.Vanish;
import me.SolveLio.CustomEnchantment.enchantments.WindStrike;
import me.SolveLio.CustomEnchantment.utility.DataHolder;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.enchantments.Enchantment;

/**
 * Reads enchantment lore lines back. A line such as "§8Wind Strike II" names its enchantment by
 * the label the plugin writes (VanillaEnchants.enchantName, or DataHolder for the newer ones);
 * colours and the level numeral are ignored.
 */
public class EnchantmentGetters {

    /**
     * The custom enchantment named by the lore line, or null.
     */
    public Enchantment getEnchantmentByLore(String lore) {
        String name = bare(lore);
        for (Enchantment enchantment : Enchantment.values()) {
            String label = label(enchantment);
            if (label != null && bare(label).equalsIgnoreCase(name)) return enchantment;
        }
        return null;
    }

    /**
     * True for a custom enchantment's line and for a vanilla one written from its key, such as
     * "Fire aspect II".
     */
    public boolean isEnchantment(String lore) {
        if (getEnchantmentByLore(lore) != null) return true;
        for (Enchantment enchantment : Enchantment.values()) {
            if (enchantment.getKey().getKey().replace('_', ' ').equalsIgnoreCase(bare(lore))) return true;
        }
        return false;
    }

    private String label(Enchantment enchantment) {
        String label = new VanillaEnchants().enchantName(enchantment, null);
        if (label != null) return label;
        Object[][] newer = {{WindStrike.ENCHANT, DataHolder.WIND_STRIKE}, {SuddenBlow.ENCHANT, DataHolder.SUDDEN_BLOW},
                {HailStorm.ENCHANT, DataHolder.HAIL_STORM}, {AntiStun.ENCHANT, DataHolder.ANTI_STUN},
                {AutoFarm.ENCHANT, DataHolder.AUTO_FARM}, {ForceShield.ENCHANT, DataHolder.FORCE_SHIELD},
                {Guarded.ENCHANT, DataHolder.GUARDED}, {SecondLife.ENCHANT, DataHolder.SECOND_LIFE},
                {Vanish.ENCHANT, DataHolder.VANISH}, {AxolotlBuff.AXOLOTLBUFF, DataHolder.AXOLOTL_BUFF},
                {Barrier.BARRIER, DataHolder.BARRIER}, {Ductile.DUCTILE, DataHolder.DUCTILE},
                {FocusFire.FOCUSFIRE, DataHolder.FOCUS_FIRE}, {FrozenHook.FROZEN_HOOK, DataHolder.FrozenHook},
                {SoulEater.SOULEATER, DataHolder.SOUL_EATER}, {Sturdy.STURDY, DataHolder.STURDY}};
        for (Object[] entry : newer) {
            if (enchantment.equals(entry[0])) return (String) entry[1];
        }
        return null;
    }

    /**
     * Without colours, surrounding spaces and a trailing level (roman numeral or Storm's stars).
     */
    private String bare(String line) {
        return ChatColor.stripColor(line).trim().replaceAll("\\s+[IVXLC*]+$", "").trim();
    }
}
