// Stand-in for Bukkit's YamlConfigurationOptions: the header is not written.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {
  public YamlConfigurationOptions header(String header) {
    return this;
  }

  public YamlConfigurationOptions copyDefaults(boolean value) {
    return this;
  }
}
