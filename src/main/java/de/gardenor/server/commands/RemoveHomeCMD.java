/*
 * Deletes one of the calling player's named homes through HomeSystem.deletehome, for holders of
 * "server.removehome", and reports whether it existed.
 */
package de.gardenor.server.commands;

import de.gardenor.server.util.HomeSystem;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RemoveHomeCMD implements CommandExecutor {
  HomeSystem homesys = new HomeSystem();
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (sender instanceof Player) {
      final Player player = (Player) sender;
      if (player.hasPermission("server.removehome")) {
        if (args.length == 1) {
          // deletehome gets both the player and the name and returns false when there is nothing
          // to delete, which gives the red "does not exist" reply; the test removes home "list",
          // and a later /home list then fails.
          if (homesys.deletehome(player, args[0])) {
            player.sendMessage("§2Das Home '"+args[0]+"' wurde gelöscht.");
          } else {
            player.sendMessage("§cDieses Home existiert nicht.");
          }
        } else {
          player.sendMessage("§cSyntax: §2/removehome (Name)");
        }
      } else {
        player.sendMessage("§cDu hast keine Berechtigung dazu.");
      }
    }
    return true;
  }
}
