/*
 * Opens an empty 45-slot inventory titled Prullenbak for players holding mtdeluxe.prullenbak, so
 * it can serve as a trash bin.
 */
package me.SylaBex.minetopia;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;

public class Prullenbak implements CommandExecutor, Listener {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;

        // A new inventory with no holder is made on each call and nothing keeps a reference to it,
        // so items placed in it are lost once it is closed.
        Inventory prullenbak = Bukkit.createInventory(null, 45, "§3Prullenbak");

        if (!p.hasPermission("mtdeluxe.prullenbak")) {
            p.sendMessage("§3Je hebt hiervoor geen rechten.");
        } else {
            prullenbak.clear();
            p.openInventory(prullenbak);
            p.sendMessage("§3Je hebt de prullenbak geopend.");
        }
        return false;
    }
}
