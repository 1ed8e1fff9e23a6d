// Stand-in for Bukkit's FileConfiguration: nested maps saved as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
  final Map<String, Object> root = new LinkedHashMap<>();

  public Object get(String path) {
    Object value = root;
    for (String key : path.split("\\.")) {
      // Nested values stay plain maps, so a section path gives a Map where Bukkit gives a
      // configuration section.
      value = value instanceof Map<?, ?> map ? map.get(key) : null;
    }
    return value;
  }

  public boolean isSet(String path) {
    return get(path) != null;
  }

  public String getString(String path) {
    return isSet(path) ? get(path).toString() : null;
  }

  public boolean getBoolean(String path) {
    return getBoolean(path, false);
  }

  public boolean getBoolean(String path, boolean def) {
    return get(path) instanceof Boolean value ? value : def;
  }

  public int getInt(String path) {
    return get(path) instanceof Number value ? value.intValue() : 0;
  }

  public List<String> getStringList(String path) {
    return new ArrayList<>(get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of());
  }

  // A location is kept as a plain map, in the server's one world.
  @SuppressWarnings("unchecked")
  public Location getLocation(String path) {
    if (get(path) instanceof Map<?, ?> map) {
      Map<String, Double> loc = (Map<String, Double>) map;
      return new Location(Bukkit.getServer().world, loc.get("x"), loc.get("y"), loc.get("z"));
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public void set(String path, Object value) {
    String[] keys = path.split("\\.");
    Map<String, Object> map = root;
    for (int i = 0; i < keys.length - 1; i++) {
      map = (Map<String, Object>) map.compute(keys[i], (key, old) -> old instanceof Map ? old : new LinkedHashMap<>());
    }
    if (value instanceof Location loc) {
      value = new TreeMap<>(Map.of("world", loc.world.name, "x", loc.x, "y", loc.y, "z", loc.z));
    }
    if (value == null) {
      map.remove(keys[keys.length - 1]);
    } else {
      map.put(keys[keys.length - 1], value);
    }
  }

  public void addDefault(String path, Object value) {
    // Written straight into the values here, while Bukkit keeps defaults apart and falls back to
    // them on reads.
    if (!isSet(path)) {
      set(path, value);
    }
  }

  public YamlConfigurationOptions options() {
    return new YamlConfigurationOptions();
  }

  public void save(File file) throws IOException {
    file.getAbsoluteFile().getParentFile().mkdirs();
    DumperOptions options = new DumperOptions();
    options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
    Files.writeString(file.toPath(), new Yaml(options).dump(root));
  }
}
