// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public interface ArmorStand extends LivingEntity {
    void setArms(boolean arms);
    void setItemInHand(ItemStack item);
    void setRightArmPose(EulerAngle pose);
}
