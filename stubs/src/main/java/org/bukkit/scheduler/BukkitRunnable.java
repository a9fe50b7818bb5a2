// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    private BukkitTask task;

    /**
     * Scheduling twice is not refused here, unlike Bukkit, which throws IllegalStateException.
     */
    public synchronized BukkitTask runTask(Plugin plugin) {
        return task = Bukkit.getScheduler().runTask(plugin, this);
    }

    public synchronized BukkitTask runTaskLater(Plugin plugin, long delay) {
        return task = Bukkit.getScheduler().runTaskLater(plugin, this, delay);
    }

    public synchronized BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        return task = Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period);
    }

    public synchronized BukkitTask runTaskTimerAsynchronously(Plugin plugin, long delay, long period) {
        // Runs as a main-thread timer, unlike Bukkit, which runs it off the main thread.
        return runTaskTimer(plugin, delay, period);
    }

    public synchronized boolean isCancelled() {
        if (task == null) {
            throw new IllegalStateException("Not scheduled yet");
        }
        return task.isCancelled();
    }

    public synchronized void cancel() {
        if (task == null) {
            throw new IllegalStateException("Not scheduled yet");
        }
        task.cancel();
    }

    public synchronized int getTaskId() {
        if (task == null) {
            throw new IllegalStateException("Not scheduled yet");
        }
        return task.getTaskId();
    }
}
