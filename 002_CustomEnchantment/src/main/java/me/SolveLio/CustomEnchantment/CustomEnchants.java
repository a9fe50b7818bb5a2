/*
 * Brings every custom enchantment class in the enchantments package on or off as a group, by
 * calling each class's static register or unRegister method in turn. The plugin's logger marks the
 * start and end of registration, and the start of unregistration. Neither method keeps state of
 * its own: each class handles its own registration inside its static methods. Because both methods
 * list the same classes in the same order, adding or removing an enchantment means editing both
 * lists, and the import list, together.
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
import me.SolveLio.CustomEnchantment.enchantments.Levels;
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
import me.SolveLio.CustomEnchantment.enchantments.Phoenix;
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
import me.SolveLio.CustomEnchantment.enchantments.Stella;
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

/**
 * Has no fields and no constructor logic, so any instance can run either method. Callers gain
 * nothing from keeping one instance over making a new one.
 */
public class CustomEnchants {
    /**
     * Calls each enchantment's register in the written order, between two log lines. The calls are
     * plain sequential statements with no try blocks. If any register throws, the enchantments
     * listed after it are never registered and the closing "[LOADED]" line is not logged, so that
     * missing line in the log points to a failed registration.
     */
    public void register() {
        //register Enchantments
        CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).getLogger()
                .info("Registering Enchantments");
        // The blank-line groups below only sort the calls visually. Nothing in this method makes
        // one group depend on another, so a new enchantment can go in any group, provided
        // unRegister gets the matching call.
        Telepathy.register();
        Experience.register();
        NightVision.register();
        WaterBreathing.register();
        Heal.register();

        BlockEnchant.register();
        Regain.register();
        Absorb.register();

        Tank.register();

        Emnity.register();
        ObsidianPlate.register();
        Debuff.register();
        TimeTravel.register();

        Speed.register();
        Jump.register();

        SlowFall.register();
        DolphinsGrace.register();

        // The largest single group, ten calls from Steal to Implant. unRegister keeps the same ten
        // in the same sequence, which makes the two lists easy to check against each other line by
        // line.
        Steal.register();
        Poison.register();
        Blast.register();
        Critical.register();
        LifeSteal.register();
        DeathAngel.register();
        LightSpirit.register();
        Bleed.register();
        Lightning.register();
        Implant.register();

        FocusFire.register();

        Storm.register();
        Molten.register();
        AutoSmelt.register();
        Blind.register();

        Nulled.register();
        MinerRadar.register();
        Craving.register();

        // Eleven calls from PoisonousThorns to Chunk, mirrored one for one in unRegister.
        PoisonousThorns.register();
        EmergencyDefence.register();
        Freeze.register();
        Cobweb.register();
        FoodPocket.register();
        Illusion.register();
        FireBoots.register();
        Flower.register();
        Sturdy.register();
        LuckyTreasure.register();
        Chunk.register();

        Deforestation.register();

        Luck.register();

        Phoenix.register();
        Grimoire.register();

        Unbreaking.register();

        Protection.register();

        AutoRepair.register();
        Vein.register();

        Levels.register();

        Regeneration.register();

        Burning.register();
        Sharpen.register();

        Omnivamp.register();

        // This group and the one after it close out the list. A new enchantment added at the end
        // of this method should also be added at the end of unRegister so the two orders keep
        // lining up.
        FrostArrow.register();
        BlindingArrow.register();
        HasteAura.register();
        SoulEater.register();
        AxolotlBuff.register();
        Ductile.register();
        Saturation.register();
        Barrier.register();

        // Final group of registrations. Once SecondLife.register returns without throwing, every
        // enchantment in the list has had its register called exactly once by this method.
        Stella.register();
        FrozenHook.register();
        WindStrike.register();
        SuddenBlow.register();
        HailStorm.register();
        AutoFarm.register();
        Guarded.register();
        Vanish.register();
        ForceShield.register();
        AntiStun.register();
        SecondLife.register();


        // Reached only when all the calls above completed without an exception, which makes this
        // line the signal that the whole list was processed.
        CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).getLogger()
                .info("Registering Enchantments [LOADED]");

    }

    /**
     * Calls each enchantment's unRegister in the same forward order that register used, not in
     * reverse. As in register, an exception from one call skips every call after it, so later
     * enchantments would stay registered.
     */
    public void unRegister(){
        //unregister Enchantments
        CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).getLogger()
                .info("Unregistering Enchantment [COMPLETE]");
        // Starts the list that mirrors register one for one. Keeping the pairing exact matters: a
        // class that is registered but left out here never has its unRegister called by this
        // method.
        Telepathy.unRegister();
        Experience.unRegister();
        NightVision.unRegister();
        WaterBreathing.unRegister();
        Heal.unRegister();

        BlockEnchant.unRegister();
        Regain.unRegister();
        Absorb.unRegister();

        Tank.unRegister();

        Emnity.unRegister();
        ObsidianPlate.unRegister();
        Debuff.unRegister();
        TimeTravel.unRegister();

        Speed.unRegister();
        Jump.unRegister();

        SlowFall.unRegister();
        DolphinsGrace.unRegister();

        // Mirrors the ten-call group in register, Steal through Implant, in the same order.
        Steal.unRegister();
        Poison.unRegister();
        Blast.unRegister();
        Critical.unRegister();
        LifeSteal.unRegister();
        DeathAngel.unRegister();
        LightSpirit.unRegister();
        Bleed.unRegister();
        Lightning.unRegister();
        Implant.unRegister();

        FocusFire.unRegister();

        Storm.unRegister();
        Molten.unRegister();
        AutoSmelt.unRegister();
        Blind.unRegister();

        Nulled.unRegister();
        MinerRadar.unRegister();
        Craving.unRegister();

        // Mirrors the eleven-call group in register, PoisonousThorns through Chunk.
        PoisonousThorns.unRegister();
        EmergencyDefence.unRegister();
        Freeze.unRegister();
        Cobweb.unRegister();
        FoodPocket.unRegister();
        Illusion.unRegister();
        FireBoots.unRegister();
        Flower.unRegister();
        Sturdy.unRegister();
        LuckyTreasure.unRegister();
        Chunk.unRegister();

        Deforestation.unRegister();

        Luck.unRegister();

        Phoenix.unRegister();
        Grimoire.unRegister();

        Unbreaking.unRegister();

        Protection.unRegister();

        AutoRepair.unRegister();
        Vein.unRegister();

        Levels.unRegister();

        Regeneration.unRegister();

        Burning.unRegister();
        Sharpen.unRegister();

        Omnivamp.unRegister();

        FrostArrow.unRegister();
        BlindingArrow.unRegister();
        HasteAura.unRegister();
        SoulEater.unRegister();
        AxolotlBuff.unRegister();
        Ductile.unRegister();
        Saturation.unRegister();
        Barrier.unRegister();

        // Last group, ending with SecondLife as in register. There is no closing log line after
        // it, so the log gives no sign of whether this final call completed.
        Stella.unRegister();
        FrozenHook.unRegister();
        WindStrike.unRegister();
        SuddenBlow.unRegister();
        HailStorm.unRegister();
        AutoFarm.unRegister();
        Guarded.unRegister();
        Vanish.unRegister();
        ForceShield.unRegister();
        AntiStun.unRegister();
        SecondLife.unRegister();
    }
}
