/*
 * Keeps a list of timed buffs. Each one ties a BUFF kind to a player, with a level and an absolute
 * expiry in milliseconds. Entries are only ever added to the list; lookups scan the whole list,
 * and timedOut compares an entry's expiry with the current clock.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.utility.enums.BUFF;

import org.bukkit.entity.Player;

public abstract class Buffing
{
    protected final List<Buff> buffList;
    protected CustomEnchantmentMain main;

    public Buffing(CustomEnchantmentMain main)
    {
        this.main = main;
        buffList = new ArrayList<>();
    }

    /**
     * timeout is in seconds, so 5 stores now + 5000 ms. Registering the same kind for the same
     * player again adds another entry rather than replacing the first.
     */
    protected void RegisterBuff(BUFF buff, Player player, long timeout, int level)
    {
        long time = System.currentTimeMillis() + timeout * 1000;

        Buff _buff = new Buff(buff, player, time, level);

        buffList.add(_buff);
    }

    protected List<Buff> getBuff(Player player)
    {
        List<Buff> buffs = new ArrayList<>();

        for(Buff buff : buffList)
        {
            if(buff.getPlayer().equals(player))
                buffs.add(buff);
        }

        return buffs;
    }

    /**
     * Returns the earliest-added entry that matches both kind and player, or null when none does;
     * expired entries are still returned.
     */
    public Buff getBuff(BUFF buff, Player player)
    {
        for(Buff buffs : buffList)
        {
            if(buffs.getBuff().equals(buff) && buffs.getPlayer().equals(player))
                return buffs;
        }

        return null;
    }

    public static boolean timedOut(Buff buff)
    {
        long time = buff.getTimeout();

        return time <= System.currentTimeMillis();
    }

    protected static class Buff
    {
        private final BUFF buff;
        private final Player player;
        private long timeout;
        private final int level;

        public Buff(BUFF buff, Player player, long timeout, int level)
        {
            this.buff = buff;
            this.timeout = timeout;
            this.player = player;
            this.level = level;
        }

        public void addTimeout(long timeout)
        {
            // Sets a fresh expiry of now plus the given seconds, rather than adding onto the old
            // one.
            this.timeout = System.currentTimeMillis() + timeout * 1000;
        }

        public BUFF getBuff()
        {
            return buff;
        }

        public long getTimeout()
        {
            return timeout;
        }

        public Player getPlayer()
        {
            return player;
        }

        public int getLevel() { return level; }
    }
}
