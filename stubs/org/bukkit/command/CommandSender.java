// Stand-in for whoever types a command; on this server, always a player.
package org.bukkit.command;

public interface CommandSender {
}
