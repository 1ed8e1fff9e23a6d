/*
 * Plugin entry point that Bukkit enables and disables. onEnable publishes the instance in the
 * static plugin field, writes the config file, and creates the data files and default settings
 * through Data. It then binds each command name to its executor, registers the four event
 * listeners and starts bStats metrics. The util classes and listeners reach the config and data
 * folder through Main.plugin, so they only work once onEnable has assigned it.
 */
package de.gardenor.server.main;

import de.gardenor.server.commands.AdventureCMD;
import de.gardenor.server.commands.BajaCMD;
import de.gardenor.server.commands.BrodcastCMD;
import de.gardenor.server.commands.CreativeCMD;
import de.gardenor.server.commands.DayCMD;
import de.gardenor.server.commands.DiscordCMD;
import de.gardenor.server.commands.FeedCMD;
import de.gardenor.server.commands.HealCMD;
import de.gardenor.server.commands.HomeCMD;
import de.gardenor.server.commands.KickCMD;
import de.gardenor.server.commands.KillCMD;
import de.gardenor.server.commands.ListHomeCMD;
import de.gardenor.server.commands.ListMutedCMD;
import de.gardenor.server.commands.ListwarpsCMD;
import de.gardenor.server.commands.LobbyCMD;
import de.gardenor.server.commands.MuteCMD;
import de.gardenor.server.commands.NightCMD;
import de.gardenor.server.commands.RemoveHomeCMD;
import de.gardenor.server.commands.RemoveLobbyCMD;
import de.gardenor.server.commands.RemoveWarpCMD;
import de.gardenor.server.commands.SetDiscordCMD;
import de.gardenor.server.commands.SetLobbyCMD;
import de.gardenor.server.commands.SethomeCMD;
import de.gardenor.server.commands.SetwarpCMD;
import de.gardenor.server.commands.SpectatorCMD;
import de.gardenor.server.commands.StormCMD;
import de.gardenor.server.commands.SunCMD;
import de.gardenor.server.commands.SurvivalCMD;
import de.gardenor.server.commands.TpCMD;
import de.gardenor.server.commands.UnmuteCMD;
import de.gardenor.server.commands.WarpCMD;
import de.gardenor.server.events.EChat;
import de.gardenor.server.events.EDeath;
import de.gardenor.server.events.EJoin;
import de.gardenor.server.events.ELeave;
import de.gardenor.server.util.Data;
import de.gardenor.server.util.Metrics;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    //Ganz oben sind die Comands da drunter die Events
    public static Main plugin;
    /**
     * Created when the plugin object is constructed, but it only touches Main.plugin when its
     * methods run from onEnable.
     */
    Data data = new Data();
    @Override
    public void onEnable() {
        // Must come first, because Data and the ConfigHandler it uses reach the plugin through
        // this field.
        plugin = this;
        // Runs before data.create, which makes subfolders with mkdir and so needs the plugin data
        // folder to exist; saving the config creates that folder.
        loadConfig();
        data.create();
        // Fills in the default messages and options only when settings.name is absent, so values
        // an admin already set are left alone.
        data.set();
        // Runs after the defaults exist, because the join, leave and death listeners registered
        // here read those settings.
        register();
        // bStats plugin id
        int pluginId = 0;
        // Metrics reports to bStats under pluginId; the pie chart below always sends the fixed
        // label "Released".
        Metrics metrics = new Metrics(this, pluginId);
        metrics.addCustomChart(new Metrics.SimplePie("beta_or_released_version", () -> {
            return "Released";
        }));
        getLogger().info("Serverware ist jetzt online");
    }
    @Override
    public void onDisable() {
        getLogger().info("Bis dann.");
    }
    /**
     * saveConfig writes the in-memory configuration to config.yml, and saveDefaultConfig copies
     * the config.yml bundled in the jar only when no such file exists yet.
     */
    public void loadConfig() {
        saveConfig();
        saveDefaultConfig();
    }
    /**
     * Each name passed to getPluginCommand must be declared in plugin.yml, because only declared
     * commands are returned. A single executor instance serves every use of its command.
     */
    public void register() {
        //Commands
        Bukkit.getPluginCommand("feed").setExecutor(new FeedCMD());
        Bukkit.getPluginCommand("discord").setExecutor(new DiscordCMD());
        Bukkit.getPluginCommand("setdiscord").setExecutor(new SetDiscordCMD());
        Bukkit.getPluginCommand("kick").setExecutor(new KickCMD());
        Bukkit.getPluginCommand("brodcast").setExecutor(new BrodcastCMD());
        Bukkit.getPluginCommand("storm").setExecutor(new StormCMD());
        Bukkit.getPluginCommand("sun").setExecutor(new SunCMD());
        Bukkit.getPluginCommand("night").setExecutor(new NightCMD());
        Bukkit.getPluginCommand("day").setExecutor(new DayCMD());
        Bukkit.getPluginCommand("removelobby").setExecutor(new RemoveLobbyCMD());
        Bukkit.getPluginCommand("lobby").setExecutor(new LobbyCMD());
        Bukkit.getPluginCommand("setlobby").setExecutor(new SetLobbyCMD());
        Bukkit.getPluginCommand("listmutes").setExecutor(new ListMutedCMD());
        Bukkit.getPluginCommand("unmute").setExecutor(new UnmuteCMD());
        Bukkit.getPluginCommand("mute").setExecutor(new MuteCMD());
        Bukkit.getPluginCommand("removehome").setExecutor(new RemoveHomeCMD());
        Bukkit.getPluginCommand("listhome").setExecutor(new ListHomeCMD());
        Bukkit.getPluginCommand("sethome").setExecutor(new SethomeCMD());
        Bukkit.getPluginCommand("home").setExecutor(new HomeCMD());
        Bukkit.getPluginCommand("baja").setExecutor(new BajaCMD());
        Bukkit.getPluginCommand("spectator").setExecutor(new SpectatorCMD());
        Bukkit.getPluginCommand("adventure").setExecutor(new AdventureCMD());
        Bukkit.getPluginCommand("survival").setExecutor(new SurvivalCMD());
        Bukkit.getPluginCommand("creative").setExecutor(new CreativeCMD());
        Bukkit.getPluginCommand("removewarp").setExecutor(new RemoveWarpCMD());
        Bukkit.getPluginCommand("warp").setExecutor(new WarpCMD());
        Bukkit.getPluginCommand("listwarps").setExecutor(new ListwarpsCMD());
        Bukkit.getPluginCommand("setwarp").setExecutor(new SetwarpCMD());
        Bukkit.getPluginCommand("tp").setExecutor(new TpCMD());
        Bukkit.getPluginCommand("kill").setExecutor(new KillCMD());
        Bukkit.getPluginCommand("heal").setExecutor(new HealCMD());
        //Events
        Bukkit.getPluginManager().registerEvents(new EChat(), this);
        Bukkit.getPluginManager().registerEvents(new EJoin(), this);
        Bukkit.getPluginManager().registerEvents(new ELeave(), this);
        Bukkit.getPluginManager().registerEvents(new EDeath(), this);
    }
}
