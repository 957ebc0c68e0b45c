package me.SylaBex.minetopia;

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
    static final Path CONFIG = Path.of("plugins", "MinetopiaDeluxe", "config.yml");

    @BeforeEach
    void freshConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
    }

    // Runs the stand-in server's start on these lines and returns what it printed.
    static String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Server.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    void graycoins() throws Exception {
        assertTrue(run("Alice /graycoins").contains("[Alice] §3Je hebt op dit moment§b 0 §3graycoins."));
    }
}
