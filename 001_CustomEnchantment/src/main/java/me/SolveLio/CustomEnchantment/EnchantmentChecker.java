/*
 * Answers, through two overloads of one method, whether something belongs to a fixed set of
 * enchantment constants taken from the enchantments package: one overload checks the enchantments
 * stored on an item's meta, the other checks a single enchantment value. Neither overload keeps
 * state, so calls can come in any order and one instance can be shared. Both overloads list the
 * same constants in the same order. A new enchantment must therefore be added to both chains, or
 * the two overloads will disagree about it.
 */
package me.SolveLio.CustomEnchantment;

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
import me.SolveLio.CustomEnchantment.enchantments.FocusFire;
import me.SolveLio.CustomEnchantment.enchantments.FoodPocket;
import me.SolveLio.CustomEnchantment.enchantments.Freeze;
import me.SolveLio.CustomEnchantment.enchantments.FrostArrow;
import me.SolveLio.CustomEnchantment.enchantments.Grimoire;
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
import me.SolveLio.CustomEnchantment.enchantments.Sharpen;
import me.SolveLio.CustomEnchantment.enchantments.SlowFall;
import me.SolveLio.CustomEnchantment.enchantments.SoulEater;
import me.SolveLio.CustomEnchantment.enchantments.Speed;
import me.SolveLio.CustomEnchantment.enchantments.Steal;
import me.SolveLio.CustomEnchantment.enchantments.Storm;
import me.SolveLio.CustomEnchantment.enchantments.Sturdy;
import me.SolveLio.CustomEnchantment.enchantments.Tank;
import me.SolveLio.CustomEnchantment.enchantments.Telepathy;
import me.SolveLio.CustomEnchantment.enchantments.TimeTravel;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;
import me.SolveLio.CustomEnchantment.enchantments.Vein;
import me.SolveLio.CustomEnchantment.enchantments.WaterBreathing;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

/**
 * Holds no fields; each call depends only on its argument and the static constants it compares
 * against.
 */
public class EnchantmentChecker {
    
    /**
     * Returns true when the item's meta holds at least one of the listed enchantments, at any
     * level, and false when it holds none of them or has no enchantments at all. The item and its
     * meta must be non-null. A null item, or an item such as air whose getItemMeta() returns null,
     * throws NullPointerException on the first check.
     */
    public boolean getEnchantment(ItemStack i) {
		// Cheap guard: an item with no enchantments skips the whole chain below and falls through
		// to false, so the long run of lookups only happens for enchanted items.
		if(i.getItemMeta().hasEnchants()) {
			// The || chain stops at the first constant the meta contains, so an item carrying both
			// Speed and Vein returns as soon as Speed is tested. Reordering the list changes only
			// how many lookups run, never the result. An enchantment not named in the list leaves
			// every test false, so an item enchanted only with such enchantments still returns
			// false.
			if(i.getItemMeta().hasEnchant(Telepathy.TELEPATHY) || i.getItemMeta().hasEnchant(Experience.EXPERIENCE) 
			|| i.getItemMeta().hasEnchant(NightVision.NIGHT_VISION)|| i.getItemMeta().hasEnchant(WaterBreathing.WATERBREATHING) 
			|| i.getItemMeta().hasEnchant(Heal.HEAL) || i.getItemMeta().hasEnchant(BlockEnchant.BLOCK)
			|| i.getItemMeta().hasEnchant(Regain.REGAIN) || i.getItemMeta().hasEnchant(Absorb.ABSORB) 
			|| i.getItemMeta().hasEnchant(Tank.TANK) || i.getItemMeta().hasEnchant(Emnity.EMNITY) 
			|| i.getItemMeta().hasEnchant(ObsidianPlate.OBSIDIAN_PLATE) || i.getItemMeta().hasEnchant(Debuff.DEBUFF)
			|| i.getItemMeta().hasEnchant(TimeTravel.TIMETRAVEL) || i.getItemMeta().hasEnchant(Speed.SPEED)
			|| i.getItemMeta().hasEnchant(Jump.JUMP) || i.getItemMeta().hasEnchant(SlowFall.SLOWFALL)
			|| i.getItemMeta().hasEnchant(DolphinsGrace.DOLPHINSGRACE) || i.getItemMeta().hasEnchant(Steal.STEAL)
			|| i.getItemMeta().hasEnchant(Poison.POISON) || i.getItemMeta().hasEnchant(Blast.BLAST)
			|| i.getItemMeta().hasEnchant(Critical.CRITICAL) || i.getItemMeta().hasEnchant(LifeSteal.LIFESTEAL)
			|| i.getItemMeta().hasEnchant(LightSpirit.LIGHTSPIRIT) || i.getItemMeta().hasEnchant(Bleed.BLEED)
			|| i.getItemMeta().hasEnchant(Lightning.LIGHTNING) || i.getItemMeta().hasEnchant(Implant.IMPLANT)
			|| i.getItemMeta().hasEnchant(DeathAngel.DEATHANGEL) || i.getItemMeta().hasEnchant(FocusFire.FOCUSFIRE)
			|| i.getItemMeta().hasEnchant(Storm.STORM) || i.getItemMeta().hasEnchant(Molten.MOLTEN)
			|| i.getItemMeta().hasEnchant(AutoSmelt.AUTOSMELT) || i.getItemMeta().hasEnchant(Blind.BLIND)
			|| i.getItemMeta().hasEnchant(Nulled.NULLED) || i.getItemMeta().hasEnchant(MinerRadar.MINERRADAR)
			|| i.getItemMeta().hasEnchant(Craving.CRAVING) || i.getItemMeta().hasEnchant(PoisonousThorns.POISONOUSTHORNS)
			|| i.getItemMeta().hasEnchant(EmergencyDefence.EMERGENCYDEFENCE) || i.getItemMeta().hasEnchant(Freeze.FREEZE)
			|| i.getItemMeta().hasEnchant(Cobweb.COBWEB) || i.getItemMeta().hasEnchant(FoodPocket.FOODPOCKET)
			|| i.getItemMeta().hasEnchant(Illusion.ILLUSION) || i.getItemMeta().hasEnchant(FireBoots.FIREBOOTS)
			|| i.getItemMeta().hasEnchant(Flower.FLOWER) || i.getItemMeta().hasEnchant(Sturdy.STURDY)
			|| i.getItemMeta().hasEnchant(LuckyTreasure.LUCKTREASURE) || i.getItemMeta().hasEnchant(Chunk.CHUNK)
			|| i.getItemMeta().hasEnchant(Deforestation.DEFORESTATION) || i.getItemMeta().hasEnchant(Luck.LUCK) 
			|| i.getItemMeta().hasEnchant(Unbreaking.UNBREAKING) || i.getItemMeta().hasEnchant(Protection.PROTECTION)
			|| i.getItemMeta().hasEnchant(AutoRepair.AUTOREPAIR) || i.getItemMeta().hasEnchant(Vein.VEIN) 
			|| i.getItemMeta().hasEnchant(Regeneration.REGEN) || i.getItemMeta().hasEnchant(Burning.BURNING)
			|| i.getItemMeta().hasEnchant(Grimoire.GRIMOIRE)
			|| i.getItemMeta().hasEnchant(Sharpen.SHARPEN) || i.getItemMeta().hasEnchant(Omnivamp.OMNIVAMP)
			|| i.getItemMeta().hasEnchant(FrostArrow.FROSTARROW) || i.getItemMeta().hasEnchant(BlindingArrow.BLINDINGARROW)
			|| i.getItemMeta().hasEnchant(HasteAura.HASTEAURA) || i.getItemMeta().hasEnchant(SoulEater.SOULEATER)) {
			// Reached on the first match; the remaining hasEnchant calls are skipped.
			return true;
			} 
		}
		// Covers both an item with no enchantments and an item whose enchantments all fall outside
		// the list.
		return false;
	}


    /**
     * Tells whether a single enchantment is one of the listed constants without looking at any
     * item. A caller can use it to test an enchantment before applying it, or while walking an
     * item's enchantment map. The argument must be non-null, because the first test calls equals
     * on it.
     */
    public boolean getEnchantment(Enchantment e) {
		// Matching calls the argument's equals against each constant in turn and stops at the
		// first hit. Because the order mirrors the item overload, passing Vein.VEIN here gives
		// true, just as an item carrying Vein gives true above.
		if(e.equals(Telepathy.TELEPATHY) || e.equals(Experience.EXPERIENCE) 
			|| e.equals(NightVision.NIGHT_VISION)|| e.equals(WaterBreathing.WATERBREATHING) 
			|| e.equals(Heal.HEAL) || e.equals(BlockEnchant.BLOCK)
			|| e.equals(Regain.REGAIN) || e.equals(Absorb.ABSORB) 
			|| e.equals(Tank.TANK) || e.equals(Emnity.EMNITY) 
			|| e.equals(ObsidianPlate.OBSIDIAN_PLATE) || e.equals(Debuff.DEBUFF)
			|| e.equals(TimeTravel.TIMETRAVEL) || e.equals(Speed.SPEED)
			|| e.equals(Jump.JUMP) || e.equals(SlowFall.SLOWFALL)
			|| e.equals(DolphinsGrace.DOLPHINSGRACE) || e.equals(Steal.STEAL)
			|| e.equals(Poison.POISON) || e.equals(Blast.BLAST)
			|| e.equals(Critical.CRITICAL) || e.equals(LifeSteal.LIFESTEAL)
			|| e.equals(LightSpirit.LIGHTSPIRIT) || e.equals(Bleed.BLEED)
			|| e.equals(Lightning.LIGHTNING) || e.equals(Implant.IMPLANT)
			|| e.equals(DeathAngel.DEATHANGEL) || e.equals(FocusFire.FOCUSFIRE)
			|| e.equals(Storm.STORM) || e.equals(Molten.MOLTEN)
			|| e.equals(AutoSmelt.AUTOSMELT) || e.equals(Blind.BLIND)
			|| e.equals(Nulled.NULLED) || e.equals(MinerRadar.MINERRADAR)
			|| e.equals(Craving.CRAVING) || e.equals(PoisonousThorns.POISONOUSTHORNS)
			|| e.equals(EmergencyDefence.EMERGENCYDEFENCE) || e.equals(Freeze.FREEZE)
			|| e.equals(Cobweb.COBWEB) || e.equals(FoodPocket.FOODPOCKET)
			|| e.equals(Illusion.ILLUSION) || e.equals(FireBoots.FIREBOOTS)
			|| e.equals(Flower.FLOWER) || e.equals(Sturdy.STURDY)
			|| e.equals(LuckyTreasure.LUCKTREASURE) || e.equals(Chunk.CHUNK)
			|| e.equals(Deforestation.DEFORESTATION) || e.equals(Luck.LUCK) 
			|| e.equals(Unbreaking.UNBREAKING) || e.equals(Protection.PROTECTION)
			|| e.equals(AutoRepair.AUTOREPAIR) || e.equals(Vein.VEIN) 
			|| e.equals(Regeneration.REGEN) || e.equals(Burning.BURNING)
			|| e.equals(Grimoire.GRIMOIRE) || e.equals(Sharpen.SHARPEN) 
			|| e.equals(Omnivamp.OMNIVAMP) || e.equals(FrostArrow.FROSTARROW)
			|| e.equals(BlindingArrow.BLINDINGARROW) || e.equals(HasteAura.HASTEAURA) 
			|| e.equals(SoulEater.SOULEATER)) {
			// A single match is enough; neither level nor item type is considered here.
			return true;
			} 
		// Reached only when every comparison in the chain failed.
		return false;
	}
}
