/*
 * Lists the stored warp points to players holding "server.listwarps". WarpSystem.listWarps builds
 * and sends the reply, so nothing else is sent here; warps are stored by name alone, with no
 * owner.
 */
package de.gardenor.server.commands;

import de.gardenor.server.util.WarpSystem;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ListwarpsCMD implements CommandExecutor {
  WarpSystem warpsys = new WarpSystem();
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (sender instanceof Player) {
      final Player player = (Player) sender;
      if (player.hasPermission("server.listwarps")) {
        warpsys.listWarps(player);
      } else {
        player.sendMessage("§cDu hast keine Berechtigung dazu.");
      }
    }
    return true;
  }
}
