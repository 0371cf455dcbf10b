/*
 * All tests share a single Game, built once in the static initializer while System.out is
 * captured, so STARTUP holds everything printed during start-up. play and output swap System.out
 * for a buffer around a group of actions and return the text. They restore the old stream even
 * when an action fails. reset empties the inventory, sets field_7545 to 0, closes the screen and
 * turns rain off.
 */
package com.example.fishingminigame;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import standin.Game;

/** Drives the stand-in game with typed lines and returns what it printed. */
class Play {
    static final String STARTUP;
    static final Game GAME;

    static {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out, true, UTF_8));
        try {
            GAME = new Game();
        } catch (Exception e) {
            // A start-up failure is wrapped with its cause, so loading Play fails and every test
            // that uses it fails too.
            throw new IllegalStateException(e);
        } finally {
            System.setOut(old);
        }
        STARTUP = out.toString(UTF_8);
    }

    static String play(String... lines) {
        return output(() -> {
            // Lines run in order, and their printed output is joined into one string.
            for (String line : lines) GAME.run(line);
        });
    }

    static String output(Action action) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out, true, UTF_8));
        try {
            action.run();
        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked, while JUnit assertion failures are Errors
            // rather than Exceptions and pass through as they are.
            throw new IllegalStateException(e);
        } finally {
            System.setOut(old);
        }
        return out.toString(UTF_8);
    }

    interface Action {
        void run() throws Exception;
    }

    /** An empty inventory, no screen and dry weather before each test. */
    static void reset() {
        GAME.player.method_31548().method_5448();
        GAME.player.method_31548().field_7545 = 0;
        GAME.client.method_1507(null);
        play("rain off");
    }
}
