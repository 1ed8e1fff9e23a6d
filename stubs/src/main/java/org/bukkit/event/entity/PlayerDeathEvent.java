// Stand-in for Bukkit's PlayerDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Not an Event subclass, unlike Bukkit's.
 */
public class PlayerDeathEvent {
  private final Player player;
  public String message;

  public PlayerDeathEvent(Player player, String message) {
    this.player = player;
    this.message = message;
  }

  public Player getEntity() {
    return player;
  }

  public void setDeathMessage(String message) {
    this.message = message;
  }
}
