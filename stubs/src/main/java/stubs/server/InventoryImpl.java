// Stand-in server (not the real Bukkit/Spigot implementation): inventories as an array of slots. A player
// inventory has slots 0-8 hotbar, 9-35 storage, 36-39 boots/leggings/chestplate/helmet and 40 off hand;
// the same layout backs a mob's EntityEquipment. getItem hands out the stored stack itself; setItem stores a copy.
package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class InventoryImpl {
    private static final int BOOTS = 36, LEGGINGS = 37, CHESTPLATE = 38, HELMET = 39, OFF_HAND = 40;
    public Object self;
    public final Object holder;
    public final String title;
    private final InventoryType type;
    private final ItemStack[] items;
    private final int storage; // slots addItem and firstEmpty use
    private final List<HumanEntity> viewers = new ArrayList<>();
    private int held;

    private InventoryImpl(Object holder, InventoryType type, int size, int storage, String title) {
        this.holder = holder;
        this.type = type;
        this.items = new ItemStack[size];
        this.storage = storage;
        this.title = title;
    }

    /** A chest-like inventory (Bukkit.createInventory(holder, size, title)). */
    public static Inventory create(Object holder, int size, String title) {
        if (size < 9 || size > 54 || size % 9 != 0) {
            throw new IllegalArgumentException("Chests must have a size that is a multiple of 9, between 9 and 54 slots (got " + size + ")");
        }
        return face(new InventoryImpl(holder, type("CHEST"), size, size, title), Inventory.class);
    }

    /** An inventory of a given type; WORKBENCH and CRAFTING ones are CraftingInventory with the result in slot 0, ANVIL an AnvilInventory. */
    public static Inventory create(Object holder, InventoryType type, String title) {
        String name = type.name();
        boolean crafting = name.equals("WORKBENCH") || name.equals("CRAFTING");
        int size = name.equals("WORKBENCH") ? 10 : name.equals("CRAFTING") ? 5
                : name.equals("ANVIL") || name.equals("GRINDSTONE") ? 3 : name.equals("HOPPER") ? 5 : 27;
        InventoryImpl impl = new InventoryImpl(holder, type, size, size, title);
        return crafting ? face(impl, CraftingInventory.class) : name.equals("ANVIL") ? face(impl, AnvilInventory.class) : face(impl, Inventory.class);
    }

    /** A player's inventory (41 slots, held slot 0). */
    public static PlayerInventory createPlayer(Object holderPlayer) {
        return face(new InventoryImpl(holderPlayer, type("PLAYER"), 41, 36, "Inventory"), PlayerInventory.class);
    }

    /** Equipment of a mob: armour, both hands and drop chances (kept as plain state). */
    public static EntityEquipment createEquipment() {
        return face(new InventoryImpl(null, null, 41, 36, "Equipment"), EntityEquipment.class);
    }

    /** A player's equipment: the same slots as the given player inventory. */
    public static EntityEquipment equipment(PlayerInventory inventory) {
        return Face.of(Face.impl(inventory), EntityEquipment.class);
    }

    /** The window a player has open: the top inventory over the player's own, titled as the top one. */
    public static InventoryView view(Inventory top, Inventory bottom, HumanEntity player) {
        return Face.of(new View(top, bottom, player), InventoryView.class);
    }

    /** The title an inventory was created with. */
    public static String title(Inventory inventory) {
        return Face.impl(inventory, InventoryImpl.class).title;
    }

    /** Raw slots number the top inventory first, then the player's 27 storage slots, then the hotbar. */
    public record View(Inventory getTopInventory, Inventory getBottomInventory, HumanEntity getPlayer) {
        public String getTitle() {
            return title(getTopInventory);
        }

        public int convertSlot(int raw) {
            int slot = raw - getTopInventory.getSize();
            return raw < getTopInventory.getSize() ? raw : slot < 27 ? slot + 9 : slot - 27;
        }

        private Inventory of(int raw) {
            return raw < getTopInventory.getSize() ? getTopInventory : getBottomInventory;
        }

        public ItemStack getItem(int raw) {
            return raw < 0 ? null : of(raw).getItem(convertSlot(raw));
        }

        public void setItem(int raw, ItemStack item) {
            if (raw >= 0) {
                of(raw).setItem(convertSlot(raw), item);
            }
        }
    }

    private static <T> T face(InventoryImpl impl, Class<T> api) {
        impl.self = Face.of(impl, api);
        return api.cast(impl.self);
    }

    private static InventoryType type(String name) {
        for (InventoryType t : InventoryType.values()) {
            if (t.name().equals(name)) {
                return t;
            }
        }
        return null;
    }

    /** Largest stack size of a material: 1 for tools, armour and the like, 16 for a few, else 64. */
    public static int maxStack(Material m) {
        String n = m.name();
        if (n.matches(".*_(SWORD|AXE|PICKAXE|SHOVEL|HOE|HELMET|CHESTPLATE|LEGGINGS|BOOTS|BUCKET|BED|STEW|HORSE_ARMOR)|"
                + "BOW|CROSSBOW|TRIDENT|SHIELD|FISHING_ROD|ELYTRA|ENCHANTED_BOOK|TOTEM_OF_UNDYING|SADDLE|MUSIC_DISC_.*")) {
            return 1;
        }
        return n.matches("ENDER_PEARL|EGG|SNOWBALL|HONEY_BOTTLE|.*_SIGN|.*_BANNER") ? 16 : 64;
    }

    private static ItemStack stored(ItemStack item) {
        return item == null || item.getType() == Material.AIR || item.getAmount() <= 0 ? null : item.clone();
    }

    private static ItemStack orAir(ItemStack item) {
        return item == null ? new ItemStack(Material.AIR, 0) : item;
    }

    public int getSize() {
        return items.length;
    }

    public String getTitle() {
        return title;
    }

    public InventoryType getType() {
        return type;
    }

    public List<HumanEntity> getViewers() {
        return viewers;
    }

    /** A stack whose amount was set to 0 or less through a held reference empties its slot, as on a server. */
    public ItemStack getItem(int index) {
        if (items[index] != null && items[index].getAmount() <= 0) {
            items[index] = null;
        }
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = stored(item);
    }

    public ItemStack[] getContents() {
        return items.clone();
    }

    public void setContents(ItemStack[] contents) {
        if (contents.length > items.length) {
            throw new IllegalArgumentException("Invalid inventory size; expected " + items.length + " or less");
        }
        for (int i = 0; i < items.length; i++) {
            items[i] = i < contents.length ? stored(contents[i]) : null;
        }
    }

    public void clear() {
        java.util.Arrays.fill(items, null);
    }

    public void clear(int index) {
        items[index] = null;
    }

    /** Fills similar stacks, then empty slots; returns what did not fit, by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int a = 0; a < add.length; a++) {
            ItemStack item = add[a];
            int rest = item.getAmount(), max = maxStack(item.getType());
            for (int i = 0; i < storage && rest > 0; i++) {
                if (items[i] != null && items[i].isSimilar(item) && items[i].getAmount() < max) {
                    int n = Math.min(rest, max - items[i].getAmount());
                    items[i].setAmount(items[i].getAmount() + n);
                    rest -= n;
                }
            }
            for (int i = firstEmpty(); i >= 0 && rest > 0; i = firstEmpty()) {
                items[i] = item.clone();
                items[i].setAmount(Math.min(rest, max));
                rest -= items[i].getAmount();
            }
            if (rest > 0) {
                ItemStack l = item.clone();
                l.setAmount(rest);
                left.put(a, l);
            }
        }
        return left;
    }

    /** Takes the given amounts from similar stacks; returns what could not be taken, by argument index. */
    public HashMap<Integer, ItemStack> removeItem(ItemStack... remove) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int a = 0; a < remove.length; a++) {
            int rest = remove[a].getAmount();
            for (int i = 0; i < items.length && rest > 0; i++) {
                if (items[i] != null && items[i].isSimilar(remove[a])) {
                    int n = Math.min(rest, items[i].getAmount());
                    items[i].setAmount(items[i].getAmount() - n);
                    rest -= n;
                    if (items[i].getAmount() == 0) {
                        items[i] = null;
                    }
                }
            }
            if (rest > 0) {
                ItemStack l = remove[a].clone();
                l.setAmount(rest);
                left.put(a, l);
            }
        }
        return left;
    }

    /** Removes every stack equal to the item (same amount too). */
    public void remove(ItemStack item) {
        for (int i = 0; i < items.length; i++) {
            if (item != null && item.equals(items[i])) {
                items[i] = null;
            }
        }
    }

    public boolean contains(ItemStack item) {
        return first(item) >= 0;
    }

    public int first(ItemStack item) {
        for (int i = 0; item != null && i < items.length; i++) {
            if (item.equals(items[i])) {
                return i;
            }
        }
        return -1;
    }

    public int firstEmpty() {
        for (int i = 0; i < storage; i++) {
            if (items[i] == null) {
                return i;
            }
        }
        return -1;
    }

    // crafting inventories: the result is slot 0

    public ItemStack getResult() {
        return items[0];
    }

    public void setResult(ItemStack item) {
        setItem(0, item);
    }

    // player inventory and equipment

    public int getHeldItemSlot() {
        return held;
    }

    public void setHeldItemSlot(int slot) {
        if (slot < 0 || slot > 8) {
            throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
        }
        held = slot;
    }

    public ItemStack getItemInMainHand() {
        return orAir(getItem(held));
    }

    public void setItemInMainHand(ItemStack item) {
        setItem(held, item);
    }

    public ItemStack getItemInOffHand() {
        return orAir(getItem(OFF_HAND));
    }

    public void setItemInOffHand(ItemStack item) {
        setItem(OFF_HAND, item);
    }

    public ItemStack getHelmet() {
        return items[HELMET];
    }

    public void setHelmet(ItemStack item) {
        setItem(HELMET, item);
    }

    public ItemStack getChestplate() {
        return items[CHESTPLATE];
    }

    public void setChestplate(ItemStack item) {
        setItem(CHESTPLATE, item);
    }

    public ItemStack getLeggings() {
        return items[LEGGINGS];
    }

    public void setLeggings(ItemStack item) {
        setItem(LEGGINGS, item);
    }

    public ItemStack getBoots() {
        return items[BOOTS];
    }

    public void setBoots(ItemStack item) {
        setItem(BOOTS, item);
    }

    /** Boots, leggings, chestplate, helmet. */
    public ItemStack[] getArmorContents() {
        return java.util.Arrays.copyOfRange(items, BOOTS, HELMET + 1);
    }

    public void setArmorContents(ItemStack[] armor) {
        if (armor.length > 4) {
            throw new IllegalArgumentException("Invalid armor contents; expected 4 or less");
        }
        for (int i = 0; i < 4; i++) {
            items[BOOTS + i] = i < armor.length ? stored(armor[i]) : null;
        }
    }

    @Override
    public String toString() {
        return "Inventory{" + (type == null ? "EQUIPMENT" : type) + ", " + title + "}";
    }
}
