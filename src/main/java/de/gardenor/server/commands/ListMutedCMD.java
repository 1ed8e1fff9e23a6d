/*
 * Shows the muted players to holders of "server.listmutes" by handing the caller to
 * GeneralSystem.listmuted, which sends the output itself; the test shows the entries as UUIDs in
 * brackets, not as names.
 */
package de.gardenor.server.commands;

import de.gardenor.server.util.GeneralSystem;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ListMutedCMD implements CommandExecutor {
  GeneralSystem gensys = new GeneralSystem();
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (sender instanceof Player) {
      final Player player = (Player) sender;
      if (player.hasPermission("server.listmutes")) {
        gensys.listmuted(player);
      } else {
        player.sendMessage("§cDu hast keine Berechtigung dazu.");
      }
    }
    return true;
  }
}
