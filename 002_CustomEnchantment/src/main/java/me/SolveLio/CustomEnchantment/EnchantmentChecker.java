/*
 * Decides whether an item, or a single enchantment value, belongs to a fixed roster of enchantment
 * constants held as static fields on the plugin's enchantment classes. The item overload asks the
 * item's meta whether it carries any roster member. The Enchantment overload compares one value
 * against each member with equals. Neither method keeps state, so one instance can serve every
 * caller and calls need no particular order. Both rosters are written out by hand and name the
 * same set of constants, so a new enchantment class is recognized only once its constant is
 * appended to both lists; if it goes into only one, the two overloads give different answers for
 * it.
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
import me.SolveLio.CustomEnchantment.enchantments.FoodPocket;
import me.SolveLio.CustomEnchantment.enchantments.ForceShield;
import me.SolveLio.CustomEnchantment.enchantments.Freeze;
import me.SolveLio.CustomEnchantment.enchantments.FrostArrow;
import me.SolveLio.CustomEnchantment.enchantments.FrozenHook;
import me.SolveLio.CustomEnchantment.enchantments.Grimoire;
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
import me.SolveLio.CustomEnchantment.enchantments.Regeneration;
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

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

/**
 * Has no fields and only the implicit constructor, so every result depends only on the argument
 * and on the static constants. Each constant is read when a method runs, and that read triggers
 * its class's static initialization on first use, so the value compared is whatever that
 * initialization assigned.
 */
public class EnchantmentChecker {

    /**
     * Returns true when the item's meta reports at least one roster enchantment, at any level,
     * because hasEnchant is given only the enchantment and no level. A null item throws
     * NullPointerException on the first getItemMeta call. Example: a sword whose only enchantment
     * is outside the roster passes the outer hasEnchants check, fails every listed test in turn,
     * leaves the if without returning, and reaches the final return false.
     */
    public boolean getEnchantment(ItemStack item){
        // An item with no enchantments at all skips the whole list and returns false without
        // asking the meta about any single constant. Inside the list, getItemMeta() is called
        // again for each test rather than being stored once, so a match on the last constant,
        // SecondLife, happens only after all earlier tests have each fetched the meta and failed.
        // Reordering or adding entries never changes which items return true, only how many calls
        // are made before the answer is known.
        if(item.getItemMeta().hasEnchants()){
            // The conditions are joined with ||, so the first match ends the check and the order
            // affects only speed, not the result. Like the Enchantment overload, this list includes
            // Grimoire.
            if(item.getItemMeta().hasEnchant(Telepathy.TELEPATHY) ||
            item.getItemMeta().hasEnchant(Experience.EXPERIENCE) ||
            item.getItemMeta().hasEnchant(NightVision.NIGHT_VISION) ||
            item.getItemMeta().hasEnchant(WaterBreathing.WATERBREATHING) ||
            item.getItemMeta().hasEnchant(Heal.HEAL) ||
            item.getItemMeta().hasEnchant(BlockEnchant.BLOCK) ||
            item.getItemMeta().hasEnchant(Regain.REGAIN) ||
            item.getItemMeta().hasEnchant(Absorb.ABSORB) ||
            item.getItemMeta().hasEnchant(Tank.TANK) ||
            item.getItemMeta().hasEnchant(Emnity.EMNITY) ||
            item.getItemMeta().hasEnchant(ObsidianPlate.OBSIDIAN_PLATE) ||
            item.getItemMeta().hasEnchant(Debuff.DEBUFF) ||
            item.getItemMeta().hasEnchant(TimeTravel.TIMETRAVEL) ||
            item.getItemMeta().hasEnchant(Speed.SPEED) ||
            item.getItemMeta().hasEnchant(Jump.JUMP) ||
            item.getItemMeta().hasEnchant(SlowFall.SLOWFALL) ||
            item.getItemMeta().hasEnchant(DolphinsGrace.DOLPHINSGRACE) ||
            item.getItemMeta().hasEnchant(Steal.STEAL) ||
            item.getItemMeta().hasEnchant(Poison.POISON) ||
            item.getItemMeta().hasEnchant(Blast.BLAST) ||
            item.getItemMeta().hasEnchant(Critical.CRITICAL) ||
            item.getItemMeta().hasEnchant(LifeSteal.LIFESTEAL) ||
            item.getItemMeta().hasEnchant(LightSpirit.LIGHTSPIRIT) ||
            item.getItemMeta().hasEnchant(Bleed.BLEED) ||
            item.getItemMeta().hasEnchant(Lightning.LIGHTNING) ||
            item.getItemMeta().hasEnchant(Implant.IMPLANT) ||
            item.getItemMeta().hasEnchant(DeathAngel.DEATHANGEL) ||
            item.getItemMeta().hasEnchant(FocusFire.FOCUSFIRE) ||
            item.getItemMeta().hasEnchant(Storm.STORM) ||
            item.getItemMeta().hasEnchant(Molten.MOLTEN) ||
            item.getItemMeta().hasEnchant(AutoSmelt.AUTOSMELT) ||
            item.getItemMeta().hasEnchant(Blind.BLIND) ||
            item.getItemMeta().hasEnchant(Nulled.NULLED) ||
            item.getItemMeta().hasEnchant(MinerRadar.MINERRADAR) ||
            item.getItemMeta().hasEnchant(Craving.CRAVING) ||
            item.getItemMeta().hasEnchant(PoisonousThorns.POISONOUSTHORNS) ||
            item.getItemMeta().hasEnchant(EmergencyDefence.EMERGENCYDEFENCE) ||
            item.getItemMeta().hasEnchant(Freeze.FREEZE) ||
            item.getItemMeta().hasEnchant(Cobweb.COBWEB) ||
            item.getItemMeta().hasEnchant(FoodPocket.FOODPOCKET) ||
            item.getItemMeta().hasEnchant(Illusion.ILLUSION) ||
            item.getItemMeta().hasEnchant(FireBoots.FIREBOOTS) ||
            item.getItemMeta().hasEnchant(Flower.FLOWER) ||
            item.getItemMeta().hasEnchant(Sturdy.STURDY) ||
            item.getItemMeta().hasEnchant(LuckyTreasure.LUCKTREASURE) ||
            item.getItemMeta().hasEnchant(Chunk.CHUNK) ||
            item.getItemMeta().hasEnchant(Deforestation.DEFORESTATION) ||
            item.getItemMeta().hasEnchant(Luck.LUCK) ||
            item.getItemMeta().hasEnchant(Unbreaking.UNBREAKING) ||
            item.getItemMeta().hasEnchant(Protection.PROTECTION) ||
            item.getItemMeta().hasEnchant(AutoRepair.AUTOREPAIR) ||
            item.getItemMeta().hasEnchant(Vein.VEIN) ||
            item.getItemMeta().hasEnchant(Regeneration.REGEN) ||
            item.getItemMeta().hasEnchant(Burning.BURNING) ||
            item.getItemMeta().hasEnchant(Grimoire.GRIMOIRE) ||
            item.getItemMeta().hasEnchant(Sharpen.SHARPEN) ||
            item.getItemMeta().hasEnchant(Omnivamp.OMNIVAMP) ||
            item.getItemMeta().hasEnchant(FrostArrow.FROSTARROW) ||
            item.getItemMeta().hasEnchant(BlindingArrow.BLINDING_ARROW) ||
            item.getItemMeta().hasEnchant(HasteAura.HASTEAURA) ||
            item.getItemMeta().hasEnchant(SoulEater.SOULEATER) ||
            item.getItemMeta().hasEnchant(AxolotlBuff.AXOLOTLBUFF) ||
            item.getItemMeta().hasEnchant(Ductile.DUCTILE) ||
            item.getItemMeta().hasEnchant(Saturation.SATURATION) ||
            item.getItemMeta().hasEnchant(Barrier.BARRIER) ||
            item.getItemMeta().hasEnchant(FrozenHook.FROZEN_HOOK) ||
            item.getItemMeta().hasEnchant(WindStrike.ENCHANT) ||
            item.getItemMeta().hasEnchant(SuddenBlow.ENCHANT) ||
            item.getItemMeta().hasEnchant(HailStorm.ENCHANT) ||
            item.getItemMeta().hasEnchant(AutoFarm.ENCHANT) ||
            item.getItemMeta().hasEnchant(Guarded.ENCHANT) ||
            item.getItemMeta().hasEnchant(ForceShield.ENCHANT) ||
            item.getItemMeta().hasEnchant(AntiStun.ENCHANT) ||
            item.getItemMeta().hasEnchant(Vanish.ENCHANT ) ||
            item.getItemMeta().hasEnchant(SecondLife.ENCHANT)
            )
                return true;
        }
        // Reached both when the item has no enchantments and when none of its enchantments is in
        // the roster. The caller cannot tell these two cases apart, and on a true result it is not
        // told which roster member matched, so any code that needs the matching enchantment must
        // look it up separately.
        return false;
    }

    /**
     * Tells whether one enchantment value is a roster member, independent of any item, so it suits
     * checks on an enchantment before it is applied or while iterating an item's enchantments. The
     * answer rests on the equals method of the argument's runtime class, since equals is called on
     * the argument and given each constant in turn. Passing null throws NullPointerException at
     * the first comparison. Example: Telepathy.TELEPATHY matches on the first comparison and
     * returns at once, while AntiStun.ENCHANT is compared against every other constant before
     * matching.
     */
    public boolean getEnchantment(Enchantment enchantment){
        // The result is true when the argument equals any constant below. Unlike the item list,
        // this one checks AntiStun last, after Vanish and SecondLife. Since
        // || stops at the first match, the position in the list changes nothing but the number of
        // comparisons made.
        if(
                enchantment.equals(Telepathy.TELEPATHY) ||
                enchantment.equals(Experience.EXPERIENCE) ||
                enchantment.equals(NightVision.NIGHT_VISION) ||
                enchantment.equals(WaterBreathing.WATERBREATHING) ||
                enchantment.equals(Heal.HEAL) ||
                enchantment.equals(BlockEnchant.BLOCK) ||
                enchantment.equals(Regain.REGAIN) ||
                enchantment.equals(Absorb.ABSORB) ||
                enchantment.equals(Tank.TANK) ||
                enchantment.equals(Emnity.EMNITY) ||
                enchantment.equals(ObsidianPlate.OBSIDIAN_PLATE) ||
                enchantment.equals(Debuff.DEBUFF) ||
                enchantment.equals(TimeTravel.TIMETRAVEL) ||
                enchantment.equals(Speed.SPEED) ||
                enchantment.equals(Jump.JUMP) ||
                enchantment.equals(SlowFall.SLOWFALL) ||
                enchantment.equals(DolphinsGrace.DOLPHINSGRACE) ||
                enchantment.equals(Steal.STEAL) ||
                enchantment.equals(Poison.POISON) ||
                enchantment.equals(Blast.BLAST) ||
                enchantment.equals(Critical.CRITICAL) ||
                enchantment.equals(LifeSteal.LIFESTEAL) ||
                enchantment.equals(LightSpirit.LIGHTSPIRIT) ||
                enchantment.equals(Bleed.BLEED) ||
                enchantment.equals(Lightning.LIGHTNING) ||
                enchantment.equals(Implant.IMPLANT) ||
                enchantment.equals(DeathAngel.DEATHANGEL) ||
                enchantment.equals(FocusFire.FOCUSFIRE) ||
                enchantment.equals(Storm.STORM) ||
                enchantment.equals(Molten.MOLTEN) ||
                enchantment.equals(AutoSmelt.AUTOSMELT) ||
                enchantment.equals(Blind.BLIND) ||
                enchantment.equals(Nulled.NULLED) ||
                enchantment.equals(MinerRadar.MINERRADAR) ||
                enchantment.equals(Craving.CRAVING) ||
                enchantment.equals(PoisonousThorns.POISONOUSTHORNS) ||
                enchantment.equals(EmergencyDefence.EMERGENCYDEFENCE) ||
                enchantment.equals(Freeze.FREEZE) ||
                enchantment.equals(Cobweb.COBWEB) ||
                enchantment.equals(FoodPocket.FOODPOCKET) ||
                enchantment.equals(Illusion.ILLUSION) ||
                enchantment.equals(FireBoots.FIREBOOTS) ||
                enchantment.equals(Flower.FLOWER) ||
                enchantment.equals(Sturdy.STURDY) ||
                enchantment.equals(LuckyTreasure.LUCKTREASURE) ||
                enchantment.equals(Chunk.CHUNK) ||
                enchantment.equals(Deforestation.DEFORESTATION) ||
                enchantment.equals(Luck.LUCK) ||
                enchantment.equals(Unbreaking.UNBREAKING) ||
                enchantment.equals(Protection.PROTECTION) ||
                enchantment.equals(AutoRepair.AUTOREPAIR) ||
                enchantment.equals(Vein.VEIN) ||
                enchantment.equals(Regeneration.REGEN) ||
                enchantment.equals(Burning.BURNING) ||
                enchantment.equals(Grimoire.GRIMOIRE) ||
                enchantment.equals(Sharpen.SHARPEN) ||
                enchantment.equals(Omnivamp.OMNIVAMP) ||
                enchantment.equals(FrostArrow.FROSTARROW) ||
                enchantment.equals(BlindingArrow.BLINDING_ARROW) ||
                enchantment.equals(HasteAura.HASTEAURA) ||
                enchantment.equals(SoulEater.SOULEATER) ||
                enchantment.equals(AxolotlBuff.AXOLOTLBUFF) ||
                enchantment.equals(Ductile.DUCTILE) ||
                enchantment.equals(Saturation.SATURATION) ||
                enchantment.equals(Barrier.BARRIER) ||
                enchantment.equals(FrozenHook.FROZEN_HOOK) ||
                enchantment.equals(WindStrike.ENCHANT) ||
                enchantment.equals(SuddenBlow.ENCHANT) ||
                enchantment.equals(HailStorm.ENCHANT) ||
                enchantment.equals(AutoFarm.ENCHANT) ||
                enchantment.equals(Guarded.ENCHANT) ||
                enchantment.equals(ForceShield.ENCHANT) ||
                enchantment.equals(Vanish.ENCHANT) ||
                enchantment.equals(SecondLife.ENCHANT) ||
                enchantment.equals(AntiStun.ENCHANT)
        ) return true;

        // Reached only when every comparison in the chain is false. Nothing is logged or thrown,
        // so a value that was never meant to be listed and a constant that was left out of this
        // list both produce the same false here.
        return false;
    }
}
