// Stand-in for a player's block action that listeners may cancel.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public abstract class BlockEvent {
    private final Player player;
    private boolean cancelled;

    protected BlockEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
