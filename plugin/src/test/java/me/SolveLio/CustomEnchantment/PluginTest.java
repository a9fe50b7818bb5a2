package me.SolveLio.CustomEnchantment;

import java.nio.file.Path;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import stubs.server.Face;
import stubs.server.PlayerImpl;
import stubs.server.StubServer;

/** Boots the stand-in server and loads the plug-in from its plugin.yml, as a server does. */
public abstract class PluginTest {
    @TempDir
    Path folder;
    protected StubServer server;
    protected CustomEnchantmentMain plugin;

    @BeforeEach
    void boot() {
        server = StubServer.start(folder.toFile());
        plugin = (CustomEnchantmentMain) server.loadPlugin();
    }

    @AfterEach
    void stop() {
        server.shutdown();
    }

    protected static java.util.List<String> messages(Player player) {
        return Face.impl(player, PlayerImpl.class).messages;
    }
}
