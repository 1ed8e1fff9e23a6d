/*
 * Holds the mute state, the lobby point and the Discord invite. Mutes live in Userdata.yml as a
 * per-UUID ismuted flag plus a global mutedplayers list of UUID strings; mute and unmute change
 * both together, while the flag alone decides ismuted. The lobby lives in Lobby.yml as lobby.loc
 * and lobby.isset, and the invite lives in config.yml. Each file-based method reloads its file
 * from disk and saves at once, so separate instances see each other's changes.
 */
package de.gardenor.server.util;

import de.gardenor.server.main.Main;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class GeneralSystem {

    /**
     * Returns false without writing when the player is already muted. Otherwise it adds the UUID
     * to mutedplayers, sets the flag and returns true; for a fresh player the list goes from [] to
     * [uuid].
     */
    public boolean mute(Player player) {
        File userdata = new File(Main.plugin.getDataFolder().getPath() + "/user", "Userdata.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(userdata);
        // A missing flag reads as false, so a player with no entry yet can still be muted.
        boolean ismuted = cfg.getBoolean(player.getUniqueId()+".ismuted");
        List<String> arr = cfg.getStringList("mutedplayers");
        if (ismuted) {
            return false;
        } else {
            arr.add(player.getUniqueId().toString());
            cfg.set("mutedplayers", arr);
            cfg.set(player.getUniqueId()+".ismuted", true);
            try {
                cfg.save(userdata);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;
        }
    }

    /**
     * Mirrors mute: returns false when the flag is not set. Otherwise it removes the UUID string
     * from the list, clears the flag and returns true.
     */
    public boolean unmute(Player player) {
        File userdata = new File(Main.plugin.getDataFolder().getPath() + "/user", "Userdata.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(userdata);
        boolean ismuted = cfg.getBoolean(player.getUniqueId()+".ismuted");
        List<String> arr = cfg.getStringList("mutedplayers");
        if (ismuted) {
            // List.remove(Object) drops only the first matching entry.
            arr.remove(player.getUniqueId().toString());
            cfg.set("mutedplayers", arr);
            cfg.set(player.getUniqueId()+".ismuted", false);
            try {
                cfg.save(userdata);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends the raw UUID list to the asking player, not player names.
     */
    public void listmuted(Player player) {
        File userdata = new File(Main.plugin.getDataFolder().getPath() + "/user", "Userdata.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(userdata);
        List<String> arr = cfg.getStringList("mutedplayers");
        // An empty list prints as "[]", so comparing the printed form detects that nobody is
        // muted.
        if (!arr.toString().equals("[]")) {
            player.sendMessage("§2" + arr.toString());
        } else {
            player.sendMessage("§cKeiner wurde gemuted.");
        }
    }

    /**
     * Reads only the flag, not mutedplayers, and a missing entry counts as not muted. EChat calls
     * this on every chat message.
     */
    public boolean ismuted(Player player) {
        File userdata = new File(Main.plugin.getDataFolder().getPath() + "/user", "Userdata.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(userdata);
        if (cfg.getBoolean(player.getUniqueId()+".ismuted")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the location and sets isset. The warning is only advice, and the lobby is saved
     * either way.
     */
    public void setlobby(Player player, Location loc) {
        File lobbydata = new File(Main.plugin.getDataFolder().getPath() + "/location", "Lobby.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(lobbydata);
        final ConfigHandler c = new ConfigHandler();
        cfg.set("lobby.loc", loc);
        cfg.set("lobby.isset", true);
        if (!c.getboolean("settings.tponjoin")) {
            player.sendMessage("§cAuto TP beim Join ist ausgeschaltet. Spieler werden nicht zur Lobby beim Joinen Teleportiert. Das kannst du in der Config ändern.");
        }
        try {
            cfg.save(lobbydata);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false without teleporting when no lobby is set; EJoin ignores the result.
     */
    public boolean tplobby(Player player) {
        File lobbydata = new File(Main.plugin.getDataFolder().getPath() + "/location", "Lobby.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(lobbydata);
        // isset is checked first because removelobby leaves the string "removed" under lobby.loc,
        // which is not a location.
        if (cfg.getBoolean("lobby.isset")) {
            player.teleport(cfg.getLocation("lobby.loc"));
            return true;
        } else {
            return false;
        }
    }

    public void removelobby() {
        File lobbydata = new File(Main.plugin.getDataFolder().getPath() + "/location", "Lobby.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(lobbydata);

        // The placeholder string replaces the location, and the false isset flag keeps tplobby
        // from reading it.
        cfg.set("lobby.loc","removed");
        cfg.set("lobby.isset", false);
        try {
            cfg.save(lobbydata);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves straight to config.yml through ConfigHandler.save, so the invite survives restarts.
     */
    public void setdiscord(String invite){
        final ConfigHandler c = new ConfigHandler();
        c.set("settings.discord", invite);
        c.save();
    }

    public String getdiscord() {
        final ConfigHandler c = new ConfigHandler();
        return c.get("settings.discord");
    }
}
