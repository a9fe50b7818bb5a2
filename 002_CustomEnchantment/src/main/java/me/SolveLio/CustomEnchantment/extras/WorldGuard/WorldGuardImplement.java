package me.SolveLio.CustomEnchantment.extras.WorldGuard;

import java.util.UUID;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.flags.Flags;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.regions.RegionContainer;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.Nullable;

/**
 * The region checks asked of the WorldGuard plug-in; only built when it is present. A null UUID,
 * or one whose player is offline, is asked as no player, that is as a non-member.
 */
public class WorldGuardImplement {

    private final RegionContainer container;

    public WorldGuardImplement(CustomEnchantmentMain main){
        container = com.sk89q.worldguard.WorldGuard.getInstance().getPlatform().getRegionContainer();
    }

    public boolean Breaking(Location location, @Nullable UUID uuid){
        return build(location, uuid, Flags.BLOCK_BREAK);
    }

    public boolean canUse(UUID uuid, Location location){
        return build(location, uuid, Flags.USE);
    }

    public boolean canUseChest(UUID uuid, Location location){
        return build(location, uuid, Flags.CHEST_ACCESS);
    }

    /**
     * Only an explicit pvp deny protects; WorldGuard leaves pvp unset by default.
     */
    public boolean canBeAttacked(Location location, @Nullable UUID uuid){
        return container.createQuery().queryState(BukkitAdapter.adapt(location), wrap(uuid), Flags.PVP) != StateFlag.State.DENY;
    }

    private boolean build(Location location, @Nullable UUID uuid, StateFlag flag){
        return container.createQuery().testBuild(BukkitAdapter.adapt(location), wrap(uuid), flag);
    }

    private @Nullable LocalPlayer wrap(@Nullable UUID uuid){
        Player player = uuid == null ? null : Bukkit.getPlayer(uuid);
        return player == null ? null : WorldGuardPlugin.inst().wrapPlayer(player);
    }
}
