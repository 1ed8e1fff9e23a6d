/*
 * Thin subclasses of the bStats Metrics and SimplePie classes that only pass their constructor
 * arguments on to bStats.
 */
package de.gardenor.server.util;

import java.util.concurrent.Callable;

import org.bukkit.plugin.Plugin;

public class Metrics extends org.bstats.bukkit.Metrics {
    public Metrics(Plugin plugin, int serviceId) {
        super(plugin, serviceId);
    }

    public static class SimplePie extends org.bstats.charts.SimplePie {
        public SimplePie(String chartId, Callable<String> callable) {
            super(chartId, callable);
        }
    }
}
