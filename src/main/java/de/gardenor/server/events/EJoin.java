/*
 * On join, sets the join message from settings.joinmsg and records the player in Userdata.yml.
 * When settings.tponjoin is true, it also sends the player to the lobby through GeneralSystem. The
 * userdata update runs before the teleport, and tplobby does nothing unless a lobby has been set.
 */
package de.gardenor.server.events;

import de.gardenor.server.main.Main;
import de.gardenor.server.util.ConfigHandler;
import de.gardenor.server.util.GeneralSystem;

import java.io.File;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class EJoin implements Listener {
    GeneralSystem gensys = new GeneralSystem();

    @EventHandler
    public void onPlayerJoinEvent(PlayerJoinEvent e) {
        final ConfigHandler c = new ConfigHandler();
        String joinmsg = c.get("settings.joinmsg").replaceAll("%spieler",e.getPlayer().getName());
        e.setJoinMessage(joinmsg);
        // Entries are keyed by UUID, so they survive name changes; the stored name is refreshed on
        // each join.
        updateuserdata(e.getPlayer());
        if (c.getboolean("settings.tponjoin")) {
            gensys.tplobby(e.getPlayer());
        }
    }

    /**
     * Loads the whole Userdata.yml, updates this player's keys and writes the file back, so other
     * players' entries are kept because they are part of the loaded configuration.
     */
    public void updateuserdata(Player player) {
        File userdata = new File(Main.plugin.getDataFolder().getPath() + "/user", "Userdata.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(userdata);
        LocalDateTime myDateObj = LocalDateTime.now();
        // The pattern gives a two-digit day and month, a four-digit year, then the 24-hour time,
        // stored as a plain string.
        DateTimeFormatter myFormatObj = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
        String formattedDate = myDateObj.format(myFormatObj);
        cfg.set(player.getUniqueId()+".name", player.getName());
        cfg.set(player.getUniqueId()+".lastjoin", formattedDate);
        // A player counts as new only when there is no firstjoin yet. That is the one moment
        // ismuted is set to false, so a mute applied later is not cleared by rejoining.
        if (cfg.get(player.getUniqueId()+".firstjoin") == null) {
            cfg.set(player.getUniqueId()+".firstjoin", formattedDate);
            cfg.set(player.getUniqueId()+".ismuted", false);
        }
        // A failed save is only printed, and the join goes on without the record.
        try {
            cfg.save(userdata);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
