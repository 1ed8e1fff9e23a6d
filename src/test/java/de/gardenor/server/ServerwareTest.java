/*
 * Drives the plugin end to end through a Server that reads text lines: each test starts with a
 * fresh temporary folder and a joined, opped player, types chat, commands and control lines, and
 * compares the printed output and the data files with expected text. check and run share one
 * output buffer, which run clears before each batch.
 */
package de.gardenor.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.gardenor.server.util.ConfigHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class ServerwareTest {
  @TempDir
  File dir;
  /**
   * Collects everything the server prints; run empties it first, so only the current batch's
   * output is returned.
   */
  final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
  Server server;

  // Loads the plug-in by its plugin.yml as the stand-in server does; Alice is an op.
  @BeforeEach
  void start() throws Exception {
    server = new Server(new PrintStream(bytes, true, StandardCharsets.UTF_8));
    server.load(dir, getClass().getClassLoader());
    run("join Alice\nop Alice");
  }

  // Types each "> " line and compares the others with what the server printed.
  void check(String transcript) {
    // Example: "> Alice: /baja\n[Alice] §2Baja!" becomes the input "Alice: /baja" and the expected
    // output "[Alice] §2Baja!"; the first pattern drops the "> " lines, and the second keeps only
    // those lines, without their prefix.
    assertEquals(transcript.replaceAll("(?m)^> .*\n?", ""), run(transcript.replaceAll("(?m)^(?!> ).*\n?|> ", "")));
  }

  String run(String lines) {
    bytes.reset();
    lines.lines().forEach(server::line);
    // strip removes the trailing newline, so expected text needs no final line break.
    return bytes.toString(StandardCharsets.UTF_8).strip();
  }

  String read(String name) throws Exception {
    return Files.readString(Path.of(dir.getPath(), "plugins", name));
  }

  String info(String place) {
    // Builds the info line for a player at the given position with full health and food in
    // survival mode, at time 0 with clear weather.
    return "Alice at world " + place + ", health 20.0, food 20, SURVIVAL; time 0, storm false, thunder false";
  }

  @Test
  void startWritesSettingsDataFilesExecutorsAndMetrics() throws Exception {
    assertTrue(read("Serverware/config.yml").contains("tponjoin: false\n  discord: Deine Discord Server Invite hier!"));
    // Comparing the two files joined together with "" checks that both exist and are empty.
    assertEquals("", read("Serverware/location/Lobby.yml") + read("Serverware/location/Warp.yml"));
    Map<String, Map<String, ?>> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    // Every command listed in plugin.yml must have an executor attached, so a new command that
    // gets no executor fails here.
    description.get("commands").keySet().forEach(name -> assertTrue(Bukkit.getPluginCommand(name).executor != null, name));
    assertTrue(read("bStats/config.yml").contains("enabled: true"));
  }

  @Test
  void homes() {
    check("""
    > Alice: /sethome a
    [Alice] §2Das Home 'a' wurde gesetzt.
    > move Alice 5 70 5
    > Alice: /sethome list
    [Alice] §2Das Home 'list' wurde gesetzt.
    > Alice: /home a
    [Alice] §2Du wurdest zu deinem Home 'a' teleportiert.
    > Alice: /removehome list
    [Alice] §2Das Home 'list' wurde gelöscht.
    > Alice: /home list
    [Alice] §cDieses Home existiert nicht.
    > Alice: /listhome
    [Alice] §2[a]""");
    // The player ends at spawn, where home "a" was set, and not at the position it had moved to.
    assertEquals(info("0.0 64.0 0.0"), run("info Alice"));
  }

  @Test
  void warps() {
    check("""
    > Alice: /setwarp a
    [Alice] §2Der Warp 'a' wurde gesetzt.
    > move Alice 5 70 5
    > Alice: /warp a
    [Alice] §2Du wurdest zu dem Warp 'a' teleportiert.
    > Alice: /listwarps
    [Alice] §2[a]
    > Alice: /removewarp a
    [Alice] §2Der Warp 'a' wurde gelöscht.
    > Alice: /warp a
    [Alice] §cDieses Warp existierd nicht.""");
    // Warp "a" was set at spawn, so the /warp brings the player back there, and the later failed
    // /warp leaves it in place.
    assertEquals(info("0.0 64.0 0.0"), run("info Alice"));
  }

  @Test
  void lobby() {
    // The lobby is set at 5 70 5 before tponjoin is switched on, so after the rejoin and the
    // failed /lobby the player is still at that spot.
    run("move Alice 5 70 5\nAlice: /setlobby");
    new ConfigHandler().setboolean("settings.tponjoin", true);
    check("""
    > quit Alice
    §cAlice hat den Server verlassen.
    > join Alice
    §2Alice hat den Server betreten.
    > Alice: /removelobby
    [Alice] §2Die Lobby wurde entfernt.
    > Alice: /lobby
    [Alice] §cEs wurde keine Lobby gesetzt.""");
    assertEquals(info("5.0 70.0 5.0"), run("info Alice"));
  }

  @Test
  void mutesAndChat() {
    // The expected output shows muted chat refused privately, while unmuted chat is sent as
    // "<name> text" with "&" colour codes turned into "§" codes.
    check("""
    > join Bob
    §2Bob hat den Server betreten.
    > Alice: /mute Bob
    [Alice] §2Bob wurde gemuted.
    > Alice: /mute Bob
    [Alice] §cBob ist bereits gemuted.
    > Alice: /listmutes
    [Alice] §2[faa5dca3-c3d4-354b-ae1b-dde9e5a14b3b]
    > Bob: hallo
    [Bob] §cDu bist gemuted.
    > Alice: /unmute Bob
    [Alice] §2Bob wurde entmuted.
    > Bob: &4hallo
    <Bob> §4hallo""");
  }

  @Test
  void discordAndBaja() {
    check("""
    > Alice: /setdiscord gg/a
    [Alice] §2Der Discord Invite wurde gesetzt.
    > Alice: /discord
    [Alice] §2gg/a
    > Alice: /baja
    [Alice] §2Baja!""");
  }

  @Test
  void feedHealAndKill() {
    // Health and food are lowered first, so that /feed and /heal visibly bring both back to 20.
    Bukkit.getPlayer("Alice").setHealth(5);
    Bukkit.getPlayer("Alice").setFoodLevel(3);
    assertEquals("[Alice] §2Du wurdest gesättigt.\n[Alice] §2Du wurdest geheilt.\n" + info("0.0 64.0 0.0"),
        run("Alice: /feed\nAlice: /heal\ninfo Alice"));
    assertEquals("§cAlice ist gestorben.", run("Alice: /kill"));
  }

  @Test
  void tpKickAndBrodcast() {
    check("""
    > join Bob
    §2Bob hat den Server betreten.
    > move Bob 5 70 5
    > Alice: /tp Bob
    [Alice] §2Du wurdest zu Bob teleportiert.
    > Alice: /brodcast Hallo alle
    [Alice] Hallo alle
    [Bob] Hallo alle
    > Alice: /kick Bob
    [Bob] §cDu wurdest vom Server gekickt.
    §cBob hat den Server verlassen.
    [Alice] §2Bob wurde gekickt.
    > Alice: /tp Bob
    [Alice] §cDer Spieler 'Bob' ist nicht online.
    > Alice: /brodcast
    [Alice] §cSyntax: §2/brodcast (Nachricht)""");
    assertEquals(info("5.0 70.0 5.0"), run("info Alice"));
  }

  @Test
  void gameModesWeatherAndTime() {
    for (String mode : new String[] {"creative", "survival", "adventure", "spectator"}) {
      // Each command must leave its upper-case mode name, such as CREATIVE, in the info line.
      assertTrue(run("Alice: /" + mode + "\ninfo Alice").contains(mode.toUpperCase()), mode);
    }
    assertTrue(run("Alice: /storm\nAlice: /night\ninfo Alice").endsWith("time 13000, storm true, thunder true"));
    assertTrue(run("Alice: /sun\nAlice: /day\ninfo Alice").endsWith("time 1000, storm false, thunder false"));
  }

  @Test
  void joinDataLeaveRejoinAndRefusals() throws Exception {
    Path data = Path.of(dir.getPath(), "plugins/Serverware/user/Userdata.yml");
    // The backreference \1 requires firstjoin to equal lastjoin after the first join.
    assertTrue(Files.readString(data).matches(
        "10920508-d5d8-3eed-93d2-92f193afe7d7:\n  name: Alice\n  lastjoin: (.+)\n  firstjoin: \\1\n  ismuted: false\n"));
    // Prefixing the stored firstjoin with x marks it, so the final check shows that leaving and
    // rejoining keep the stored firstjoin value.
    Files.writeString(data, Files.readString(data).replace("firstjoin: ", "firstjoin: x"));
    check("""
    > Alice: /mute Alice
    [Alice] §2Alice wurde gemuted.
    > quit Alice
    §cAlice hat den Server verlassen.
    > join Alice
    §2Alice hat den Server betreten.
    > Alice: hallo
    [Alice] §cDu bist gemuted.
    > join Bob
    §2Bob hat den Server betreten.
    > Bob: /warp a
    [Bob] §cDu hast keine Berechtigung dazu.
    > Alice: /sethome a b
    [Alice] §cSyntax: §2/sethome (Name)""");
    assertTrue(Files.readString(data).contains("firstjoin: x"));
  }
}
