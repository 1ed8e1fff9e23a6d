/*
 * Fills the calling player's hunger bar for holders of "server.feed" and confirms in green.
 */
package de.gardenor.server.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FeedCMD implements CommandExecutor {
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (sender instanceof Player) {
      final Player player = (Player) sender;
      if (player.hasPermission("server.feed")) {
        // 20 is a full hunger bar; only the food level is set, and saturation is left as it was.
        player.setFoodLevel(20);
        player.sendMessage("§2Du wurdest gesättigt.");
      } else {
        player.sendMessage("§cDu hast keine Berechtigung dazu.");
      }
    }
    return true;
  }
}
