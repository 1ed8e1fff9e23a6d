/*
 * Sets the calling player's world to night for holders of "server.night"; only that world changes.
 */
package de.gardenor.server.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NightCMD implements CommandExecutor {
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (sender instanceof Player) {
      final Player player = (Player) sender;
      if (player.hasPermission("server.night")) {
        // 13000 ticks falls after sunset; DayCMD sets 1000, and the test reads 13000 back with the
        // info command.
        player.getWorld().setTime(13000);
        player.sendMessage("§2Es ist jetzt Nacht.");
      } else {
        player.sendMessage("§cDu hast keine Berechtigung dazu.");
      }
    }
    return true;
  }
}
