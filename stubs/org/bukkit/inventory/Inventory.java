// Stand-in for an inventory: what is added to it is printed.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
    private final int size;
    private final String title;
    private final List<ItemStack> items = new ArrayList<>();

    public Inventory(int size, String title) {
        this.size = size;
        this.title = title;
    }

    public void addItem(ItemStack item) {
        // No slot limit or stacking here; Bukkit returns the leftovers.
        items.add(item);
        System.out.println(title + " gets " + item);
    }

    public void clear() {
        items.clear();
    }

    @Override
    public String toString() {
        return title + " (" + size + " slots, " + items.size() + " items)";
    }
}
