package com.renmerix;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import net.minecraft.launchwrapper.Launch;

/** Drives the start in process: the lines are the player's input, the result is what the player saw. */
public final class Play {

    private Play() {}

    /** One game as the player Dev, with the developer commands on; quits after the lines. */
    public static String run(String... lines) {
        try {
            System.setProperty("edenaddon.dev", "true");
            System.setProperty("renmerix.gameDir", Files.createTempDirectory("game").toString());
            StringBuilder in = new StringBuilder();
            for (String line : lines) in.append(line).append('\n');
            in.append("quit\n");
            ByteArrayOutputStream seen = new ByteArrayOutputStream();
            Launch.run(new BufferedReader(new StringReader(in.toString())), new PrintStream(seen, true, "UTF-8"), "Dev");
            return seen.toString("UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
