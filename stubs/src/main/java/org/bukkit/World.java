// Stand-in for a Bukkit world.
package org.bukkit;

public class World {
  public final String name;
  /**
   * Only stored: time does not advance here, unlike in a Bukkit world.
   */
  private long time;
  private boolean storm, thundering;

  public World(String name) {
    this.name = name;
  }

  public void setTime(long time) {
    this.time = time;
  }

  public void setStorm(boolean storm) {
    this.storm = storm;
  }

  public void setThundering(boolean thundering) {
    this.thundering = thundering;
  }

  @Override
  public String toString() {
    return "time " + time + ", storm " + storm + ", thunder " + thundering;
  }
}
