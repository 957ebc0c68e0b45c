// Stand-in for a player placing a block: it is placed when not cancelled and building is allowed.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockPlaceEvent extends BlockEvent {
    private boolean build = true;

    public BlockPlaceEvent(Player player) {
        super(player);
    }

    public void setBuild(boolean build) {
        this.build = build;
    }

    @Override
    public boolean isCancelled() {
        return super.isCancelled() || !build;
    }
}
