// Stand-in for an online player: what they are sent and opened is printed.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    private final Inventory inventory;
    private World world;
    private boolean op;

    public Player(String name, World world) {
        this.name = name;
        this.world = world;
        this.inventory = new Inventory(36, name);
    }

    public String getName() {
        return name;
    }

    public World getWorld() {
        return world;
    }

    public void teleport(World world) {
        this.world = world;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /**
     * Ignores the permission name and returns op status alone, unlike Bukkit, which checks that
     * permission.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void openInventory(Inventory inventory) {
        System.out.println(name + " opens " + inventory);
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
