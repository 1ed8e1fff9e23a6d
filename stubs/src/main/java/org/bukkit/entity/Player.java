// Stand-in for a Bukkit player, typed at the console.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Player implements CommandSender {
  private final String name;
  private Location location;
  private GameMode gameMode = GameMode.SURVIVAL;
  private double health = 20;
  private int foodLevel = 20;

  public Player(String name, Location location) {
    this.name = name;
    this.location = location;
  }

  public String getName() {
    return name;
  }

  // As an offline-mode server makes it, so a name keeps its data.
  public UUID getUniqueId() {
    return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
  }

  public void sendMessage(String message) {
    Bukkit.getServer().out.println("[" + name + "] " + message);
  }

  public boolean hasPermission(String permission) {
    // The permission named is ignored and only ops hold any, whereas Bukkit also applies each
    // permission's declared default.
    return Bukkit.getServer().ops.contains(name);
  }

  public Location getLocation() {
    return location;
  }

  public boolean teleport(Location location) {
    this.location = location;
    return true;
  }

  public World getWorld() {
    return location.world;
  }

  public void setGameMode(GameMode gameMode) {
    this.gameMode = gameMode;
  }

  public void setHealth(double health) {
    // No range check here, while Bukkit rejects health outside zero to the maximum.
    this.health = health;
    if (health <= 0) {
      PlayerDeathEvent event = new PlayerDeathEvent(this, name + " died");
      Bukkit.getPluginManager().callEvent(event);
      Bukkit.getServer().out.println(event.message);
    }
  }

  public void setFoodLevel(int foodLevel) {
    this.foodLevel = foodLevel;
  }

  public void kickPlayer(String message) {
    sendMessage(message);
    Bukkit.getServer().quit(this);
  }

  @Override
  public String toString() {
    return name + " at " + location + ", health " + health + ", food " + foodLevel + ", " + gameMode;
  }
}
