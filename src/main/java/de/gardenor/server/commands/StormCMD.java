/*
 * Starts a thunderstorm in the calling player's world for holders of "server.storm".
 */
package de.gardenor.server.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StormCMD implements CommandExecutor {
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (sender instanceof Player) {
      final Player player = (Player) sender;
      if (player.hasPermission("server.storm")) {
        // Both flags are set, rain first and then thunder; SunCMD clears the same two, and the
        // test reads "storm true, thunder true" back.
        player.getWorld().setStorm(true);
        player.getWorld().setThundering(true);
        player.sendMessage("§2Es gewittert jetzt.");
      } else {
        player.sendMessage("§cDu hast keine Berechtigung dazu.");
      }
    }
    return true;
  }
}
