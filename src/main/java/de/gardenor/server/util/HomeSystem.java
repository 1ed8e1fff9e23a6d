/*
 * Stores named homes per player in Userdata.yml, next to the join and mute data, reloading and
 * saving the file on each call. sethome adds the name to the list and stores the location, and
 * teleporthome needs both. listhomes prints the list, and deletehome blanks the location and drops
 * the name.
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

/**
 * Per-player homes in Userdata.yml. Locations go under <uuid>.homes.<name>, and the known names
 * under <uuid>.homelist.
 */
public class HomeSystem {
    public void sethome(Player player, String home) {
        File userdata = new File(Main.plugin.getDataFolder().getPath() + "/user", "Userdata.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(userdata);
        // getStringList returns an empty list for a player with no homes, so the first sethome
        // starts a fresh list.
        List<String> arr = cfg.getStringList(player.getUniqueId()+".homelist");
        // Reusing a name keeps one list entry and overwrites the old location. Running /sethome
        // base twice leaves homelist as [base], pointing to the newer spot.
        if (!arr.contains(home)) {
            arr.add(home);
        }
        cfg.set(player.getUniqueId()+".homelist",arr);
        cfg.set(player.getUniqueId()+".homes."+home,player.getLocation());
        try {
            cfg.save(userdata);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public void listhomes(Player player) {
        File userdata = new File(Main.plugin.getDataFolder().getPath() + "/user", "Userdata.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(userdata);
        List<String> arr = cfg.getStringList(player.getUniqueId()+".homelist");
        // An empty list prints as "[]", which serves as the test for no homes.
        if (!arr.toString().equals("[]")) {
            player.sendMessage("§2" + arr.toString());
        } else {
            player.sendMessage("§cKeine Homes wurden gesetzt!");
        }
    }
    public boolean teleporthome(Player player, String home) {
        File userdata = new File(Main.plugin.getDataFolder().getPath() + "/user", "Userdata.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(userdata);
        // The list and a stored location decide whether the home exists.
        Location loc = cfg.getLocation(player.getUniqueId()+".homes."+home);
        List<String> arr = cfg.getStringList(player.getUniqueId()+".homelist");
        // After deletehome the stored value is an empty string, so getLocation yields null and
        // this check fails even if the list still had the name.
        if (arr.contains(home) && loc != null) {
            player.teleport(loc);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returns false and writes nothing when the name is not in the list.
     */
    public boolean deletehome(Player player, String home) {
        File userdata = new File(Main.plugin.getDataFolder().getPath() + "/user", "Userdata.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(userdata);
        List<String> arr = cfg.getStringList(player.getUniqueId()+".homelist");
        if (arr.contains(home)) {
            // The empty string overwrites the location rather than removing the key.
            cfg.set(player.getUniqueId()+".homes."+home,"");
            arr.remove(home);
            cfg.set(player.getUniqueId()+".homelist",arr);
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
}
