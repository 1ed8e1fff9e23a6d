/*
 * Thin wrapper over the plugin's in-memory config.yml, reached through Main.plugin. The setters
 * only change memory, and nothing reaches disk until save is called, as Data.set and
 * GeneralSystem.setdiscord do.
 */
package de.gardenor.server.util;

import de.gardenor.server.main.Main;

import org.bukkit.Location;

public class ConfigHandler {
    /**
     * Returns null when the key is absent, so callers that chain replaceAll depend on Data.set
     * having written the defaults.
     */
    public String get(String key) {
        return Main.plugin.getConfig().getString(key);
    }
    public void set(String key, String string) {
        Main.plugin.getConfig().set(key, string);
    }
    public void save() {
        Main.plugin.saveConfig();
        Main.plugin.saveDefaultConfig();
    }
    public void setloc(String key, Location location) {
        Main.plugin.getConfig().set(key, location);
    }
    public Location getloc(String key) {
        return Main.plugin.getConfig().getLocation(key);
    }
    public void setboolean(String key, Boolean value) {
        Main.plugin.getConfig().set(key, value);
    }
    /**
     * A missing key reads as false, so settings.tponjoin is off unless it is set.
     */
    public boolean getboolean(String key) {
        return Main.plugin.getConfig().getBoolean(key);
    }
    public void setint(String key, int value) {
        Main.plugin.getConfig().set(key, value);
    }
    public int getint(String key) {
        return Main.plugin.getConfig().getInt(key);
    }
}
