// Stand-in for the Minecraft server. Its main loads the plug-in that plugin.yml names, enables it, then reads
// one action a line from standard input: "NAME /command args", "NAME op", "NAME world W",
// "NAME storm|thunder|clear" and "NAME place|break". At the end of the input it disables the plug-in.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final Map<String, Player> players = new HashMap<>();
    private final Map<String, World> worlds = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.server = server;
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, Object> declared = (Map<String, Object>) description.get("commands");
        for (Map.Entry<String, Object> entry : declared.entrySet()) {
            Command command = new Command();
            server.commands.put(entry.getKey(), command);
            if (entry.getValue() instanceof Map) {
                for (Object alias : (List<?>) ((Map<?, ?>) entry.getValue()).get("aliases")) {
                    server.commands.put((String) alias, command);
                }
            }
        }
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(name, new File("plugins", name), server.commands);
        plugin.onEnable();

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            if (words.length < 2) {
                continue;
            }
            try {
                server.act(server.players.computeIfAbsent(words[0], n -> new Player(n, server.world("world"))), words);
            } catch (Exception e) {
                System.out.println("Error in \"" + line + "\": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        plugin.onDisable();
    }

    private World world(String name) {
        return worlds.computeIfAbsent(name, World::new);
    }

    private void act(Player player, String[] words) throws ReflectiveOperationException {
        String action = words[1];
        if (action.startsWith("/")) {
            String label = action.substring(1);
            Command command = commands.get(label.toLowerCase());
            if (command == null) {
                System.out.println("Unknown command: " + action);
            } else {
                // The return value is ignored, so false sends no usage text as Bukkit does, and an
                // unset executor throws here instead of falling back to the plug-in's onCommand.
                command.getExecutor().onCommand(player, command, label, Arrays.copyOfRange(words, 2, words.length));
            }
        } else if (action.equals("op")) {
            player.setOp(true);
        } else if (action.equals("world")) {
            player.teleport(world(words[2]));
        } else if (action.equals("storm") || action.equals("thunder") || action.equals("clear")) {
            player.getWorld().setStorm(!action.equals("clear"));
            player.getWorld().setThundering(action.equals("thunder"));
        } else if (action.equals("place") || action.equals("break")) {
            BlockEvent event = action.equals("place") ? new BlockPlaceEvent(player) : new BlockBreakEvent(player);
            pluginManager.callEvent(event);
            System.out.println(player.getName() + " " + action + ": " + (event.isCancelled() ? "cancelled" : "done"));
        } else {
            System.out.println("Unknown action: " + action);
        }
    }
}
