/*
 * Switches the player who runs the command into adventure mode after checking the
 * "server.adventure" permission, then replies with a green confirmation or a red refusal.
 */
package de.gardenor.server.commands;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AdventureCMD implements CommandExecutor {
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (sender instanceof Player) {
      final Player player = (Player) sender;
      if (player.hasPermission("server.adventure")) {
        player.setGameMode(GameMode.ADVENTURE);
        player.sendMessage("§2Du bist jetzt im Abenteuer Modus.");
      } else {
        player.sendMessage("§cDu hast keine Berechtigung dazu.");
      }
    }
    // Returning true stops Bukkit from printing the usage text from plugin.yml, even when a
    // non-player sender got no reply at all.
    return true;
  }
}
