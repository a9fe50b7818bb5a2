package me.SolveLio.CustomEnchantment.extras;

import me.SolveLio.CustomEnchantment.utility.PlayerUtility;

public class ChatUtils {

    /**
     * The ten-square action-bar progress bar of PlayerUtility.PROGRESS.
     */
    public static String Progress(int current, int max) {
        return PlayerUtility.PROGRESS(current, max);
    }
}
