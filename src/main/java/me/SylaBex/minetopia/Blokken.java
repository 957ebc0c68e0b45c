/*
 * Gates block placing and breaking on separate permission nodes: a player lacking the matching
 * node gets a message and the event is cancelled, so the block change does not happen.
 */
package me.SylaBex.minetopia;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class Blokken implements Listener {
    @EventHandler
    public void plaatsen (BlockPlaceEvent event) {
        Player p = event.getPlayer();
        if(!p.hasPermission("mtdeluxe.blokken.plaatsen")) {
            p.sendMessage("§3Je hebt geen rechten om blokken te plaatsen.");
            event.setCancelled(true);
        } else {
            // With permission, the place event is explicitly marked as allowed to build rather
            // than left in whatever state it arrived in.
            event.setBuild(true);
        }
    }

    @EventHandler
    public void breken (BlockBreakEvent event) {
        Player p = event.getPlayer();
        if(!p.hasPermission("mtdeluxe.blokken.breken")) {
            p.sendMessage("§3Je hebt geen rechten om blokken te breken");
            event.setCancelled(true);
        }
    }
}
