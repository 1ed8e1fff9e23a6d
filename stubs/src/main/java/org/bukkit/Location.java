// Stand-in for a Bukkit location.
package org.bukkit;

public class Location {
  public final World world;
  /**
   * Fixed once made, unlike Bukkit's settable location.
   */
  public final double x, y, z;

  public Location(World world, double x, double y, double z) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  @Override
  public String toString() {
    return world.name + " " + x + " " + y + " " + z;
  }
}
