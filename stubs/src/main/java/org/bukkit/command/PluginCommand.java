// Stand-in for a command listed in a plug-in's plugin.yml.
package org.bukkit.command;

public class PluginCommand extends Command {
  public CommandExecutor executor;

  public void setExecutor(CommandExecutor executor) {
    this.executor = executor;
  }
}
