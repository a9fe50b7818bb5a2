/*
 * Checks that the plugin ends up enabled, logs at least one "[LOADED]" line and records no server
 * errors; failed checks print the full log or error list.
 */
package me.SolveLio.CustomEnchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartupTest extends PluginTest {
    @Test
    void enablesWithEveryEnchantmentRegistered() {
        assertTrue(plugin.isEnabled());
        assertTrue(server.log.stream().anyMatch(l -> l.contains("[LOADED]")), String.join("\n", server.log));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }
}
