/*
 * Answers the city command. With no arguments it reports the player's world name as their city.
 * The word list shows the names kept in the config list Steden. The words add and remove, followed
 * by a name, edit that list for holders of mtdeluxe.stad by reading it, changing it, writing it
 * back and saving.
 */
package me.SylaBex.minetopia;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Stadinfo implements CommandExecutor, Listener {

    Main plugin;

    public Stadinfo(Main instance) {
        plugin = instance;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (args.length == 0) {
            // The city is simply the name of the world the player is in.
            p.sendMessage("§3Je bevind je momenteel in de stad§b " + p.getWorld().getName() + "§3.");
            p.sendMessage("§3Gebruik: §b/stad list §3Om te kijken welke steden er zijn.");
            return true;
        } else if (args.length == 1) {
            if (args[0].equalsIgnoreCase("list")) {
                List<String> steden = plugin.getConfig().getStringList("Steden");
                p.sendMessage("§3De volgende steden zijn bereikbaar:");
                // The list is printed in List.toString form, for example [Oost, West], or [] when
                // Steden is missing or empty.
                p.sendMessage("§b" + steden.toString());
            }
        } else if (args.length == 2) {
            if (args[0].equalsIgnoreCase("add")) {
                if (!p.hasPermission("mtdeluxe.stad")) {
                    p.sendMessage("§3Je hebt hiervoor geen rechten.");
                } else {
                    List<String> steden = plugin.getConfig().getStringList("Steden");
                    // There is no duplicate check, so adding the same name twice stores it twice.
                    steden.add(args[1]);
                    plugin.getConfig().set("Steden", steden);
                    plugin.saveConfig();
                    p.sendMessage("§3Je hebt de stad§b " + args[1] + " §3toegevoegd aan de steden lijst.");
                    return true;
                }
            } else if (args.length == 2 && args[0].equalsIgnoreCase("remove")) {
                if (!p.hasPermission("mtdeluxe.stad")) {
                    p.sendMessage("§3Je hebt hiervoor geen rechten.");
                } else {
                    List<String> steden = plugin.getConfig().getStringList("Steden");
                    // List.remove drops only the first exact, case-sensitive match. If the name is
                    // not in the list, the list stays unchanged but the message is still sent.
                    steden.remove(args[1]);
                    plugin.getConfig().set("Steden", steden);
                    // Unlike the balance and KvK commands, this saves the config without reloading
                    // it afterwards.
                    plugin.saveConfig();
                    p.sendMessage("§3Je hebt de stad§b " + args[1] + " §3verwijderd uit de steden lijst.");
                    return true;
                }

            }
        }
        return false;
    }
}
