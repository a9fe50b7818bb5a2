package me.SolveLio.CustomEnchantment.extras;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;

/**
 * A block structure kept as text, one entry a line: "x y z MATERIAL" sets one block and
 * "x1 y1 z1 x2 y2 z2 MATERIAL" fills a box, corners included. Later lines overwrite earlier ones;
 * blank lines and lines starting with # are skipped. Coordinates are relative to the paste
 * location plus the offset given to the constructor.
 */
public class Schematic {
    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;
    private final List<String[]> entries = new ArrayList<>();

    public Schematic(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public void loadAsString(String data) {
        entries.clear();
        for (String line : data.split("\n")) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) entries.add(line.split("\\s+"));
        }
    }

    /**
     * Loads schematics/NAME.txt from the plugin jar; a missing file leaves the schematic empty.
     */
    public void loadFromFile(String name) {
        try (InputStream in = Schematic.class.getClassLoader().getResourceAsStream("schematics/" + name + ".txt")) {
            loadAsString(in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            loadAsString("");
        }
    }

    public void pasteSchematic(Location location) {
        paste(location, true);
    }

    /**
     * Like pasteSchematic, but AIR entries leave the world's blocks as they are.
     */
    public void pasteSchematic_neglectAIR(Location location) {
        paste(location, false);
    }

    private void paste(Location location, boolean air) {
        int x0 = location.getBlockX() + offsetX;
        int y0 = location.getBlockY() + offsetY;
        int z0 = location.getBlockZ() + offsetZ;
        for (String[] entry : entries) {
            Material material = Material.valueOf(entry[entry.length - 1]);
            if (material == Material.AIR && !air) continue;
            int[] c = new int[6];
            for (int i = 0; i < 6; i++) c[i] = Integer.parseInt(entry[entry.length == 4 ? i % 3 : i]);
            for (int x = Math.min(c[0], c[3]); x <= Math.max(c[0], c[3]); x++)
                for (int y = Math.min(c[1], c[4]); y <= Math.max(c[1], c[4]); y++)
                    for (int z = Math.min(c[2], c[5]); z <= Math.max(c[2], c[5]); z++)
                        location.getWorld().getBlockAt(x0 + x, y0 + y, z0 + z).setType(material);
        }
    }
}
