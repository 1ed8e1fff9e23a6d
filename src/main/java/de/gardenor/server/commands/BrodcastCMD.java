/*
 * Sends the command's arguments to every player as one line through Bukkit.broadcastMessage, if
 * the sender is a player with "server.brodcast".
 */
package de.gardenor.server.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BrodcastCMD implements CommandExecutor {
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (sender instanceof Player) {
      final Player player = (Player) sender;
      if (player.hasPermission("server.brodcast")) {
        if (args.length > 0) {
          // Arguments are joined with single spaces, so "/brodcast Hallo alle" arrives as "Hallo
          // alle"; no colour code is added, and an empty argument list gets the syntax hint
          // instead.
          Bukkit.broadcastMessage(String.join(" ", args));
        } else {
          player.sendMessage("§cSyntax: §2/brodcast (Nachricht)");
        }
      } else {
        player.sendMessage("§cDu hast keine Berechtigung dazu.");
      }
    }
    return true;
  }
}
