// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit;

public final class Color {
    public static final Color WHITE = fromRGB(255, 255, 255);
    private final int red, green, blue;

    private Color(int red, int green, int blue) {
        if ((red | green | blue) < 0 || red > 255 || green > 255 || blue > 255) {
            throw new IllegalArgumentException("Colour component out of range: " + red + "," + green + "," + blue);
        }
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public static Color fromRGB(int red, int green, int blue) { return new Color(red, green, blue); }

    @Override
    public boolean equals(Object o) { return o instanceof Color c && c.red == red && c.green == green && c.blue == blue; }

    /**
     * The hash is the packed red, green and blue value alone, unlike Bukkit, which XORs that value
     * with Color.class.hashCode().
     */
    @Override
    public int hashCode() { return (red << 16) | (green << 8) | blue; }
}
