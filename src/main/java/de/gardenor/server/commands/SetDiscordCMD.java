/*
 * Stores a new Discord invite text through GeneralSystem.setdiscord, for holders of
 * "server.setdiscord"; /discord shows that text later.
 */
package de.gardenor.server.commands;

import de.gardenor.server.util.GeneralSystem;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetDiscordCMD implements CommandExecutor {
  GeneralSystem gensys = new GeneralSystem();
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (sender instanceof Player) {
      final Player player = (Player) sender;
      if (player.hasPermission("server.setdiscord")) {
        // Exactly one argument is taken, so an invite containing spaces is refused with the syntax
        // hint; the value is stored as typed, such as "gg/a" in the test.
        if (args.length == 1) {
          gensys.setdiscord(args[0]);
          player.sendMessage("§2Der Discord Invite wurde gesetzt.");
        } else {
          player.sendMessage("§cSyntax: §2/setdiscord (Invite)");
        }
      } else {
        player.sendMessage("§cDu hast keine Berechtigung dazu.");
      }
    }
    return true;
  }
}
