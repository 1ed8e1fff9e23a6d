// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
  private File dataFolder, configFile;
  private Logger logger;
  private FileConfiguration config;
  private boolean enabled;

  public void onEnable() {
  }

  public void onDisable() {
  }

  // Called by the stand-in server as it loads the plug-in and at its stop.
  public void enable(String name, File dataFolder) {
    this.dataFolder = dataFolder;
    configFile = new File(dataFolder, "config.yml");
    logger = Logger.getLogger(name);
    enabled = true;
    onEnable();
  }

  public void disable() {
    onDisable();
    enabled = false;
  }

  public File getDataFolder() {
    return dataFolder;
  }

  public Logger getLogger() {
    return logger;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public FileConfiguration getConfig() {
    if (config == null) {
      config = YamlConfiguration.loadConfiguration(configFile);
    }
    return config;
  }

  public void saveConfig() {
    try {
      getConfig().save(configFile);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  // Writes a config.yml bundled in the plug-in when none exists: this plug-in bundles none.
  public void saveDefaultConfig() {
  }
}
