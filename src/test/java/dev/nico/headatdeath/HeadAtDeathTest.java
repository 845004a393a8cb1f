/*
 * Runs standin.Server as a separate java process in a fresh temporary folder per test, feeding it
 * console lines and checking its output and the YAML it writes. Each call is a new process, so
 * state carries over only through files in that folder.
 */
package dev.nico.headatdeath;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.VersionService;

/**
 * The jobs, typed into the stand-in server with the plug-in.
 */
class HeadAtDeathTest {

    @TempDir
    Path folder;

    /**
     * Closing input ends the server's read loop, so it disables its plug-ins and exits; reading
     * all output waits for that.
     */
    private String server(String... lines) throws Exception {
        String stubs = Path.of("stubs").toAbsolutePath() + "/";
        // The test class path is passed on, so the plug-in's plugin.yml is found there.
        Process server = new ProcessBuilder("java", "-Djdk.net.hosts.file=" + stubs + "hosts", "-Djavax.net.ssl.trustStore=" + stubs + "api.p12",
                "-cp", System.getProperty("java.class.path"), "standin.Server").directory(folder.toFile()).redirectErrorStream(true).start();
        server.getOutputStream().write(String.join("\n", lines).getBytes());
        server.getOutputStream().close();
        return new String(server.getInputStream().readAllBytes());
    }

    private Path file(String name) {
        return folder.resolve("plugins/HeadAtDeath/" + name);
    }

    @Test
    void startAddsMissingKeys() throws Exception {
        assertTrue(server().contains("Couldn't check for updates"));
        assertEquals("GlobalHeadDrop: true\n", Files.readString(file("config.yml")));
        Files.writeString(file("head.yml"), "HeadName: '&c<player>'");
        // Worked case: kill b a makes a the killer of b, and the head name &c<player> comes out as
        // §cb.
        assertTrue(server("kill b a").contains("named §cb, lore [§eMurderer"));
    }

    @Test
    void stopSavesConfig() throws Exception {
        server();
        // The comment is gone after the next run, since the file is rewritten from the loaded
        // values.
        Files.writeString(file("config.yml"), "GlobalHeadDrop: true # kept");
        server();
        assertEquals("GlobalHeadDrop: true\n", Files.readString(file("config.yml")));
    }

    @Test
    void globalHeaddropSwitchesDrops() throws Exception {
        assertTrue(server("globalheaddrop").contains("no more heads"));
        assertTrue(server("globalheaddrop").contains("dropped again"));
    }

    @Test
    void headdropSwitchesAPlayersOptOutWhileDropsAreOn() throws Exception {
        assertTrue(server("as a headdrop").contains("[a] §8[§6HeadAtDeath§8] §7If a player kills you, they won't"));
        // The opt-out from the first call is kept in the files, so a's first headdrop here turns
        // heads back on; once globalheaddrop turns drops off, a only hears they are deactivated.
        assertTrue(server("as a headdrop", "headdrop", "globalheaddrop", "as a headdrop")
                .matches("(?s).*they'll get.*You're not a Player!.*\\[a] .*deactivated.*"));
    }

    @Test
    void onlyAPlayerKillDropsTheHead() throws Exception {
        assertTrue(server("kill b a diamond_sword").matches("(?s).*Dropped at Location\\[x=0.0, y=64.0, z=0.0]: PLAYER_HEAD named §eb, lore \\[§eMurderer: "
                + "§6a, §eKilled with: §6diamond sword, §eDate: §6[-0-9 :]+], owner b\n\\[a] §8\\[§6KOPF§8] §7You killed the player §6b.*"));
        // No head: a death without a killer, a kill while b has opted out, and, after b opts back
        // in, a kill with global drops off.
        assertFalse(server("kill b", "as b headdrop", "kill b a", "as b headdrop", "globalheaddrop", "kill b a").contains("Dropped"));
    }

    @Test
    void tabCompletionOffersNothing() throws Exception {
        assertTrue(server("tab a headdrop", "tab a globalheaddrop").contains("[]\n[]\n"));
    }

    @Test
    void updateCheckWarnsOfAnotherVersionOnly() throws Exception {
        var service = VersionService.start("94716=9.9");
        assertTrue(server().contains("[HeadAtDeath] A new version is available."));
        service.stop(0);
        service = VersionService.start("94716=1.0");
        assertFalse(server().matches("(?s).*(new version|Couldn't check).*"));
        service.stop(0);
    }
}
