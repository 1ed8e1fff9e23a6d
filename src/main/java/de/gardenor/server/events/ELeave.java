/*
 * Replaces the quit broadcast with settings.leavemsg from the plugin config, with the leaving
 * player's name put in place of every %spieler.
 */
package de.gardenor.server.events;

import de.gardenor.server.util.ConfigHandler;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class ELeave implements Listener {
    @EventHandler
    public void onPlayerQuitEvent(PlayerQuitEvent e) {
        final ConfigHandler c = new ConfigHandler();
        String leavemsg = c.get("settings.leavemsg").replaceAll("%spieler",e.getPlayer().getName());
        e.setQuitMessage(leavemsg);
    }
}
