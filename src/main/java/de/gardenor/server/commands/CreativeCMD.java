/*
 * Puts the calling player into creative mode when they hold "server.creative" and confirms in
 * green; without the permission only the red refusal is sent.
 */
package de.gardenor.server.commands;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CreativeCMD implements CommandExecutor {
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    // Only players are handled, because the game mode is set on the sender itself.
    if (sender instanceof Player) {
      final Player player = (Player) sender;
      if (player.hasPermission("server.creative")) {
        player.setGameMode(GameMode.CREATIVE);
        player.sendMessage("§2Du bist jetzt im Kreativ Modus.");
      } else {
        player.sendMessage("§cDu hast keine Berechtigung dazu.");
      }
    }
    return true;
  }
}
