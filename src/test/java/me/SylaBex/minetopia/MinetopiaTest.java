/*
 * Runs the plug-in end to end: each test feeds scripted player actions to Server.main on standard
 * input and checks the printed chat lines, items, inventories and block results. The config file
 * is deleted before every test, so each starts empty, but a second run within one test sees what
 * the first left on disk. run swaps the standard streams for one server start, and sees checks for
 * expected lines.
 */
package me.SylaBex.minetopia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MinetopiaTest {
    /**
     * The refusal message a player without op gets; Bob is never opped in any test.
     */
    static final String REFUSED = "[Bob] §3Je hebt hiervoor geen rechten.";
    /**
     * Resolved against the working directory; Server.main places config.yml under plugins/<name
     * from plugin.yml>, so this holds only while that name is MinetopiaDeluxe.
     */
    static final Path CONFIG = Path.of("plugins", "MinetopiaDeluxe", "config.yml");

    @BeforeEach
    void freshConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
    }

    // Runs the stand-in server's start on these lines and returns what it printed.
    static String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // One action per line; after the last line readLine gives null, which ends the server loop
        // and calls onDisable.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
        // UTF-8 on both sides keeps the § colour codes intact when the output is decoded.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Server.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    static void sees(String out, String... lines) {
        for (String line : lines) {
            // A substring match, so extra output and order don't matter; the expected line doubles
            // as the failure message.
            assertTrue(out.contains(line), line);
        }
    }

    @Test
    void graycoins() throws Exception {
        // Bob is refused before Alice is opped; then Bob is set to 10, gets 5 through the graycoin
        // alias and loses 3, ending at 12. Carol never typed a line, so the server has no player
        // by that name.
        sees(run("Alice /graycoins", "Bob /graycoins set Alice 5", "Alice op", "Alice /graycoins set Bob 10",
                "Alice /graycoin add Bob 5", "Alice /graycoins remove Bob 3", "Alice /graycoins add Alice 4",
                "Alice /graycoins set Carol 5"), "[Alice] §3Je hebt op dit moment§b 0 §3graycoins.", REFUSED,
                "[Alice] §3De speler§b Carol §3is niet online.");
        // This run starts with no commands changing coins, so 12 and 4 can only come from the
        // config kept on disk.
        sees(run("Bob /graycoins", "Alice /graycoins"),
                "[Bob] §3Je hebt op dit moment§b 12 §3graycoins.", "[Alice] §3Je hebt op dit moment§b 4 §3graycoins.");
    }

    @Test
    void kvk() throws Exception {
        // Two arguments produce the usage line instead of an item; the full command gives Alice a
        // paper describing Bob's company.
        sees(run("Bob /kvk Bob Bakkerij 12345", "Alice op", "Alice /kvk Bob Bakkerij", "Alice /kvk Bob Bakkerij 12345"),
                REFUSED, "[Alice] §3Gebruik: §b/kvk <speler> <bedrijf> <kvk nummer>",
                "Alice gets 1 PAPER \"§3KvK van§b Bob\" [§3§lSpeler:§b Bob, §3§lBedrijf:§b Bakkerij, §3§lKvK Nummer:§b 12345]");
        sees(Files.readString(CONFIG), "  Bob:\n    KvK:\n      Bedrijf: Bakkerij\n      KvK Nummer: 12345\n");
    }

    @Test
    void prullenbak() throws Exception {
        String out = run("Bob /prullenbak", "Alice op", "Alice /prullenbak");
        // Bob, never opped, gets the refusal and no inventory opens for him.
        sees(out, REFUSED, "Alice opens §3Prullenbak (45 slots");
        assertFalse(out.contains("Bob opens"));
    }

    @Test
    void weerbericht() throws Exception {
        // An exact match: Bob's storm changes only the shared world named world, so Alice in the
        // new Rotterdam world stays dry until her own thunder sets both storm and thundering.
        assertEquals(String.join("\n", "[Alice] §3Je bevind je momenteel in§b Rotterdam§3.",
                "[Alice] §3Op dit moment is het droog.", "[Alice] §3Het onweert niet.",
                "[Bob] §3Je bevind je momenteel in§b world§3.", "[Bob] §3Op dit moment regent het.",
                "[Alice] §3Je bevind je momenteel in§b Rotterdam§3.", "[Alice] §3Op dit moment regent het.",
                "[Alice] §3Op dit moment onweert het\n"), run("Bob storm", "Alice world Rotterdam", "Alice /weerbericht",
                "Bob /weerbericht", "Alice thunder", "Alice /weerbericht"));
    }

    @Test
    void stad() throws Exception {
        // Adding Utrecht and Delft and then removing Utrecht leaves only Delft, and the newline
        // shows nothing follows it.
        sees(run("Alice world Utrecht", "Alice /stad", "Bob /stad add Zwolle", "Alice op", "Alice /stad add Utrecht",
                "Alice /stad add Delft", "Alice /stad remove Utrecht", "Alice /stad list"),
                "[Alice] §3Je bevind je momenteel in de stad§b Utrecht§3.", REFUSED, "[Alice] §b[Delft]\n");
    }

    @Test
    void mthelp() throws Exception {
        // Plain /mthelp needs no op, but Bob's reload and admin requests are each refused, one
        // after the other.
        sees(run("Bob /mthelp", "Bob /mthelp reload", "Bob /mthelp admin", "Alice op", "Alice /mthelp reload",
                "Alice /mthelp admin"), "[Bob] §b/stad list §7- §3Bekijk welke steden er zijn.", REFUSED + "\n" + REFUSED,
                "[Alice] §3Je hebt de config succesvol gereload.", "[Alice] §b/mthelp reload §7- §3Herlaad de config.");
    }

    @Test
    void blokken() throws Exception {
        // An exact match, so Alice's allowed place and break send her no message at all.
        assertEquals(String.join("\n", "[Bob] §3Je hebt geen rechten om blokken te plaatsen.", "Bob place: cancelled",
                "[Bob] §3Je hebt geen rechten om blokken te breken", "Bob break: cancelled", "Alice place: done",
                "Alice break: done\n"), run("Bob place", "Bob break", "Alice op", "Alice place", "Alice break"));
    }
}
