// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
  static Server server;

  public static Server getServer() {
    return server;
  }

  public static PluginCommand getPluginCommand(String name) {
    return server.commands.get(name);
  }

  public static PluginManager getPluginManager() {
    return server.pluginManager;
  }

  public static Player getPlayer(String name) {
    // Only an exact name is found here, while Bukkit also matches a case-insensitive name prefix.
    return server.players.get(name);
  }

  public static void broadcastMessage(String message) {
    for (Player player : server.players.values()) {
      player.sendMessage(message);
    }
  }
}
