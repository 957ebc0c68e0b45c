/*
 * Answers the help command. With no arguments it lists the player and admin command forms. The
 * single word reload re-reads the config file, and the word admin shows the admin commands; both
 * need mtdeluxe.admin. Any other word or argument count sends nothing.
 */
package me.SylaBex.minetopia;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Help implements CommandExecutor, Listener {

    Main plugin;

    public Help(Main instance) {
        plugin = instance;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (args.length == 0) {
            p.sendMessage("§b           §3[ MinetopiaDeluxe ]§b           ");
            p.sendMessage("§b/prullenbak §7- §3Open de prullenbak.");
            p.sendMessage("§b/graycoins §7- §3Bekijk je aantal graycoins.");
            p.sendMessage("§b/weerbericht §7- §3Bekijk het weerbericht.");
            p.sendMessage("§b/kvk (speler) (bedrijf) (kvk nummer) §7- §3Krijg een kvk bewijs.");
            p.sendMessage("§b/graycoins (set) | (add) | (remove | speler) §7- §3Stel de graycoins in.");
            p.sendMessage("§b/stad (add) | (remove | stad) §7- §3Stel de beschikbare steden in.");
            p.sendMessage("§b/stad §7- §3Bekijk de stad waarin je zit.");
            p.sendMessage("§b/stad list §7- §3Bekijk welke steden er zijn.");
            p.sendMessage("§b           §3[ MinetopiaDeluxe ]§b           ");
        } else if (args.length == 1) {
            if (args[0].equalsIgnoreCase("reload")) {
                if (p.hasPermission("mtdeluxe.admin")) {
                    // This only re-reads config.yml from disk, so in-memory values that were never
                    // saved are replaced by the file's contents.
                    plugin.reloadConfig();
                    p.sendMessage("§3Je hebt de config succesvol gereload.");
                } else {
                    p.sendMessage("§3Je hebt hiervoor geen rechten.");
                }
            } else if (args.length == 1) {
                // Reached only when the single argument is not reload.
                if (args[0].equalsIgnoreCase("admin")) {
                    if (!p.hasPermission("mtdeluxe.admin")) {
                        p.sendMessage("§3Je hebt hiervoor geen rechten.");
                    } else {
                        p.sendMessage("§b           §3[ MinetopiaDeluxe ]§b           ");
                        p.sendMessage("§b/mthelp reload §7- §3Herlaad de config.");
                        p.sendMessage("§b           §3[ MinetopiaDeluxe ]§b           ");
                    }
                }
            }
        }
        // Every path returns false, so after the messages above Bukkit also sends the command's
        // usage text if plugin.yml defines one.
        return false;
    }
}
