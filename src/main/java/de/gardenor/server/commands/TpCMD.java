/*
 * Teleports the calling player to an online player named by the single argument, for holders of
 * "server.tp".
 */
package de.gardenor.server.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpCMD implements CommandExecutor {
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (sender instanceof Player) {
      final Player player = (Player) sender;
      if (player.hasPermission("server.tp")) {
        if (args.length == 1) {
          // getPlayer returns null for a name with no online player, as after the kick in the
          // test, which gives the "not online" reply.
          final Player target = Bukkit.getPlayer(args[0]);
          if (target == null) {
            player.sendMessage("§cDer Spieler '"+args[0]+"' ist nicht online.");
          } else {
            // The target's location is read once, so the sender lands where the target stands at
            // this moment and does not follow later moves.
            player.teleport(target.getLocation());
            player.sendMessage("§2Du wurdest zu "+args[0]+" teleportiert.");
          }
        } else {
          player.sendMessage("§cSyntax: §2/tp (Spieler)");
        }
      } else {
        player.sendMessage("§cDu hast keine Berechtigung dazu.");
      }
    }
    return true;
  }
}
