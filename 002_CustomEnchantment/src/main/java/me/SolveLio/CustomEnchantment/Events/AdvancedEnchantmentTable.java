/*
 * Adds custom enchantments to items enchanted at an enchanting table. When the event arrives and
 * the plugin's allowEnchantment flag is set, the item's material name picks a pool of custom
 * enchantments. Each pool holds only entries whose price from the plugin's enchant GUI is
 * non-zero, and zero, one or two of them are drawn at random. Each drawn enchantment is put into
 * the event's enchant map at level 1 and written to the item's lore through enchantName. If
 * customCraft is on, a task scheduled two ticks later appends gray lore lines for the other
 * enchantments, those enchantName does not name, on items that hide their enchantments.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Vector;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Absorb;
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
import me.SolveLio.CustomEnchantment.enchantments.Vein;
import me.SolveLio.CustomEnchantment.enchantments.WaterBreathing;
import me.SolveLio.CustomEnchantment.utility.DataHolder;
import me.SolveLio.CustomEnchantment.utility.ValueHolder;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;
import org.jetbrains.annotations.Nullable;

/**
 * Registered as a Bukkit listener. It keeps no state of its own besides the plugin reference, so
 * each event is handled independently.
 */
public class AdvancedEnchantmentTable implements Listener {
    /**
     * Shared plugin instance that supplies the allowEnchantment and customCraft flags, the
     * firstChance and secondChance probabilities, and the enchantGUI prices that decide which
     * pools an enchantment may join.
     */
    CustomEnchantmentMain main;
    public AdvancedEnchantmentTable(CustomEnchantmentMain main){
        this.main = main;
    }

    /**
     * Runs for every enchanting-table enchant. When allowEnchantment is false it returns before
     * touching anything, so the item gets only the table's own enchantments.
     */
    @EventHandler
    private void EnchantTable(EnchantItemEvent event){
        if(!main.allowEnchantment)return;
        // The map from getEnchantsToAdd is passed on and filled in place; its entries are what the
        // event applies to the item, so adding to it is how custom enchantments reach the item.
        setEnchantmentToAdd(event.getItem(), event.getEnchantsToAdd());
    }
    /**
     * Mutates both arguments: lore lines are written to the item's meta, and chosen enchantments
     * are put into the event's map. The material checks below are independent ifs, so every check
     * whose substring matches makes its own roll.
     */
    private void setEnchantmentToAdd(ItemStack item, Map<Enchantment, Integer> enchants){
        // Items that hide their enchantments get a yellow "Enchantments: " header so the custom
        // lore lines written next have a heading. The header comes before them because it is added
        // first.
        if(item.getItemMeta().getItemFlags().contains(ItemFlag.HIDE_ENCHANTS)){
            ItemMeta meta = item.getItemMeta();
            List<String> lore = meta.getLore();
            // The header depends on the global enchantmentsLore setting as well as the hide flag;
            // without both, the custom lines are still added below, just without a header.
            if(ValueHolder.enchantmentsLore) {
                // A null lore means the item has no lore yet, so a fresh list starts with the
                // header alone.
                if (lore == null) {
                    lore = new Vector<>();
                    lore.add(ChatColor.YELLOW + "Enchantments: ");
                    meta.setLore(lore);
                    item.setItemMeta(meta);
                } else if (!lore.contains(ChatColor.YELLOW + "Enchantments: ")) {
                    lore.add(ChatColor.YELLOW + "Enchantments: ");
                    meta.setLore(lore);
                    item.setItemMeta(meta);
                }
            }
        }


        // Matching is by substring of the material name, and each roll uses Math.random() <=
        // firstChance; with firstChance 0.3 about 30% of swords get a first enchantment, and
        // values of 1 or more make it certain.
        if(item.getType().toString().contains("SWORD") && Math.random() <= main.firstChance){ //Sword Enchants
            Enchantment enchantment;
            enchantment = swordEnchants();
            addLore(item, enchantment);
            // Custom enchantments are always added at level 1, whatever level the table offered.
            enchants.put(enchantment, 1);

            // The second roll happens only after a successful first one, so with firstChance 0.3
            // and secondChance 0.5 a sword gets two draws about 0.3 × 0.5 = 15% of the time.
            if(Math.random() <= main.secondChance){
                Enchantment second_enchant;
                second_enchant = swordEnchants();
                // If the second draw repeats the first, the lore line is skipped. Putting the same
                // key again leaves a single map entry at level 1, so the sword ends up with one
                // enchantment.
                if(!second_enchant.equals(enchantment))addLore(item, second_enchant);
                enchants.put(second_enchant, 1);

            }
        }
        // "BOW" also matches the crossbow's material name, so crossbows draw from the bow pool.
        // Bows and the tools below get at most one custom enchantment, because they have no second
        // roll.
        if(item.getType().toString().contains("BOW") && Math.random() <= main.firstChance){//bow
            Enchantment enchantment;
            enchantment = bowsEnchants();
            addLore(item, enchantment);
            enchants.put(enchantment, 1);
        }
        if(item.getType().toString().contains("HELMET") && Math.random() <= main.firstChance){//helmet
            Enchantment enchantment;
            enchantment = helmetEnchants();
            addLore(item, enchantment);
            enchants.put(enchantment, 1);

            // Helmets, chestplates, leggings and boots follow the same two-roll pattern as swords,
            // each drawing from its own pool.
            if(Math.random() <= main.secondChance){
                Enchantment second_enchant;
                second_enchant = helmetEnchants();
                addLore(item, second_enchant);
                enchants.put(second_enchant, 1);
            }
        }
        if(item.getType().toString().contains("CHESTPLATE") && Math.random() <= main.firstChance){//chestplate
            Enchantment enchantment;
            enchantment = chestplateEnchants();
            addLore(item, enchantment);
            enchants.put(enchantment, 1);

            if(Math.random() <= main.secondChance){
                Enchantment second_enchant;
                second_enchant = chestplateEnchants();
                addLore(item, second_enchant);
                enchants.put(second_enchant, 1);
            }
        }
        if(item.getType().toString().contains("LEGGINGS") && Math.random() <= main.firstChance){//leggings
            Enchantment enchantment;
            enchantment = leggingsEnchants();
            addLore(item, enchantment);
            enchants.put(enchantment, 1);

            if(Math.random() <= main.secondChance){
                Enchantment second_enchant;
                second_enchant = leggingsEnchants();
                addLore(item, second_enchant);
                enchants.put(second_enchant, 1);
            }
        }
        if(item.getType().toString().contains("BOOTS") && Math.random() <= main.firstChance){//boots
            Enchantment enchantment;
            enchantment = bootsEnchants();
            addLore(item, enchantment);
            enchants.put(enchantment, 1);

            if(Math.random() <= main.secondChance){
                Enchantment second_enchant;
                second_enchant = bootsEnchants();
                addLore(item, second_enchant);
                enchants.put(second_enchant, 1);
            }
        }
        if(item.getType().toString().contains("SHOVEL") && Math.random() <= main.firstChance){//shovel
            Enchantment enchantment;
            enchantment = shovelEnchants();
            addLore(item, enchantment);
            enchants.put(enchantment, 1);
        }
        // The leading underscore keeps pickaxe names from matching, because in "PICKAXE" the
        // letters before "AXE" are "K", not "_".
        if(item.getType().toString().contains("_AXE") && Math.random() <= main.firstChance){//axe
            Enchantment enchantment;
            enchantment = axeEnchants();
            addLore(item, enchantment);
            enchants.put(enchantment, 1);
        }
        if(item.getType().toString().contains("_PICKAXE") && Math.random() <= main.firstChance){//pickaxe
            Enchantment enchantment;
            enchantment = pickaxeEnchants();
            addLore(item, enchantment);
            enchants.put(enchantment, 1);
        }
        if(item.getType().toString().contains("_HOE") && Math.random() <= main.firstChance){//hoe
            Enchantment enchantment;
            enchantment = hoeEnchants();
            addLore(item, enchantment);
            enchants.put(enchantment, 1);
        }
        // The extra luck_price check keeps rodEnchants from running with an empty pool, because
        // Luck is the only entry it can hold.
        if(item.getType().toString().contains("FISHING_ROD") && main.enchantGUI.luck_price()!=0 && Math.random() <= main.firstChance){//fishing rod
            Enchantment enchantment;
            enchantment = rodEnchants();
            addLore(item, enchantment);
            enchants.put(enchantment, 1);
        }
        // The two-tick delay lets this task run after the handler has returned and the event has
        // been processed, so the enchantments read from the meta include the ones the table
        // applied. Without customCraft, vanilla enchantments get no lore line.
        if(main.customCraft) new BukkitRunnable(){//add vanilla enchantment lore
            @Override
            public void run(){
                // Only items that hide their enchantments need the text copy, since the others
                // already show them in the tooltip.
                if(!item.getItemMeta().getItemFlags().contains(ItemFlag.HIDE_ENCHANTS)) return;
                Map<Enchantment, Integer> itemEnchants;
                // The map is read once into a local, so the lore writes made inside the loop do
                // not change the set being iterated.
                itemEnchants = item.getItemMeta().getEnchants();
                for (Enchantment enchantment : itemEnchants.keySet()) {
                    // enchantName returns null only for enchantments it does not list, so those
                    // lines skip custom enchantments, which already got their lore when chosen,
                    // and write only the others.
                    if (enchantName(enchantment) != null) continue;
                    addVanillaLore(item, enchantment, itemEnchants.get(enchantment));
                }
            }
        }.runTaskLater(main,2L);
    }



    /**
     * Each pool method builds a new list on every call from the enchantments whose GUI price is
     * non-zero and returns one uniformly at random. At least one entry must pass, because
     * Random.nextInt throws IllegalArgumentException when the size is 0.
     */
    private Enchantment bowsEnchants(){
        List<Enchantment> enchants = new Vector<>();
        if(main.enchantGUI.lightning_price()!=0)enchants.add(Lightning.LIGHTNING);
        if(main.enchantGUI.implant_price()!=0)enchants.add(Implant.IMPLANT);
        if(main.enchantGUI.deathangel_price()!=0)enchants.add(DeathAngel.DEATHANGEL);
        if(main.enchantGUI.frost_arrow_price()!=0)enchants.add(FrostArrow.FROSTARROW);
        if(main.enchantGUI.blinding_arrow_price()!=0)enchants.add(BlindingArrow.BLINDING_ARROW);
        // With all five bow prices set, each entry has a 1/5 chance; setting one price to zero
        // removes that entry and gives each of the rest 1/4.
        return enchants.get(new Random().nextInt(enchants.size()));
    }
    /**
     * Helmet pool of up to seven entries, gated only by their prices.
     */
    private Enchantment helmetEnchants(){
        List<Enchantment> enchants = new Vector<>();
        if(main.enchantGUI.nightvision_price()!=0)enchants.add(NightVision.NIGHT_VISION);
        if(main.enchantGUI.waterbreathing_price()!=0)enchants.add(WaterBreathing.WATERBREATHING);
        if(main.enchantGUI.heal_price()!=0)enchants.add(Heal.HEAL);
        if(main.enchantGUI.blind_price()!=0)enchants.add(Blind.BLIND);
        if(main.enchantGUI.nulled_price()!=0)enchants.add(Nulled.NULLED);
        if(main.enchantGUI.minerradar_price()!=0)enchants.add(MinerRadar.MINERRADAR);
        if(main.enchantGUI.haste_aura_price()!=0)enchants.add(HasteAura.HASTEAURA);
        return enchants.get(new Random().nextInt(enchants.size()));
    }
    /**
     * Chestplate pool. It is the only armor pool with an entry that does not depend on a price.
     */
    private Enchantment chestplateEnchants(){
        List<Enchantment> enchants = new Vector<>();
        if(main.enchantGUI.block_price()!=0)enchants.add(BlockEnchant.BLOCK);
        if(main.enchantGUI.regain_price()!=0)enchants.add(Regain.REGAIN);
        if(main.enchantGUI.absorb_price()!=0)enchants.add(Absorb.ABSORB);
        if(main.enchantGUI.tank_price()!=0)enchants.add(Tank.TANK);
        if(main.enchantGUI.emnity_price()!=0)enchants.add(Emnity.EMNITY);
        if(main.enchantGUI.obsidianplate_price()!=0)enchants.add(ObsidianPlate.OBSIDIAN_PLATE);
        if(main.enchantGUI.craving_price()!=0)enchants.add(Craving.CRAVING);
        if(main.enchantGUI.getSaturation_price()!=0)enchants.add(Saturation.SATURATION);
        // Regeneration joins the pool on half the calls, whatever its price. With all eight priced
        // entries present, it is picked 0.5 × 1/9 ≈ 5.6% of the time, and each other entry gets
        // 1/9 or 1/8 depending on whether Regeneration joined.
        if(Math.random() <= 0.5)enchants.add(Regeneration.REGEN);

        return enchants.get(new Random().nextInt(enchants.size()));
    }
    private Enchantment leggingsEnchants(){
        List<Enchantment> enchants = new Vector<>();
        if(main.enchantGUI.debuff_price()!=0)enchants.add(Debuff.DEBUFF);
        if(main.enchantGUI.timetravel_price()!=0)enchants.add(TimeTravel.TIMETRAVEL);
        if(main.enchantGUI.molten_price()!=0)enchants.add(Molten.MOLTEN);
        if(main.enchantGUI.poisonousthorns_price()!=0)enchants.add(PoisonousThorns.POISONOUSTHORNS);
        if(main.enchantGUI.emergencydefence_price()!=0)enchants.add(EmergencyDefence.EMERGENCYDEFENCE);
        if(main.enchantGUI.freeze_price()!=0)enchants.add(Freeze.FREEZE);
        if(main.enchantGUI.cobweb_price()!=0)enchants.add(Cobweb.COBWEB);
        if(main.enchantGUI.foodpocket_price()!=0)enchants.add(FoodPocket.FOODPOCKET);
        if(main.enchantGUI.illusion_price()!=0)enchants.add(Illusion.ILLUSION);
        return enchants.get(new Random().nextInt(enchants.size()));
    }
    private Enchantment bootsEnchants(){
        List<Enchantment> enchants = new Vector<>();
        if(main.enchantGUI.speed_price()!=0)enchants.add(Speed.SPEED);
        if(main.enchantGUI.jump_price()!=0)enchants.add(Jump.JUMP);
        if(main.enchantGUI.slowfall_price()!=0)enchants.add(SlowFall.SLOWFALL);
        if(main.enchantGUI.dolphinsgrace_price()!=0)enchants.add(DolphinsGrace.DOLPHINSGRACE);
        if(main.enchantGUI.fireboots_price()!=0)enchants.add(FireBoots.FIREBOOTS);
        if(main.enchantGUI.flowers_price()!=0)enchants.add(Flower.FLOWER);
        return enchants.get(new Random().nextInt(enchants.size()));
    }
    /**
     * The shovel pool shares Telepathy, Experience and LuckyTreasure with the other tools, but
     * here LuckyTreasure always joins when priced, so it gets a full 1/3 share.
     */
    private Enchantment shovelEnchants(){
        List<Enchantment> enchants = new Vector<>();
        if(main.enchantGUI.telepathy_price()!=0)enchants.add(Telepathy.TELEPATHY);
        if(main.enchantGUI.experience_price()!=0)enchants.add(Experience.EXPERIENCE);
        if(main.enchantGUI.luckytreasure_price()!=0)enchants.add(LuckyTreasure.LUCKTREASURE);
        return enchants.get(new Random().nextInt(enchants.size()));

    }
    /**
     * Pickaxe pool of up to six entries.
     */
    private Enchantment pickaxeEnchants(){
        List<Enchantment> enchants = new Vector<>();
        if(main.enchantGUI.telepathy_price()!=0)enchants.add(Telepathy.TELEPATHY);
        if(main.enchantGUI.experience_price()!=0)enchants.add(Experience.EXPERIENCE);
        // LuckyTreasure enters only on one call in ten, so with all six entries priced it is
        // picked about 0.1 × 1/6 ≈ 1.7% of the time.
        if(main.enchantGUI.luckytreasure_price()!=0 && Math.random() <= 0.1)enchants.add(LuckyTreasure.LUCKTREASURE);
        if(main.enchantGUI.autoSmelt_price()!=0)enchants.add(AutoSmelt.AUTOSMELT);
        if(main.enchantGUI.chunk_price()!=0)enchants.add(Chunk.CHUNK);
        if(main.enchantGUI.vein_price()!=0)enchants.add(Vein.VEIN);
        return enchants.get(new Random().nextInt(enchants.size()));

    }
    /**
     * Axe pool. Steal and Bleed are shared with the sword pool.
     */
    private Enchantment axeEnchants(){
        List<Enchantment> enchants = new Vector<>();
        if(main.enchantGUI.telepathy_price()!=0)enchants.add(Telepathy.TELEPATHY);
        if(main.enchantGUI.experience_price()!=0)enchants.add(Experience.EXPERIENCE);
        // Same one-in-ten gate as the pickaxe; with all seven entries present, LuckyTreasure comes
        // up about 0.1 × 1/7 ≈ 1.4% of the time.
        if(main.enchantGUI.luckytreasure_price()!=0 && Math.random() <= 0.1)enchants.add(LuckyTreasure.LUCKTREASURE);
        if(main.enchantGUI.steal_price()!=0)enchants.add(Steal.STEAL);
        if(main.enchantGUI.bleed_price()!=0)enchants.add(Bleed.BLEED);
        if(main.enchantGUI.deforestation_price()!=0)enchants.add(Deforestation.DEFORESTATION);
        if(main.enchantGUI.burning_price()!=0)enchants.add(Burning.BURNING);
        return enchants.get(new Random().nextInt(enchants.size()));

    }
    /**
     * Hoe pool, holding at most Telepathy and Experience.
     */
    private Enchantment hoeEnchants(){
        List<Enchantment> enchants = new Vector<>();
        if(main.enchantGUI.telepathy_price()!=0)enchants.add(Telepathy.TELEPATHY);
        if(main.enchantGUI.experience_price()!=0)enchants.add(Experience.EXPERIENCE);
        return enchants.get(new Random().nextInt(enchants.size()));
    }
    /**
     * Rod pool with a single possible entry, so when it is non-empty it always returns Luck.
     */
    private Enchantment rodEnchants(){
        List<Enchantment> enchants = new Vector<>();
        if(main.enchantGUI.luck_price()!=0)enchants.add(Luck.LUCK);
        return enchants.get(new Random().nextInt(enchants.size()));
    }
    /**
     * Sword pool of up to nine entries, used for both the first and the second sword draw.
     */
    private Enchantment swordEnchants(){
        List<Enchantment> enchants = new Vector<>();
        if(main.enchantGUI.poison_price()!=0)enchants.add(Poison.POISON);
        if(main.enchantGUI.steal_price()!=0)enchants.add(Steal.STEAL);
        if(main.enchantGUI.blast_price()!=0)enchants.add(Blast.BLAST);
        if(main.enchantGUI.critical_price()!=0)enchants.add(Critical.CRITICAL);
        if(main.enchantGUI.lifesteal_price()!=0)enchants.add(LifeSteal.LIFESTEAL);
        if(main.enchantGUI.lightspirit_price()!=0)enchants.add(LightSpirit.LIGHTSPIRIT);
        if(main.enchantGUI.bleed_price()!=0)enchants.add(Bleed.BLEED);
        if(main.enchantGUI.storm_price()!=0)enchants.add(Storm.STORM);
        if(main.enchantGUI.sharpen_price()!=0)enchants.add(Sharpen.SHARPEN);
        return enchants.get(new Random().nextInt(enchants.size()));
    }
    /**
     * Appends the enchantment's display line to the end of the lore, after any header or earlier
     * lines, and writes the meta back. Changes to a meta obtained from getItemMeta show on the
     * item only once setItemMeta is called.
     */
    private void addLore(ItemStack itemStack, Enchantment enchantment){
        ItemMeta meta = itemStack.getItemMeta();
        List<String> lore = meta.getLore();
        // A null lore starts as an empty list instead of failing on add.
        if(lore == null){
            lore = new Vector<>();

        }
        lore.add(enchantName(enchantment));

        meta.setLore(lore);
        itemStack.setItemMeta(meta);
    }
    /**
     * Writes one gray line per vanilla enchantment, such as "Sharpness III", at the end of the
     * lore, using the same read, append and write-back steps as addLore.
     */
    private void addVanillaLore(ItemStack itemStack, Enchantment enchantment ,int level){
        ItemMeta meta = itemStack.getItemMeta();
        List<String> lore = meta.getLore();
        if(lore == null)lore = new Vector<>();

        lore.add(ChatColor.GRAY + vanillaEnchant(enchantment, level));
        meta.setLore(lore);
        itemStack.setItemMeta(meta);
    }
    /**
     * Builds a readable name from the enchantment's namespaced key and level. For key
     * "fire_aspect" at level 2, the split gives ["fire", "aspect"], the loop builds "fire aspect
     * ", toUpperFirst turns it into "Fire aspect ", and "II" is appended to give "Fire aspect II".
     */
    private String vanillaEnchant(Enchantment enchantment, int level){
        // Roman numerals cover levels 1 to 10 only; level-1 indexes the table, so a level of 0 or
        // above 10 throws ArrayIndexOutOfBoundsException.
        String[] roman = new String[]{"I","II","III","IV","V","VI","VII","VIII","IX","X"};
        String lvl = roman[level-1];
        StringBuilder enchant_name = new StringBuilder();
        // Only the key part is used, without the namespace; underscores become word breaks.
        String[] enchant = enchantment.getKey().getKey().split("_");
        for(int i = 0; i < enchant.length; i++){
            enchant_name.append(enchant[i]).append(" ");
        }
        // The loop leaves a trailing space after the last word, and that space separates the name
        // from the numeral.
        return toUpperFirst(enchant_name.toString()) + lvl;
    }

    /**
     * Uppercases the first character and lowercases the rest, so only the first word is
     * capitalized: "FIRE ASPECT " becomes "Fire aspect ".
     */
    private String toUpperFirst(String name){
        return name.substring(0,1).toUpperCase() + name.substring(1,name.length()).toLowerCase();
    }
    /**
     * Maps each custom enchantment to its colored lore line, and returns null for anything it does
     * not list. Being public and static, it can be called without a listener instance. The
     * scheduled task above also uses it to tell custom enchantments from vanilla ones.
     */
    @Nullable
    public static String enchantName(Enchantment enchantment) {
        // Each branch compares against a single enchantment constant, so the order of the checks
        // does not change the result.
        if (enchantment.equals(Telepathy.TELEPATHY))return ChatColor.DARK_AQUA + DataHolder.TELEPATHY;
        if (enchantment.equals(Experience.EXPERIENCE))return ChatColor.DARK_AQUA + DataHolder.EXPERIENCE;
        if (enchantment.equals(AutoSmelt.AUTOSMELT))return ChatColor.GOLD + DataHolder.AUTO_SMELT;
        if (enchantment.equals(NightVision.NIGHT_VISION))return ChatColor.LIGHT_PURPLE + DataHolder.NIGHTVISION;
        if (enchantment.equals(Burning.BURNING))return ChatColor.DARK_RED + DataHolder.BURNING;
        if (enchantment.equals(WaterBreathing.WATERBREATHING))return ChatColor.LIGHT_PURPLE + DataHolder.WATERBREATHING;
        if (enchantment.equals(Heal.HEAL))return ChatColor.RED + DataHolder.HEAL;
        if (enchantment.equals(Blind.BLIND))return ChatColor.DARK_GRAY + DataHolder.BLIND;
        if (enchantment.equals(Nulled.NULLED))return ChatColor.GRAY + DataHolder.NULLED;
        if (enchantment.equals(MinerRadar.MINERRADAR))return ChatColor.GOLD + DataHolder.MINERRADAR;
        // Some lines append " I" while others use the DataHolder text alone, so the level shown
        // depends on each branch.
        if (enchantment.equals(BlockEnchant.BLOCK))return ChatColor.RED + DataHolder.BLOCK+ " I";
        if (enchantment.equals(Regain.REGAIN))return ChatColor.RED + DataHolder.REGAIN;
        if (enchantment.equals(Absorb.ABSORB))return ChatColor.BLUE + DataHolder.ABSORB;
        if (enchantment.equals(Tank.TANK))return ChatColor.BLUE + DataHolder.TANK + " I";
        // Regeneration is the only plain branch whose name is a literal instead of a DataHolder
        // value.
        if (enchantment.equals(Regeneration.REGEN))return ChatColor.RED + "Regen I";
        if (enchantment.equals(Emnity.EMNITY))return ChatColor.DARK_BLUE + DataHolder.EMNITY;
        if (enchantment.equals(ObsidianPlate.OBSIDIAN_PLATE))return ChatColor.LIGHT_PURPLE + DataHolder.OBSIDIANPLATE;
        if (enchantment.equals(Craving.CRAVING))return ChatColor.DARK_GREEN + DataHolder.CRAVING;
        if (enchantment.equals(Debuff.DEBUFF))return ChatColor.LIGHT_PURPLE + DataHolder.DEBUFF;
        if (enchantment.equals(TimeTravel.TIMETRAVEL))return ChatColor.YELLOW + DataHolder.TIMETRAVEL;
        if (enchantment.equals(PoisonousThorns.POISONOUSTHORNS))return ChatColor.GREEN + DataHolder.POISONOUSTHORNS;
        if (enchantment.equals(EmergencyDefence.EMERGENCYDEFENCE))return ChatColor.RED + DataHolder.EMERGENCYDEFENCE;
        if (enchantment.equals(Freeze.FREEZE))return ChatColor.BLUE + DataHolder.FREEZE;
        if (enchantment.equals(Cobweb.COBWEB))return ChatColor.WHITE + DataHolder.COBWEB;
        if (enchantment.equals(FoodPocket.FOODPOCKET))return ChatColor.YELLOW + DataHolder.FOODPOCKET;
        if (enchantment.equals(Illusion.ILLUSION))return ChatColor.LIGHT_PURPLE + DataHolder.ILLUSION + " I";
        if (enchantment.equals(Speed.SPEED))return ChatColor.BLUE + DataHolder.SPEED;
        if (enchantment.equals(Jump.JUMP))return ChatColor.BLUE + DataHolder.JUMP;
        if (enchantment.equals(SlowFall.SLOWFALL))return ChatColor.BLUE + DataHolder.SLOWFALL;
        if (enchantment.equals(DolphinsGrace.DOLPHINSGRACE))return ChatColor.BLUE + DataHolder.DOLPHINSGRACE;
        // Fire Boots is built letter by letter with alternating red and gold color codes instead
        // of a DataHolder value.
        if (enchantment.equals(FireBoots.FIREBOOTS))return  ChatColor.RED + "F" + ChatColor.GOLD + "i" + ChatColor.RED + "r" + ChatColor.GOLD + "e " + ChatColor.RED+"B" + ChatColor.GOLD+"o" + ChatColor.RED+"o" + ChatColor.GOLD+"t" + ChatColor.RED+"s";
        if (enchantment.equals(Flower.FLOWER))return ChatColor.YELLOW + DataHolder.FLOWERS;




        if (enchantment.equals(Steal.STEAL))return ChatColor.LIGHT_PURPLE + DataHolder.STEAL + " I";
        if (enchantment.equals(Poison.POISON))return ChatColor.GREEN + DataHolder.POISON+ " I";
        if (enchantment.equals(Blast.BLAST))return ChatColor.RED + DataHolder.BLAST+ " I";
        if (enchantment.equals(Critical.CRITICAL))return ChatColor.RED + DataHolder.CRITICAL+ " I";
        if (enchantment.equals(LifeSteal.LIFESTEAL))return ChatColor.RED + DataHolder.LIFESTEAL+ " I";
        // Light Spirit alternates white and gray per letter and ends with a light purple "I".
        if (enchantment.equals(LightSpirit.LIGHTSPIRIT))return ChatColor.WHITE + "L"+ChatColor.GRAY+"i" +ChatColor.WHITE+ "g" +ChatColor.GRAY+"h" +ChatColor.WHITE+"t " +ChatColor.GRAY+"S" +ChatColor.WHITE+"p" +ChatColor.GRAY+"i" +ChatColor.WHITE+"r" +ChatColor.GRAY+"i" +ChatColor.WHITE+"t " + ChatColor.LIGHT_PURPLE + "I";

        if (enchantment.equals(Bleed.BLEED))return ChatColor.DARK_RED + DataHolder.BLEED+ " I";

        if (enchantment.equals(Lightning.LIGHTNING))return ChatColor.WHITE + DataHolder.LIGHTNING+ ChatColor.GRAY + " I";
        if (enchantment.equals(Implant.IMPLANT))return ChatColor.DARK_RED + DataHolder.IMPLANT+ " I";
        if (enchantment.equals(DeathAngel.DEATHANGEL))return ChatColor.DARK_PURPLE + DataHolder.DEATHANGEL;
        // Storm is followed by four asterisks instead of a numeral.
        if (enchantment.equals(Storm.STORM))return ChatColor.LIGHT_PURPLE + DataHolder.STORM + " ****";
        if (enchantment.equals(Molten.MOLTEN))return ChatColor.RED + DataHolder.MOLTEN + " I";

        if (enchantment.equals(LuckyTreasure.LUCKTREASURE))return ChatColor.GOLD + DataHolder.LUCKYTREASURE;
        if (enchantment.equals(Vein.VEIN))return ChatColor.GOLD + DataHolder.VEIN;
        if (enchantment.equals(Chunk.CHUNK))return ChatColor.YELLOW + DataHolder.CHUNK + " I";
        if (enchantment.equals(Deforestation.DEFORESTATION))return ChatColor.DARK_GRAY + DataHolder.DEFORESTATION;

        if (enchantment.equals(Luck.LUCK))return ChatColor.GOLD + DataHolder.LUCK + " I";
        if (enchantment.equals(Sharpen.SHARPEN))return ChatColor.GOLD + DataHolder.SHARPEN + " I";
        // Omnivamp has a name here even though no pool in this class offers it, so an Omnivamp
        // already on an item is treated as custom and gets no vanilla lore line.
        if (enchantment.equals(Omnivamp.OMNIVAMP))return ChatColor.DARK_RED + DataHolder.OMNIVAMP;

        if (enchantment.equals(FrostArrow.FROSTARROW))return ChatColor.AQUA + DataHolder.FROST_ARROW + " I";
        if (enchantment.equals(BlindingArrow.BLINDING_ARROW))return ChatColor.GRAY + DataHolder.BLINDING_ARROW ;

        if (enchantment.equals(HasteAura.HASTEAURA))return ChatColor.GREEN + DataHolder.HASTE_AURA + " I";

        if (enchantment.equals(Saturation.SATURATION))return ChatColor.DARK_GREEN + DataHolder.SATURATION + " I";
        // Any enchantment not matched above, including all vanilla ones, reaches this point; the
        // scheduled task relies on this null to decide which enchantments get a vanilla lore line.
        return null;
    }
}
