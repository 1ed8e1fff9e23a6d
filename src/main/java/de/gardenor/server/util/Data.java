/*
 * Prepares the plugin's storage at startup. create makes the user and location folders and adds
 * Userdata.yml, Lobby.yml and Warp.yml as empty files when they are missing. set writes the
 * default settings into config.yml once. Both run from onEnable, and the other util classes and
 * EJoin expect these files to exist.
 */
package de.gardenor.server.util;

import de.gardenor.server.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;

public class Data {
    /**
     * Each step checks for existence first, so running this on every start leaves existing data
     * untouched.
     */
    public void create() {
        File userdir = new File(Main.plugin.getDataFolder().getPath() + "/user");
        if (!userdir.exists()) {
            // mkdir creates only this one folder, so the plugin data folder itself must already
            // exist.
            userdir.mkdir();
        }
        File userdata = new File(Main.plugin.getDataFolder().getPath() + "/user", "Userdata.yml");
        // An empty file loads as an empty YAML configuration, so readers such as GeneralSystem get
        // default values from it.
        if (!userdata.exists()) {
            try {
                userdata.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        File locdir = new File(Main.plugin.getDataFolder().getPath() + "/location");
        if (!locdir.exists()) {
            locdir.mkdir();
        }
        File lobby = new File(Main.plugin.getDataFolder().getPath() + "/location", "Lobby.yml");
        if (!lobby.exists()) {
            try {
                lobby.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        File warps = new File(Main.plugin.getDataFolder().getPath() + "/location", "Warp.yml");
        if (!warps.exists()) {
            try {
                warps.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void set() {
        final ConfigHandler c = new ConfigHandler();
        // settings.name serves as the marker for an initialised config. If it is present nothing
        // is written, so an admin's edited messages are not overwritten.
        if (c.get("settings.name") == null) {
            c.set("settings.name", Bukkit.getServer().getName());
            c.setboolean("settings.tponjoin", false);
            c.set("settings.discord", "Deine Discord Server Invite hier!");
            // %spieler in these templates is replaced with the player's name by EDeath, EJoin and
            // ELeave.
            c.set("settings.deathmsg", "§c%spieler ist gestorben.");
            c.set("settings.joinmsg", "§2%spieler hat den Server betreten.");
            c.set("settings.leavemsg", "§c%spieler hat den Server verlassen.");
            // settings.info is only a note for admins, and no code reads it.
            c.set("settings.info", "Erst nach Neustart sichtbar. %spieler wird mit Spieler Namen ersetzt.");
            // Writes the defaults to disk at once, so the admin can edit them in config.yml.
            c.save();
        }
    }
}
