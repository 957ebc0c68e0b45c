// Stand-in for Bukkit's static entry point: the server that the start runs, its online players and inventories.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    /**
     * Exact, case-sensitive match only; Bukkit also matches name prefixes.
     */
    public static Player getPlayer(String name) {
        return server.players.get(name);
    }

    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }
}
