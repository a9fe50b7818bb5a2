/*
 * Listens to anvil and crafting-table clicks and anvil preparation, and changes enchants, lore and
 * persistent data on result items. On a click in the anvil result slot, it runs only when the
 * plugin's allowAnvilUpgrades flag is false: it blocks some upgrades and writes the slot 0 and
 * slot 1 enchants onto the result at the chosen levels. On PrepareAnvilEvent, it clears the
 * result's lore and copies the SwordStatus from slot 0. It then adds AdvancedCrafting data by
 * material name, merges enchants from both slots up to the limit field and rebuilds an
 * Enchantments lore block. On a crafting-table result click, it checks nine grid items for set
 * Grimoire levels and puts an ULTIMATE GRIMOIRE into the result slot.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.ParticleEffects;
import me.SolveLio.CustomEnchantment.VanillaEnchants;
import me.SolveLio.CustomEnchantment.enchantments.Grimoire;
import me.SolveLio.CustomEnchantment.extras.AdvancedCrafting;
import me.SolveLio.CustomEnchantment.extras.SwordStatus;
import me.SolveLio.CustomEnchantment.extras.SwordStatusDataType;
import me.SolveLio.CustomEnchantment.utility.RomanNumeral;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class ApplyEnchantsAnvil implements Listener {

    /**
     * Highest enchant count the prepare handler lets a result reach while merging slot enchants.
     * It is read once in the constructor, so a config change is only seen by a new listener
     * instance.
     */
    private int limit;

    public ApplyEnchantsAnvil() {
        try {
            // Bukkit's getInt returns 0 for a missing key rather than throwing, so a missing
            // EnchantLimit gives limit 0 and no merge in the prepare handler ever adds an enchant.
            // The fallback of 8 applies only when an exception is thrown.
            this.limit = CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).getConfig().getInt("EnchantLimit");
        } catch (Exception e) {
            limit = 8;
        }
    }

    /**
     * Runs at HIGH priority, so handlers at NORMAL and below have already seen the click, and a
     * cancel set below is visible to HIGHEST and MONITOR handlers.
     */
    @EventHandler(priority = EventPriority.HIGH)
        public void AnvilInventory(InventoryClickEvent event){

        // The whole handler does nothing when anvil upgrades are allowed in the plugin.
        if(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).allowAnvilUpgrades) return;

            // Any exception inside, for example a null meta or lore, ends the handler silently
            // with the event left as it was at that point.
            try {
                if (event.isCancelled())
                    return;

                if (event.getInventory().getType() != InventoryType.ANVIL)
                    return;

                if (event.getCurrentItem() == null)
                    return;

                // From here on, the click is known to be on a non-null item in an anvil's result
                // slot.
                if (event.getSlotType() != InventoryType.SlotType.RESULT)
                    return;


                if(event.getInventory().getItem(0) == null) return;

                if (event.getCurrentItem() == null)
                    return;

                // An item in slot 1 whose container holds an integer under the plugin's "itemData"
                // key blocks the take: the click is cancelled and the player is told.
                if(event.getInventory().getItem(1) != null  && event.getInventory().getItem(1).getItemMeta() != null) {
                    NamespacedKey itemdata = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "itemData");
                    if(event.getInventory().getItem(1).getItemMeta().getPersistentDataContainer().has(itemdata, PersistentDataType.INTEGER)){
                        event.setCancelled(true);
                        event.getWhoClicked().sendMessage(ChatColor.RED + "You cannot upgrade item with status");
                        return;
                    }
                }

                // Uses the plugin's EnchantLimit field, not this listener's limit. With
                // EnchantLimit 8 and a slot 0 item already holding 8 enchants, placing an
                // enchanted book in slot 1 cancels the click.
                if(event.getInventory().getItem(1) != null && (event.getInventory().getItem(1).getType().equals(Material.ENCHANTED_BOOK) && event.getInventory().getItem(0).getItemMeta().hasEnchants() && CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).EnchantLimit <= event.getInventory().getItem(0).getItemMeta().getEnchants().size())) {
                    event.setCancelled(true);
                    event.getWhoClicked().sendMessage(ChatColor.DARK_RED + "You have reached the maximum enchant level");
                    return;
                }

                // Enchant merging only happens when slot 0 is already enchanted; otherwise the
                // lore-only book branch further down may run.
                if (event.getInventory().getItem(0).getItemMeta().hasEnchants()) {

                    Map<Enchantment, Integer> enchantment_in_old_item2 = null;
                    List<String> lore2 = new ArrayList<>();
                    List<String> lore1 = new ArrayList<>();
                    ItemMeta meta2 = null;

                    // item is the result stack in the clicked slot, so every addUnsafeEnchantment
                    // below changes the stack being taken.
                    ItemStack item = event.getCurrentItem();
                    Map<Enchantment, Integer> enchantment_in_old_item = event.getInventory().getItem(0).getItemMeta().getEnchants();

                    // Slot 1 enchants and both lores are read only when slot 1 holds something.
                    // getLore can give null, which the lore merge further down checks for.
                    if(event.getInventory().getItem(1) != null){
                        enchantment_in_old_item2 = event.getInventory().getItem(1).getItemMeta().getEnchants();
                        lore2 = event.getInventory().getItem(1).getItemMeta().getLore();
                        lore1 = event.getInventory().getItem(0).getItemMeta().getLore();
                    }

                    // With slot 1 empty, every slot 0 enchant is written back onto the result at
                    // its slot 0 level.
                    if(event.getInventory().getItem(1) == null || event.getInventory().getItem(1).getType().equals(Material.AIR)) {


                        //apply the enchants of the first slot to the result item
                        if (item.getItemMeta() != null) {
                            for (Enchantment old_enchants : enchantment_in_old_item.keySet()) {
                                item.addUnsafeEnchantment(old_enchants, enchantment_in_old_item.get(old_enchants));
                            }
                        }

                    }else if (event.getInventory().getItem(1).getType().equals(Material.ENCHANTED_BOOK)) {

                        //get the enchants of the result item
                        Map<Enchantment, Integer> newEnchants = event.getCurrentItem().getEnchantments();

                        //compare first slot enchants and result enchants, if they both have same enchant, get the highest level
                        for (Enchantment old_enchants : enchantment_in_old_item.keySet()) {

                            //if the result does not have the enchant of the first slot, add it
                            if (!newEnchants.containsKey(old_enchants)) {

                                //add enchant
                                item.addUnsafeEnchantment(old_enchants, enchantment_in_old_item.get(old_enchants));


                                // When the result hides its enchants, lore is added through
                                // VanillaEnchants for each result enchant that VanillaEnchants has
                                // no name for.
                                if (event.getCurrentItem().getItemMeta().getItemFlags().contains(ItemFlag.HIDE_ENCHANTS)) {
                                    List<String> l = new ArrayList<>();

                                    String enchant_name = "";

                                    String name_ = "";

                                    //get the result item enchants
                                    for (Enchantment enchant : event.getCurrentItem().getEnchantments().keySet()) {

                                        //add lore for enchants that VanillaEnchants has no name for
                                        if (new VanillaEnchants().enchantName(enchant, CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class)) == null)
                                            new VanillaEnchants().addVanillaLore(event.getCurrentItem(), enchant, event.getCurrentItem().getEnchantments().get(enchant));

                                    }

                                    //hide enchants
                                    event.getCurrentItem().getItemMeta().addItemFlags(ItemFlag.HIDE_ENCHANTS);
                                }


                            } else if (enchantment_in_old_item.get(old_enchants) >= newEnchants.get(old_enchants)) {


                                // Slot 0's level is at least the result's, so slot 0's level is
                                // written. Slot 0 Sharpness 5 against result Sharpness 3 gives
                                // Sharpness 5.
                                item.addUnsafeEnchantment(old_enchants, enchantment_in_old_item.get(old_enchants));


                                //get the enchants of result
                                for (Enchantment enchant : event.getCurrentItem().getEnchantments().keySet()) {

                                    // With enchants shown, enchants that VanillaEnchants can name
                                    // get lore, and the rest are added to a meta taken from the
                                    // result. With enchants hidden, only unnamed ones get lore.
                                    if (item.getItemMeta() != null && !item.getItemMeta().getItemFlags().contains(ItemFlag.HIDE_ENCHANTS)) {

                                        if (new VanillaEnchants().enchantName(enchant, CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class)) != null)
                                            new VanillaEnchants().addVanillaLore(event.getCurrentItem(), enchant, event.getCurrentItem().getEnchantments().get(enchant));
                                        else
                                            event.getCurrentItem().getItemMeta().addEnchant(enchant, event.getCurrentItem().getEnchantments().get(enchant), true);

                                    } else {
                                        if (new VanillaEnchants().enchantName(enchant, CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class)) == null) {
                                            new VanillaEnchants().addVanillaLore(event.getCurrentItem(), enchant, event.getCurrentItem().getEnchantments().get(enchant));
                                        }

                                    }

                                }

                            } else {

                                // Here the result's level is higher and is kept. Slot 0 Sharpness
                                // 2 against result Sharpness 4 gives Sharpness 4.
                                item.addUnsafeEnchantment(old_enchants, newEnchants.get(old_enchants));

                                if (event.getCurrentItem().getItemMeta().getItemFlags().contains(ItemFlag.HIDE_ENCHANTS)) {
                                    List<String> l = new ArrayList<>();
                                    //get the result item enchants
                                    for (Enchantment enchant : event.getCurrentItem().getEnchantments().keySet()) {

                                        //add lore for enchants that VanillaEnchants has no name for
                                        if (new VanillaEnchants().enchantName(enchant, CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class)) == null)
                                            new VanillaEnchants().addVanillaLore(event.getCurrentItem(), enchant, event.getCurrentItem().getEnchantments().get(enchant));
                                    }
                                }


                            }
                        }

                    } else {//loop


                        // Every slot 0 enchant is applied first. Then each slot 1 enchant is written
                        // at the higher of its two levels, or at its own level when slot 0 lacks it.
                        // Slot 0 Sharpness 3 against slot 1 Unbreaking 5 writes Unbreaking 5.
                        for (Enchantment old1_enchant : enchantment_in_old_item.keySet()) {

                            // The inner loop over slot 1 enchants runs again for every slot 0
                            // enchant. Each pass writes the same levels, so the result does not
                            // depend on how many slot 0 enchants there are.
                            item.addUnsafeEnchantment(old1_enchant, enchantment_in_old_item.get(old1_enchant));

                            for (Enchantment old2_enchant : enchantment_in_old_item2.keySet()) {

                                // Ties go to slot 0. Slot 0 Sharpness 4 against slot 1 Sharpness 4
                                // writes 4 from slot 0, and slot 0 Sharpness 3 against slot 1
                                // Sharpness 5 writes 5.
                                if (enchantment_in_old_item.containsKey(old2_enchant) && enchantment_in_old_item.get(old2_enchant) >= enchantment_in_old_item2.get(old2_enchant)) {
                                    item.addUnsafeEnchantment(old2_enchant, enchantment_in_old_item.get(old2_enchant));
                                } else {
                                    item.addUnsafeEnchantment(old2_enchant, enchantment_in_old_item2.get(old2_enchant));
                                }
                            }
                        }

                        // The meta is read after the enchant loop, so setting it back on the item
                        // keeps the levels just written.
                        meta2 = event.getCurrentItem().getItemMeta();

                        // Slot 1's lore lines are appended after slot 0's. If either slot has no
                        // lore, the result's own lore is left as it is.
                        if (lore2 != null && lore1 != null) {
                            lore1.addAll(lore2);
                            meta2.setLore(lore1);
                        }

                        // item and event.getCurrentItem() are the same stack here, so this writes
                        // the merged lore onto the result being taken.
                        item.setItemMeta(meta2);

                    }
                }else if(event.getInventory().getItem(1) != null && event.getInventory().getItem(1).getType().equals(Material.ENCHANTED_BOOK) && event.getCurrentItem().getItemMeta().getItemFlags().contains(ItemFlag.HIDE_ENCHANTS)){
                    // Branch for an unenchanted slot 0 item combined with a book on a result that
                    // hides enchants. The result lore is rebuilt from slot 0's lore plus a header,
                    // and is set empty when slot 0 has no lore.
                    List<String> Lore = new ArrayList<>();
                    String enchant_name = "";

                    if(event.getInventory().getItem(0) != null){
                        List<String> lore_first = event.getInventory().getItem(0).getItemMeta().getLore();

                        if(lore_first != null){
                            Lore.addAll(lore_first);

                            // The header is added unless the lore has a line exactly equal to
                            // the yellow header.
                            if(!Lore.contains(ChatColor.YELLOW + "Enchantments:"))
                                Lore.add(ChatColor.YELLOW + "Enchantments:");

                        }

                    }
                    ItemMeta meta = event.getCurrentItem().getItemMeta();

                    // This replaces all existing result lore, including any lore added by the
                    // prepare handler.
                    meta.setLore(Lore);

                    // The new lore is stored before the loop below, so the addVanillaLore calls
                    // work on the item that already carries it.
                    event.getCurrentItem().setItemMeta(meta);

                    //get the result item enchants
                    for (Enchantment enchant : event.getCurrentItem().getEnchantments().keySet()) {

                        //add lore for enchants that VanillaEnchants has no name for
                        if (new VanillaEnchants().enchantName(enchant, CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class)) == null)
                            new VanillaEnchants().addVanillaLore(event.getCurrentItem(), enchant, event.getCurrentItem().getEnchantments().get(enchant));
                    }

                }
            }catch (Exception e){
            }

        }

        /**
         * Runs at MONITOR, after other PrepareAnvilEvent handlers, and reshapes whatever result
         * they left. It returns early when there is no result or the result has no enchants.
         */
        @EventHandler(priority = EventPriority.MONITOR)
        public void AnvilRestuls(PrepareAnvilEvent event) {

            //get the result
            if (event.getResult() == null) return;

            ItemStack result = event.getResult();

            // nothing to do when the result has no enchants
            if (result.getEnchantments().isEmpty()) return;


            // The lore is cleared and HIDE_ENCHANTS is set on this meta, so the tooltip shows only
            // the Enchantments block built at the end.
            ItemMeta meta = result.getItemMeta();

            ItemStack i1 = event.getInventory().getItem(0);

            ItemStack i2 = event.getInventory().getItem(1);

            // The material name drives which AdvancedCrafting method runs below. The owner passed
            // to it is the name of the first viewer of the anvil.
            String resultMaterial = result.getType().name();

            AdvancedCrafting cr = new AdvancedCrafting(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class));

            //get owner
            String owner = event.getViewers().get(0).getName();


            //reset lore so we append the enchants of both item to the item in result slot
            meta.setLore(new ArrayList<>());

            //hide enchants so we can add the enchants ourself
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

            //copy the sword status of the first slot to the result
            NamespacedKey namespacedKey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");

            // A SwordStatus stored on the slot 0 item is copied onto the result under the same
            // plugin key, so it survives the anvil.
            if (i1.getItemMeta().getPersistentDataContainer().has(namespacedKey, new SwordStatusDataType())) {
                meta.getPersistentDataContainer().set(namespacedKey, new SwordStatusDataType(), (SwordStatus) i1.getItemMeta().getPersistentDataContainer().get(namespacedKey, new SwordStatusDataType()));
            }


            //add reset meta to result
            result.setItemMeta(meta);

            //add persistent data depending on the item type
            if (resultMaterial.contains("AXE") && !resultMaterial.contains("PICKAXE")) {
                // The check is by substring. DIAMOND_AXE matches here, while DIAMOND_PICKAXE is
                // excluded and matches no later case, so it gets no data. CROSSBOW contains BOW
                // and is handled as a bow.
                cr.addPersistentToAxe(result, owner);
            } else if (resultMaterial.contains("SWORD")) {
                cr.addPersistentToSwords(result, owner);
            } else if (resultMaterial.contains("BOW")) {
                cr.addPersistentToBows(result, owner);
            } else if (resultMaterial.contains("HELMET") || resultMaterial.contains("CHESTPLATE")) {
                cr.addPersistentToHelmetChestplate(result, owner);
            } else if (resultMaterial.contains("LEGGINGS") || resultMaterial.contains("BOOTS")) {
                cr.addPersistentToLeggingsBoots(result, owner);
            }


            //add item in slot 0 enchant to the result item
            if (i1 != null && i1.getEnchantments() != null) {

                // Each enchant from slot 0 that the result lacks is checked against every enchant
                // already on the result. A clash skips the new enchant. Otherwise the new
                // one is added, but only while the result holds fewer than limit enchants.
                i1.getEnchantments().forEach((ench, level) -> {


                    // An enchant already on the result keeps its current level. A higher level on
                    // slot 0 or slot 1 never raises it.
                    if (!result.getEnchantments().containsKey(ench)) {

                        // With limit 8 and a result already holding 8 enchants, nothing is
                        // added for this enchant.
                        if (result.getEnchantments().size() < limit && result.getEnchantments().keySet().stream().noneMatch(ench::conflictsWith))
                            result.addUnsafeEnchantment(ench, level);
                    }
                });
            }

            //add item in slot 1 enchant to the result item
            if (i2 != null && i2.getEnchantments() != null) {

                // Slot 1 is merged after slot 0, so slot 0 enchants take free places first. With
                // limit 8, if slot 0 fills the result to 8, no slot 1 enchant is added.
                i2.getEnchantments().forEach((ench, level) -> {

                    if (!result.getEnchantments().containsKey(ench)) {

                        // conflictsWith is checked against every enchant already on the result,
                        // including ones just added from slot 0. Slot 0 Sharpness therefore keeps
                        // a slot 1 Smite off.
                        if (result.getEnchantments().size() < limit && result.getEnchantments().keySet().stream().noneMatch(ench::conflictsWith))
                            result.addUnsafeEnchantment(ench, level);
                    }
                });
            }

            // The meta is read again so the meta written back at the end includes the enchants
            // added above.
            meta = result.getItemMeta();

            //new lore
            List<String> lore = result.getItemMeta().hasLore() ? result.getItemMeta().getLore() : new ArrayList<>();

            // The header comes after any lore that AdvancedCrafting wrote. Each enchant then gets
            // a line from AdvancedEnchantmentTable, or a gray fallback from its key and level. For
            // example, fire_aspect at level 2 becomes "Fire Aspect II", and an enchant with max
            // level 1 gets no numeral.
            lore.add(ChatColor.YELLOW + "Enchantments:");

            //add a lore line for each enchant
            result.getEnchantments().forEach((key, value) -> lore.add(AdvancedEnchantmentTable.enchantName(key) != null ? AdvancedEnchantmentTable.enchantName(key) : ChatColor.GRAY + ChatColor.stripColor(capitalizeName(key.getKey().getKey())) + " " + ChatColor.stripColor(key.getMaxLevel() == 1 ? "" : RomanNumeral.integerToRoman(value))));

            //add new lore to the meta
            meta.setLore(lore);

            //add reseted meta to the result
            result.setItemMeta(meta);
        }

        /**
         * Splits a key on underscores and uppercases the first character of each part, so
         * "fire_aspect" gives "Fire Aspect". A part that is empty, as from two underscores in a
         * row, has no first character, and indexing it throws ArrayIndexOutOfBoundsException.
         */
        private String capitalizeName(String enchantmentName){
            String[] lines = enchantmentName.split("_");

            StringBuilder builder = new StringBuilder();

            for(String name : lines){
                // replaceFirst treats the first character as a regular expression and replaces its
                // first match in the part.
                builder.append(name.replaceFirst(String.valueOf(name.toCharArray()[0]),  String.valueOf(name.toCharArray()[0]).toUpperCase()));
                builder.append(" ");
            }

            // trim drops the space added after the last part.
            return builder.toString().trim();
        }

    /**
     * Runs at MONITOR on every inventory click. It builds the grimoire item first, then checks
     * whether the click is a crafting-table result click.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void CraftInventory(InventoryClickEvent event){

        ParticleEffects effect = new ParticleEffects();

        ItemStack item = new ItemStack(Material.ENCHANTED_BOOK);
        ItemMeta meta = item.getItemMeta();

        List<String> lore = new ArrayList<>();

        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[" + ChatColor.DARK_AQUA + "ULTIMATE GRIMOIRE" + ChatColor.LIGHT_PURPLE + "]");

        lore.add(ChatColor.DARK_RED + "-Ultimate Sorcery Book-");
        lore.add(ChatColor.LIGHT_PURPLE + " Left Click - > Select " + ChatColor.DARK_GREEN + "[" + ChatColor.DARK_AQUA + "SPELLS" + ChatColor.DARK_GREEN + "]");
        lore.add(ChatColor.LIGHT_PURPLE + " Right Click - > Cast the " + ChatColor.DARK_GREEN + "[" + ChatColor.DARK_AQUA + "SPELLS" + ChatColor.DARK_GREEN + "]" + ChatColor.LIGHT_PURPLE +" selected");
        lore.add(ChatColor.DARK_RED + " SPELLS");
        lore.add(ChatColor.WHITE + " Lightning " + ChatColor.DARK_AQUA + "- Strike lightning nearby for 5s");
        lore.add(ChatColor.WHITE + " Force " + ChatColor.DARK_AQUA +"- Levitate every entities nearby for 5s");
        lore.add(ChatColor.WHITE + " Snowball "+ ChatColor.DARK_AQUA + "- Freeze every entities nearby for 5s");
        lore.add(ChatColor.WHITE + " Fireball " + ChatColor.DARK_AQUA + "- Burn every entities nearby for 5s");
        lore.add(ChatColor.WHITE + " Control " + ChatColor.DARK_AQUA + "- Control a random non-boss mobs for 40s");
        lore.add(ChatColor.WHITE + " Vanishing " + ChatColor.DARK_AQUA + "- Vanishes every entities nearby");
        lore.add(ChatColor.YELLOW + "(ALL SPELLS HAVE DIFFERENT COOLDOWNS)");
        lore.add(ChatColor.YELLOW + "(THE CASTER CAN USE EVERY SPELLS AT ONCE)");

        // The grimoire carries the Grimoire enchant at level 10 and is unbreakable.
        meta.addEnchant(Grimoire.GRIMOIRE, 10, true);

        meta.setLore(lore);

        meta.setUnbreakable(true);

        item.setItemMeta(meta);

        // getItem returns null for an empty grid slot, and calling a method on it throws. The
        // empty catch then ends the handler, so only a grid with all nine slots filled gets past
        // the checks.
        try{
            if(event.isCancelled()) return;

            if(event.getInventory().getType() != InventoryType.WORKBENCH) return;

            if(event.getCurrentItem() == null) return;

            // Past this point the click is on a non-null item in a crafting-table result slot.
            if(event.getSlotType() != InventoryType.SlotType.RESULT) return;

            // Slots 1 to 9 are the grid. If any of the nine items has no meta, the click is
            // cancelled only for eight plain books around an enchanted book in the middle slot 5.
            // The handler returns either way.
            if( !event.getInventory().getItem(1).hasItemMeta() || !event.getInventory().getItem(2).hasItemMeta() || !event.getInventory().getItem(3).hasItemMeta() || !event.getInventory().getItem(4).hasItemMeta()
                    || !event.getInventory().getItem(5).hasItemMeta() || !event.getInventory().getItem(6).hasItemMeta() || !event.getInventory().getItem(7).hasItemMeta() ||
                    !event.getInventory().getItem(8).hasItemMeta() || !event.getInventory().getItem(9).hasItemMeta()){

                if(event.getInventory().getItem(1).getType() == Material.BOOK && event.getInventory().getItem(2).getType() == Material.BOOK && event.getInventory().getItem(3).getType() == Material.BOOK && event.getInventory().getItem(4).getType() == Material.BOOK &&
                        event.getInventory().getItem(5).getType() == Material.ENCHANTED_BOOK && event.getInventory().getItem(6).getType() == Material.BOOK && event.getInventory().getItem(7).getType() == Material.BOOK&& event.getInventory().getItem(8).getType() == Material.BOOK
                        && event.getInventory().getItem(9).getType() == Material.BOOK) event.setCancelled(true);

                return;
            }else{

                //every ingredient must have the required Grimoire enchant level, otherwise the craft is denied

                if( event.getInventory().getItem(1).getItemMeta().getEnchantLevel(Grimoire.GRIMOIRE) != 5|| event.getInventory().getItem(2).getItemMeta().getEnchantLevel(Grimoire.GRIMOIRE)
                        != 4 || event.getInventory().getItem(3).getItemMeta().getEnchantLevel(Grimoire.GRIMOIRE)!= 7
                        || event.getInventory().getItem(4).getItemMeta().getEnchantLevel(Grimoire.GRIMOIRE) != 3 || event.getInventory().getItem(5).getItemMeta().getEnchantLevel(Grimoire.GRIMOIRE) != 8
                        || event.getInventory().getItem(6).getItemMeta().getEnchantLevel(Grimoire.GRIMOIRE) != 2
                        || event.getInventory().getItem(7).getItemMeta().getEnchantLevel(Grimoire.GRIMOIRE) != 5
                        || event.getInventory().getItem(8).getItemMeta().getEnchantLevel(Grimoire.GRIMOIRE) != 4
                        || event.getInventory().getItem(9).getItemMeta().getEnchantLevel(Grimoire.GRIMOIRE) != 7){

                    // Reached when any grid item's Grimoire level differs from the required
                    // pattern. By slot 1 to 9 that pattern is 5, 4, 7, 3, 8, 2, 5, 4, 7, so a slot
                    // 3 book at level 6 cancels the craft.
                    event.setCancelled(true);
                    return;

                }else{
                    // Slot 0 is the result slot, so the grimoire built above replaces whatever
                    // result is shown. The clicker then gets the totem particle effect.
                    event.getInventory().setItem(0, item);
                    effect.totem(event.getWhoClicked());

                    // Every online player gets a broadcast naming the clicker and hears a wither
                    // spawn sound at their own location.
                    for(Player all : Bukkit.getServer().getOnlinePlayers()){
                        all.sendMessage( ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD  + event.getWhoClicked().getName() + ChatColor.DARK_PURPLE + " Has acquired the ULTIMATE GRIMOIRE");
                        all.getWorld().playSound(all.getLocation(), Sound.ENTITY_WITHER_SPAWN, 1F, 1F);
                    }


                }
            }

        }catch (Exception e){}
    }

}
