// Stand-in for Bukkit's item types: the one that the plug-in gives.
package org.bukkit;

public enum Material {
    PAPER
}
