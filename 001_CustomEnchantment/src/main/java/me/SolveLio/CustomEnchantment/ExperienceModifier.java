/*
 * Draws random experience amounts between the MIN_EXP and MAX_EXP config values over full, half
 * and quarter ranges; the values are read once at construction, and each missing key defaults to
 * 1.
 */
package me.SolveLio.CustomEnchantment;

import java.util.Random;

public class ExperienceModifier {
    private final int min_exp;
    private final int max_exp;
    Random random = new Random();
    public ExperienceModifier(CustomEnchantmentMain plugin) {
        if(plugin.getConfig().contains("MIN_EXP")) {
            min_exp = plugin.getConfig().getInt("MIN_EXP");
        } else {
            min_exp = 1;                 
        }
        if(plugin.getConfig().contains("MAX_EXP")) {
            max_exp = plugin.getConfig().getInt("MAX_EXP");
        } else {
            max_exp = 1;                     
        }
        plugin.getLogger().info("Loading Experience Modifier");
    }

    /**
     * With MAX_EXP 10 and MIN_EXP 3, nextInt(10) yields 0 to 9, and anything below 3 is raised to
     * 3, so results lie in 3..9. MAX_EXP itself is never returned, and the defaults of 1 and 1
     * always give 1.
     */
    public int getRandomExp() {
        // nextInt needs a positive bound; fall back to min_exp otherwise
        int exp = max_exp > 0 ? random.nextInt(max_exp) : 0;
        return exp > min_exp ? exp : min_exp;
    }

    public int getHalfRandomExp() {
        // Integer division: a MAX_EXP of 3 gives a bound of 1, so nextInt returns 0 and min_exp
        // wins.
        int exp = max_exp / 2 > 0 ? random.nextInt(max_exp / 2) : 0;
        return exp > min_exp ? exp : min_exp;
    }

    public int getQuarterRandomExp() {
        int exp = max_exp / 4 > 0 ? random.nextInt(max_exp / 4) : 0;
        return exp > min_exp ? exp : min_exp;
    }
}
