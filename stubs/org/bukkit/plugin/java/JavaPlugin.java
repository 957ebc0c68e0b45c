// Stand-in for Bukkit's plug-in base class: its logger, declared commands and config.yml in its data folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private Logger logger;
    private Map<String, Command> commands;
    private File configFile;
    private FileConfiguration config;

    // Called by the server before onEnable.
    public final void init(String name, File dataFolder, Map<String, Command> commands) {
        this.logger = Logger.getLogger(name);
        this.commands = commands;
        this.configFile = new File(dataFolder, "config.yml");
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Logger getLogger() {
        return logger;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            logger.severe("Could not save " + configFile + ": " + e);
        }
    }

    public void reloadConfig() {
        // Only the file on disk is read; Bukkit's reloadConfig also sets defaults from the jar's
        // own config.yml.
        config = new FileConfiguration();
        try {
            if (configFile.exists()) {
                config.load(configFile);
            }
        } catch (IOException e) {
            logger.severe("Could not load " + configFile + ": " + e);
        }
    }
}
