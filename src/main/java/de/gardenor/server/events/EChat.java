/*
 * Blocks chat from players whose Userdata.yml entry marks them as muted, and turns & into the
 * section sign so players can type colour codes.
 */
package de.gardenor.server.events;

import de.gardenor.server.util.GeneralSystem;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class EChat implements Listener {
    GeneralSystem gensys = new GeneralSystem();

    @EventHandler
    public void onPlayerChatEvent(AsyncPlayerChatEvent e) {
        // ismuted rereads Userdata.yml on each message, so a mute or unmute applies from the next
        // chat line on.
        if (gensys.ismuted(e.getPlayer())) {
            e.setCancelled(true);
            e.getPlayer().sendMessage("§cDu bist gemuted.");
        }
        // "&" als Farbcode-Zeichen erlauben
        e.setMessage(e.getMessage().replace("&", "§"));

    }
}
