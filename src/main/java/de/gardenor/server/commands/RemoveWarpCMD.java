/*
 * Deletes a warp point by name through WarpSystem.deleteWarp, for holders of "server.removewarp",
 * and tells the sender whether it existed.
 */
package de.gardenor.server.commands;

import de.gardenor.server.util.WarpSystem;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RemoveWarpCMD implements CommandExecutor {
    WarpSystem warpsys = new WarpSystem();
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            final Player player = (Player) sender;
            if (player.hasPermission("server.removewarp")) {
                if (args.length == 1) {
                    // No player is passed, so the warp is found by its name alone; false means no
                    // warp with that name exists. Exactly one argument is needed, so a name that
                    // contains spaces can't be given here.
                    if (warpsys.deleteWarp(args[0])) {
                        player.sendMessage("§2Der Warp '"+args[0]+"' wurde gelöscht.");
                    } else {
                        player.sendMessage("§cDieser Warp existiert nicht.");
                    }
                } else {
                    player.sendMessage("§cSyntax: §2/removewarp (Warp Punkt)");
                }
            } else {
                player.sendMessage("§cDu hast keine Berechtigung dazu.");
            }
        }
        return true;
    }
}
