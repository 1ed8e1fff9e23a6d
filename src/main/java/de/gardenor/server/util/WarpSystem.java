/*
 * Stores named warp locations in a YAML file under the plugin data folder's "location" subfolder,
 * keeping a "list" of names alongside a "warp.<name>" location entry. Each method reloads the file
 * from disk, so calls share state only through that file. setWarp and deleteWarp write it back,
 * while listing and teleporting only read it.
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

public class WarpSystem {

  public void setWarp(String name, Location loc) {
    File file = new File(Main.plugin.getDataFolder().getPath() + "/location", "Warp.yml");
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    List<String> arr = cfg.getStringList("list");
    // A repeated name is not appended twice, so setting an existing warp only overwrites its
    // location.
    if (!arr.contains(name))
      arr.add(name);

    cfg.set("list", arr);
    cfg.set("warp." + name, loc);
    try {
      cfg.save(file);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public void listWarps(Player p) {
    File file = new File(Main.plugin.getDataFolder().getPath() + "/location", "Warp.yml");
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    List<String> arr = cfg.getStringList("list");

    // An empty list prints as "[]", which selects the no-warps message.
    if (!arr.toString().equals("[]"))
      p.sendMessage("§2" + arr.toString());
    else
      p.sendMessage("§cKeine Warps wurden gesetzt.");
  }

  public boolean teleportWarp(String warp, Player p) {
    File file = new File(Main.plugin.getDataFolder().getPath() + "/location", "Warp.yml");
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    Location loc = cfg.getLocation("warp." + warp);
    List<String> arr = cfg.getStringList("list");

    // Existence is judged by "list" and a stored location.
    if (arr.contains(warp) && loc != null) {
      p.teleport(loc);
      return true;
    } else {
      return false;
    }
  }

  public boolean deleteWarp(String warp) {
    File file = new File(Main.plugin.getDataFolder().getPath() + "/location", "Warp.yml");
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    
    List<String> arr = cfg.getStringList("list");
    if(arr.contains(warp)) {
      // The entry becomes an empty string rather than a location; removing the name from "list"
      // makes teleportWarp return false.
      cfg.set("warp." + warp, "");
      arr.remove(warp);
      cfg.set("list", arr);
      try {
        cfg.save(file);
      } catch (IOException e) {
        // A failed save is only printed, and true is still returned.
        e.printStackTrace();
      }
      return true;
    } else {
      return false;
    }
  }
}
