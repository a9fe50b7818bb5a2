// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent extends EntityEvent {
    private final List<ItemStack> drops;
    private int dropExp;
    public EntityDeathEvent(LivingEntity entity, List<ItemStack> drops, int droppedExp) { super(entity); this.drops = drops; dropExp = droppedExp; }
    @Override public LivingEntity getEntity() { return (LivingEntity) entity; }
    public List<ItemStack> getDrops() { return drops; }
    public int getDroppedExp() { return dropExp; }
    public void setDroppedExp(int exp) { dropExp = exp; }
}
