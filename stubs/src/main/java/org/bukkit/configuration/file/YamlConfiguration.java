// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
  // A missing or empty file gives an empty configuration.
  @SuppressWarnings("unchecked")
  public static YamlConfiguration loadConfiguration(File file) {
    YamlConfiguration config = new YamlConfiguration();
    try {
      if (new Yaml().load(Files.readString(file.toPath())) instanceof Map<?, ?> map) {
        config.root.putAll((Map<String, Object>) map);
      }
    } catch (IOException missing) {
    }
    return config;
  }
}
