/*
 * Creates a paper item recording a player name, company and registration number, gives it to the
 * sender, and stores the company and number in the config under Spelers.<player>.KvK. It needs the
 * mtdeluxe.kvk permission and at least three arguments; any arguments beyond the third are
 * ignored.
 */
package me.SylaBex.minetopia;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KvK implements CommandExecutor, Listener {

    Main plugin;

    public KvK(Main instance) {
        plugin = instance;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (!p.hasPermission("mtdeluxe.kvk")) {
            p.sendMessage("§3Je hebt hiervoor geen rechten.");
        } else if (args.length < 3) {
            p.sendMessage("§3Gebruik: §b/kvk <speler> <bedrijf> <kvk nummer>");
        } else if (args[0].equalsIgnoreCase(args[0])) {
            ItemStack kvk = new ItemStack(Material.PAPER, 1);
            ItemMeta metakvk = kvk.getItemMeta();
            metakvk.setDisplayName("§3KvK van§b " + args[0]);
            metakvk.setLore(Arrays.asList("§3§lSpeler:§b " + args[0], "§3§lBedrijf:§b " + args[1], "§3§lKvK Nummer:§b " + args[2]));
            kvk.setItemMeta(metakvk);
            // The item goes into the sender's inventory, not into that of the player named in
            // args[0].
            p.getInventory().addItem(kvk);
            p.sendMessage("§3Je hebt de KvK van §b " + args[0] + " §3ontvangen.");
            plugin.getConfig().set("Spelers." + args[0] + "." + "KvK" + "." + "Bedrijf", args[1]);
            // The number is stored as an Integer, so for example 0012345 is saved as 12345 without
            // its leading zeros.
            plugin.getConfig().set("Spelers." + args[0] + "." + "KvK" + "." + "KvK Nummer", Integer.valueOf(args[2]));
            plugin.saveConfig();
            plugin.reloadConfig();

        }
        return false;
    }
}
