/*
 * Clears the muted flag of an online player through GeneralSystem.unmute, for holders of
 * "server.unmute", and reports the outcome; once the flag is cleared, that player's chat goes
 * through again.
 */
package de.gardenor.server.commands;

import de.gardenor.server.util.GeneralSystem;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UnmuteCMD implements CommandExecutor {
  GeneralSystem gensys = new GeneralSystem();
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (sender instanceof Player) {
      final Player player = (Player) sender;
      if (player.hasPermission("server.unmute")) {
        if (args.length == 1) {
          final Player target = Bukkit.getPlayer(args[0]);
          if (target == null) {
            player.sendMessage("§cDer Spieler '"+args[0]+"' ist nicht online.");
          } else if (gensys.unmute(target)) {
            player.sendMessage("§2"+args[0]+" wurde entmuted.");
          } else {
            player.sendMessage("§c"+args[0]+" ist nicht gemuted.");
          }
        } else {
          player.sendMessage("§cSyntax: §2/unmute (Spieler)");
        }
      } else {
        player.sendMessage("§cDu hast keine Berechtigung dazu.");
      }
    }
    return true;
  }
}
