/*
 * Handles the graycoins balance command. With no arguments it shows the sender's own stored
 * balance. With exactly three arguments, a holder of mtdeluxe.graycoins can set, add to or remove
 * from an online player's balance. Balances live in the plugin config under
 * Spelers.<name>.GrayCoins, and each change is saved to disk and then reloaded.
 */
package me.SylaBex.minetopia;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class GrayCoins implements CommandExecutor, Listener {
    Main plugin;

    public GrayCoins(Main instance) {
        plugin = instance;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (args.length == 0) {
            // getInt returns 0 when the player has no stored balance yet, so new players see 0.
            p.sendMessage("§3Je hebt op dit moment§b " + plugin.getConfig().getInt("Spelers." + p.getName() + ".GrayCoins") + " §3graycoins.");
        } else if (args.length == 3) {
            if (args[0].equalsIgnoreCase("set")) {
                if (!p.hasPermission("mtdeluxe.graycoins")) {
                    p.sendMessage("§3Je hebt hiervoor geen rechten.");
                } else if (Bukkit.getPlayer(args[1]) == null) {
                    p.sendMessage("§3De speler§b " + args[1] + " §3is niet online.");
                } else {
                    int nieuwgraycoin = Integer.parseInt(args[2]);
                    p.sendMessage("§3Je hebt de graycoins van§b " + args[1] + " §3veranderd naar§b " + args[2] + "§3.");
                    // The key is built from the name of the online player found by the lookup, not
                    // from the argument as typed.
                    plugin.getConfig().set("Spelers." + Bukkit.getPlayer(args[1]).getName() + ".GrayCoins", nieuwgraycoin);
                    // Writing to disk before reloading means the reload re-reads the value that
                    // was just stored instead of discarding it.
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    return true;
                }
            } else if (args.length == 3) {
                if (args[0].equalsIgnoreCase("add")) {
                    if (!p.hasPermission("mtdeluxe.graycoins")) {
                        p.sendMessage("§3Je hebt hiervoor geen rechten.");
                    } else if (Bukkit.getPlayer(args[1]) == null) {
                        p.sendMessage("§3De speler§b " + args[1] + " §3is niet online.");
                    } else {
                        // Adding reads the current balance, or 0 if none is stored, and stores the
                        // sum. For example, a balance of 10 with args[2] of 5 stores 15.
                        int huidiggraycoins = plugin.getConfig().getInt("Spelers." + Bukkit.getPlayer(args[1]).getName() + ".GrayCoins");
                        int add = Integer.parseInt(args[2]);
                        p.sendMessage("§3Je hebt§b " + args[2] + " §3graycoins aan§b " + args[1] + " §3toegevoegd.");
                        plugin.getConfig().set("Spelers." + Bukkit.getPlayer(args[1]).getName() + ".GrayCoins", huidiggraycoins + add);
                        plugin.saveConfig();
                        plugin.reloadConfig();
                        return true;
                    }
                } else if (args.length == 3 && args[0].equalsIgnoreCase("remove")) {
                    if (!p.hasPermission("mtdeluxe.graycoins")) {
                        p.sendMessage("§3Je hebt hiervoor geen rechten.");
                    } else if (Bukkit.getPlayer(args[1]) == null) {
                        p.sendMessage("§3De speler§b " + args[1] + " §3is niet online.");
                    } else {
                        int huidiggraycoins = plugin.getConfig().getInt("Spelers." + Bukkit.getPlayer(args[1]).getName() + ".GrayCoins");
                        int remove = Integer.parseInt(args[2]);
                        p.sendMessage("§3Je hebt§b " + args[2] + " §3graycoins van§b " + args[1] + " §3verwijderd.");
                        // No lower bound is applied, so a balance of 3 with 5 removed stores -2.
                        plugin.getConfig().set("Spelers." + Bukkit.getPlayer(args[1]).getName() + ".GrayCoins", huidiggraycoins - remove);
                        plugin.saveConfig();
                        plugin.reloadConfig();
                        return true;
                    }
                }
            }
        }
        // Unmatched forms, a missing permission and an offline target all end here, and a false
        // result lets Bukkit also send the command's usage text.
        return false;
    }
}
