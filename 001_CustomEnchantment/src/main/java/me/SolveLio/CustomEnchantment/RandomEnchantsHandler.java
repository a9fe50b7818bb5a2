/*
 * Builds a single enchanted book that carries one randomly chosen custom enchantment. getRandom
 * walks a long else-if cascade in which each step draws a fresh Math.random() and takes its branch
 * only if the draw is at or below that step's threshold. A step is therefore reached only when
 * every earlier draw failed, so entries near the top are likelier, and the final else grants Luck.
 * Every branch follows one recipe: a green bracketed name from the plugin's current language pack,
 * lore from the pack fed with a per-book random tag, the meta stored back, then the enchantment
 * added at level 1. The only state kept between calls is the plugin reference and the Random used
 * for the tag.
 */
package me.SolveLio.CustomEnchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.enchantments.Absorb;
import me.SolveLio.CustomEnchantment.enchantments.AutoSmelt;
import me.SolveLio.CustomEnchantment.enchantments.Blast;
import me.SolveLio.CustomEnchantment.enchantments.Bleed;
import me.SolveLio.CustomEnchantment.enchantments.Blind;
import me.SolveLio.CustomEnchantment.enchantments.BlockEnchant;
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
import me.SolveLio.CustomEnchantment.enchantments.Poison;
import me.SolveLio.CustomEnchantment.enchantments.PoisonousThorns;
import me.SolveLio.CustomEnchantment.enchantments.Regain;
import me.SolveLio.CustomEnchantment.enchantments.Sharpen;
import me.SolveLio.CustomEnchantment.enchantments.SlowFall;
import me.SolveLio.CustomEnchantment.enchantments.Speed;
import me.SolveLio.CustomEnchantment.enchantments.Steal;
import me.SolveLio.CustomEnchantment.enchantments.Storm;
import me.SolveLio.CustomEnchantment.enchantments.Sturdy;
import me.SolveLio.CustomEnchantment.enchantments.Tank;
import me.SolveLio.CustomEnchantment.enchantments.Telepathy;
import me.SolveLio.CustomEnchantment.enchantments.TimeTravel;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;
import me.SolveLio.CustomEnchantment.enchantments.WaterBreathing;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Keeps nothing between calls except the generator and the plugin reference, so repeated getRandom
 * calls are independent of one another.
 */
public class RandomEnchantsHandler {

    /**
     * Used only for the anti-stack number. The enchantment is chosen with Math.random(), a
     * separate generator, so seeding this field would not make the chosen enchantment repeatable.
     */
    Random random = new Random();
	/**
	 * Read on every getRandom call through plugin.translator.getPack(), so whichever language pack
	 * is active at that moment supplies the names and lore. It has to be non-null with a ready
	 * translator before the first call.
	 */
	CustomEnchantmentMain plugin;
	
	/**
	 * Only stores the reference; no translation lookup or item work happens until getRandom runs.
	 */
	public RandomEnchantsHandler(CustomEnchantmentMain plugin) {
    	this.plugin = plugin;
    }

    /**
     * Returns a new stack of one BOOK holding exactly one custom enchantment. Each step draws its
     * own number, so a branch's real chance is its threshold times the chance that all earlier
     * draws failed, not the threshold alone. Moving a line up the cascade raises its odds and
     * lowers the odds of every line below it.
     */
    public ItemStack getRandom() {

        // A fresh stack per call, so callers can hand it out or change it without affecting any
        // other generated book.
        ItemStack item = new ItemStack(Material.BOOK);
        // The meta is edited as a local object and takes effect only when the chosen branch passes
        // it back through setItemMeta.
        ItemMeta meta = item.getItemMeta();
        // Filled by exactly one branch, because the else-if chain lets only one branch run per
        // call.
        List<String> lore = new ArrayList<String>();

        // hidden random suffix so generated books never stack
        String anti_stack = ChatColor.BLACK+"" + random.nextInt()+"";

        // Math.random() returns a value in [0, 1), so this test passes about 10% of the time. The
        // next test runs only on the remaining 90% of calls.
        if (Math.random()<=0.1) {
            // Only the title is upper-cased; the enchantment() suffix from the pack is appended
            // unchanged. A title of Night Vision therefore gives a green name of the form [NIGHT
            // VISION, then the suffix, then the closing bracket.
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().NightVisionTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            // The lines that boughtEnchantLore returns for this tag are copied in order into the
            // local list. Whether the black number is visible in the lore depends on what that
            // method returns.
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            // Name and lore go into the meta, and the meta is set back before the enchantment is
            // added. Setting this older meta copy again after addUnsafeEnchantment would risk
            // replacing the enchantment added below.
            meta.setLore(lore);
            item.setItemMeta(meta);

            // The unsafe variant attaches the custom enchantment to a plain book without the usual
            // applicability and level checks. Every branch uses level 1.
            item.addUnsafeEnchantment(NightVision.NIGHT_VISION, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().WaterBreathingTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(WaterBreathing.WATERBREATHING, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().HealTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Heal.HEAL, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().BlindTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Blind.BLIND, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().NulledTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Nulled.NULLED, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().MinerRadarTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(MinerRadar.MINERRADAR, 1);
        }else
        if (Math.random()<=0.1) {
            // The title key is BlockTitle while the enchantment constant lives in BlockEnchant, so
            // searching for one name will not find the other.
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().BlockTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(BlockEnchant.BLOCK, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().RegainTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Regain.REGAIN, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().AbsorbTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Absorb.ABSORB, 1);
        }else
        if (Math.random()<=0.1) {
            // Tenth step: the chance of even reaching this test is 0.9^9, about 39%, so Tank lands
            // on roughly 3.9% of books.
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().TankTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Tank.TANK, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().EmnityTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Emnity.EMNITY, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+ plugin.translator.getPack().ObsidianPlateTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(ObsidianPlate.OBSIDIAN_PLATE, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+ plugin.translator.getPack().CravingTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Craving.CRAVING, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().DebuffTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Debuff.DEBUFF, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+ plugin.translator.getPack().TimeTravelTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(TimeTravel.TIMETRAVEL, 1);
        }else
        if (Math.random()<=0.1) {
            // Sixteenth step: reached about 0.9^15 ≈ 20.6% of the time, so Molten comes out on
            // roughly 2.1% of books.
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().MoltenTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Molten.MOLTEN, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().PoisonousThornsTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(PoisonousThorns.POISONOUSTHORNS, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().EmergencyDefenceTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(EmergencyDefence.EMERGENCYDEFENCE, 1);
        }else
        if (Math.random()<=0.1) {
            // Nineteenth step: reached about 0.9^18 ≈ 15% of the time, giving Freeze roughly 1.5%.
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().FreezeTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Freeze.FREEZE, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().CobwebTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Cobweb.COBWEB, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().FoodPocketTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(FoodPocket.FOODPOCKET, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().IllusionTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Illusion.ILLUSION, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().SpeedTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Speed.SPEED, 1);
        }else
        if (Math.random()<=0.1) {
            // Twenty-fourth step: reached about 0.9^23 ≈ 8.9% of the time, so Jump lands on just
            // under 0.9% of books.
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().JumpTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Jump.JUMP, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().SlowFallTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(SlowFall.SLOWFALL, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().DolphinsGraceTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(DolphinsGrace.DOLPHINSGRACE, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().FireBootsTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(FireBoots.FIREBOOTS, 1);
        }else
        if (Math.random()<=0.1) {
            // The title key is FlowersTitle, while the enchantment is Flower.FLOWER. The two names
            // differ, so keep both in mind when editing this branch.
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().FlowersTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Flower.FLOWER, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().StealTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Steal.STEAL, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().PoisonTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Poison.POISON, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().BlastTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Blast.BLAST, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().CriticalTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Critical.CRITICAL, 1);
        }else
        if (Math.random()<=0.1) {
            // Thirty-third step: reached about 0.9^32 ≈ 3.4% of the time, so LifeSteal comes out
            // on roughly 0.34% of books.
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().LifeStealTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(LifeSteal.LIFESTEAL, 1);
        }else
        if (Math.random()<=0.05) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().LightSpiritTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(LightSpirit.LIGHTSPIRIT, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().BleedTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Bleed.BLEED, 1);
        }else
        if (Math.random()<=0.01) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().StormTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Storm.STORM, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().LightningTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Lightning.LIGHTNING, 1);
        }else
        if (Math.random()<=0.01) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().ImplantTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Implant.IMPLANT, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().DeathAngelTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(DeathAngel.DEATHANGEL, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().SharpenTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Sharpen.SHARPEN, 1);
        }else
        if (Math.random()<=0.1) {
            // About 1.9% of calls reach this step, after thirty-seven failed 10% draws, one failed
            // 5% draw and two failed 1% draws, so Sturdy comes out on roughly 0.19% of books.
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().SturdyTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Sturdy.STURDY, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+ plugin.translator.getPack().TelepathyTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Telepathy.TELEPATHY, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().ExperienceTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Experience.EXPERIENCE, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().LuckyTreasureTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(LuckyTreasure.LUCKTREASURE, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().DeforestationTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Deforestation.DEFORESTATION, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().AutoSmeltTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(AutoSmelt.AUTOSMELT, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().ChunkTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Chunk.CHUNK, 1);
        }else
        if (Math.random()<=0.1) {
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().UnbreakingTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            item.addUnsafeEnchantment(Unbreaking.UNBREAKING, 1);
        }else{
            // Uses the same name and lore recipe as the gated branches, so a Luck book differs
            // from the others only in its title and enchantment.
            meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().LuckTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
            plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE->lore.add(LORE));

            meta.setLore(lore);
            item.setItemMeta(meta);

            // Level 1 as in every other branch; the enchantment is added after setItemMeta, in the
            // same order as above.
            item.addUnsafeEnchantment(Luck.LUCK,1);
        }
        // Whichever branch ran, the stack holds one book with its display name, lore and a single
        // custom enchantment set.
        return item;
    }
}
