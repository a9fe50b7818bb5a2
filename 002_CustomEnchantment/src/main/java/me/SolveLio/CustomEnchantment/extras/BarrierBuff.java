/*
 * Mutable holder tying a barrier's current and maximum durability to one UUID; the constructor
 * routes through the setters, and none of them keeps durability within zero and the maximum, so
 * callers must enforce that range.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.util.UUID;

public class BarrierBuff {
    private UUID uuid;
    private int durability;
    private int max_durability;

    public BarrierBuff(UUID uuid, int durability, int max_durability){
        setUuid(uuid);
        setDurability(durability);
        setMaxDurability(max_durability);

    }

    public UUID getUuid() {
        return uuid;
    }

    public int getDurability() {
        return durability;
    }

    public int getMaxDurability(){
        return max_durability;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public void setDurability(int durability) {
        this.durability = durability;
    }

    public void setMaxDurability(int max_durability) {
        this.max_durability = max_durability;
    }
}
