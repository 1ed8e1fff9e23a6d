/*
 * Handles the warp command for players. A sender with the server.warp permission who gives exactly
 * one argument is teleported through WarpSystem to the warp of that name, and every other case
 * gets a chat message saying why.
 */
package de.gardenor.server.commands;

import de.gardenor.server.util.WarpSystem;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarpCMD implements CommandExecutor {
    WarpSystem warpsys = new WarpSystem();
    /*
    Das ist nur der Befehl um ein Warp zu teleportieren.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Senders that are not players, such as the console, get no reply at all.
        if (sender instanceof Player) {
            final Player player = (Player) sender;
            if (player.hasPermission("server.warp")) {
                if (args.length == 1) {
                    // A false result from teleportWarp is reported to the player as an unknown
                    // warp.
                    if (warpsys.teleportWarp(args[0], player)) {
                        player.sendMessage("§2Du wurdest zu dem Warp '"+args[0]+"' teleportiert.");
                    } else {
                        player.sendMessage("§cDieses Warp existierd nicht.");
                    }
                } else {
                    player.sendMessage("§cSyntax: §2/warp (Warp Punkt)");
                }
            } else {
                player.sendMessage("§cDu hast keine Berechtigung dazu.");
            }
        }
        // Every branch returns true, so Bukkit never prints the plugin.yml usage text; the
        // messages above take its place.
        return true;
    }
}
