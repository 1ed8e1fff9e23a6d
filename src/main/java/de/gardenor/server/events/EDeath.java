/*
 * Replaces the death broadcast with settings.deathmsg from the plugin config, with the dead
 * player's name put in place of %spieler.
 */
package de.gardenor.server.events;

import de.gardenor.server.util.ConfigHandler;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class EDeath implements Listener {
    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {
        final ConfigHandler c = new ConfigHandler();
        // replaceAll replaces every occurrence, so a template that uses %spieler twice gets the
        // name twice.
        String deathmsg = c.get("settings.deathmsg").replaceAll("%spieler", e.getEntity().getName());
        e.setDeathMessage(deathmsg);
    }
}
