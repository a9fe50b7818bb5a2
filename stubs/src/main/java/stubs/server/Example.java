// Stand-in server example (README's run command): boots the stand-in server, loads the plug-in on the
// classpath, lets a player join and run /ce, and prints what the plug-in did.
package stubs.server;

import java.nio.file.Files;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public final class Example {
    private Example() {
    }

    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start(Files.createTempDirectory("stand-in-server").toFile());
        server.echo = true;
        server.loadPlugin();
        Player player = server.addPlayer("Steve");
        player.setLevel(30);
        System.out.println("> Steve: /ce");
        server.dispatchCommand(player, "ce");
        server.tick(20);
        for (String message : Face.impl(player, PlayerImpl.class).messages) {
            System.out.println("message to Steve: " + message);
        }
        Inventory open = player.getOpenInventory().getTopInventory();
        System.out.println("open inventory: " + InventoryImpl.title(open));
        for (int slot = 0; slot < open.getSize(); slot++) {
            ItemStack item = open.getItem(slot);
            if (item != null && !item.getType().name().endsWith("PANE") && item.getItemMeta() != null) {
                System.out.println("  slot " + slot + ": " + item.getType() + " \"" + item.getItemMeta().getDisplayName() + "\"");
            }
        }
        server.shutdown();
        System.out.println("errors: " + server.errors.size());
    }
}
