package me.SolveLio.CustomEnchantment.utility.enums;

/**
 * The kinds of timed buff kept by Events.events.Buffing.
 */
public enum BUFF {
    GUARDED
}
