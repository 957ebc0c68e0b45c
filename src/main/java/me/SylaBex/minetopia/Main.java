/*
 * Acts as the plugin entry point. On enable it registers itself and one instance of each feature
 * class as event listeners, then binds a separate instance of each command class to its command
 * name. Last, it writes the default config values to the file, which the command classes share
 * through their plugin reference.
 */
package me.SylaBex.minetopia;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        getLogger().info("Plugin enabled.");

        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        Bukkit.getServer().getPluginManager().registerEvents(new KvK(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new Prullenbak(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new GrayCoins(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new Blokken(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new Weerbericht(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new Stadinfo(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new Help(this), this);

        // getCommand returns null for a name not declared in plugin.yml, so each of these names
        // must be declared there.
        getCommand("kvk").setExecutor(new KvK(this));
        getCommand("prullenbak").setExecutor(new Prullenbak());
        getCommand("graycoin").setExecutor(new GrayCoins(this));
        getCommand("weer").setExecutor(new Weerbericht(this));
        getCommand("stad").setExecutor(new Stadinfo(this));
        getCommand("mthelp").setExecutor(new Help(this));

        FileConfiguration config = getConfig();
        // copyDefaults followed by saveConfig fills any keys missing from config.yml with the
        // bundled default values.
        config.options().copyDefaults(true);
        saveConfig();
        reloadConfig();
    }

    @Override
    public void onDisable() {
        getLogger().info("Plugin disabled.");
    }


}
