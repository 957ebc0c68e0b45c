/*
 * Tells the player the name of their world and its current weather, checking for a storm first and
 * for thunder separately.
 */
package me.SylaBex.minetopia;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Weerbericht implements CommandExecutor, Listener {

    Main plugin;

    public Weerbericht(Main instance) {
        plugin = instance;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        String stadnaam = p.getWorld().getName();
        World stad = p.getWorld();
        // Thunder is checked independently below, so a stormy world that is also thundering gets
        // three messages.
        if (stad.hasStorm()) {
            p.sendMessage("§3Je bevind je momenteel in§b " + stadnaam + "§3.");
            p.sendMessage("§3Op dit moment regent het.");
        } else {
            p.sendMessage("§3Je bevind je momenteel in§b " + stadnaam + "§3.");
            p.sendMessage("§3Op dit moment is het droog.");
            // This line is sent whenever there is no storm, before isThundering is checked.
            p.sendMessage("§3Het onweert niet.");
        }
        if (stad.isThundering()) {
            p.sendMessage("§3Op dit moment onweert het");
        }
        return false;
    }
}
