// Stand-in for a Bukkit server: loads plug-in jars and reads console lines.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
  public final PrintStream out;
  public final List<String> ops = new ArrayList<>();
  public final World world = new World("world");
  final Map<String, PluginCommand> commands = new LinkedHashMap<>();
  final Map<String, Player> players = new LinkedHashMap<>();
  final PluginManager pluginManager = new PluginManager();
  private final List<JavaPlugin> plugins = new ArrayList<>();

  public Server(PrintStream out) {
    this.out = out;
    // Each new server replaces the static one, whereas Bukkit refuses to set its server twice.
    Bukkit.server = this;
  }

  public static void main(String[] args) throws Exception {
    System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%n");
    Server server = new Server(System.out);
    for (String jar : args) {
      server.load(new File("."), new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}));
    }
    Scanner in = new Scanner(System.in);
    for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
      server.line(line);
    }
    server.plugins.forEach(JavaPlugin::disable);
  }

  // Loads the plug-in whose plugin.yml the loader holds, with its data in folder/plugins/<name>.
  public void load(File folder, ClassLoader loader) throws Exception {
    Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
    ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new PluginCommand()));
    JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
    plugins.add(plugin);
    plugin.enable((String) description.get("name"), new File(folder, "plugins/" + description.get("name")));
  }

  public void line(String line) {
    String[] words = line.split(" +");
    Player player = players.get(words[words.length > 1 ? 1 : 0]);
    try {
      switch (words[0]) {
        case "join" -> {
          players.put(words[1], player = new Player(words[1], new Location(world, 0, 64, 0)));
          PlayerJoinEvent event = new PlayerJoinEvent(player, words[1] + " joined the game");
          pluginManager.callEvent(event);
          out.println(event.message);
        }
        case "quit" -> quit(player);
        case "op" -> ops.add(words[1]);
        case "move" -> player.teleport(new Location(world, Double.parseDouble(words[2]),
            Double.parseDouble(words[3]), Double.parseDouble(words[4])));
        case "info" -> out.println(player + "; " + world);
        default -> type(players.get(line.substring(0, line.indexOf(':'))), line.substring(line.indexOf(':') + 1).trim());
      }
    } catch (RuntimeException e) {
      out.println("Cannot do '" + line + "': " + e);
    }
  }

  private void type(Player player, String text) {
    if (text.startsWith("/")) {
      String[] words = text.substring(1).split(" +");
      PluginCommand command = commands.get(words[0]);
      if (command == null) {
        player.sendMessage("Unknown command: /" + words[0]);
      } else {
        // The executor's result is ignored here, and no command permission is checked; Bukkit
        // checks the permission first and shows the usage text when the executor returns false.
        command.executor.onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
      }
    } else {
      AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
      // Fired on the calling thread here, whereas Bukkit fires this event off the main thread for
      // player chat.
      pluginManager.callEvent(event);
      if (!event.cancelled) {
        out.println("<" + player.getName() + "> " + event.message);
      }
    }
  }

  public void quit(Player player) {
    PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
    pluginManager.callEvent(event);
    players.remove(player.getName());
    out.println(event.message);
  }

  public String getName() {
    return "Bukkit stand-in";
  }
}
