/*
 * These tests check start-up and the two commands through the shared game. Start-up must load both
 * entrypoints, register every block, item and menu type, and print the join greeting. /fishinghelp
 * must print its whole guide. /resetfishing journal must clear only the first journal, report when
 * there is none, and fail without its second word.
 */
package com.example.fishingminigame;

import static com.example.fishingminigame.Play.GAME;
import static com.example.fishingminigame.Play.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2168;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest {
    @BeforeEach
    void reset() {
        Play.reset();
    }

    @Test
    void startLoadsBothEntrypointsRegistersEverythingAndWelcomesThePlayer() {
        for (String line : new String[] {"Entrypoint main: com.example.fishingminigame.FishingMinigameFabric",
                "Entrypoint client: com.example.fishingminigame.client.FishingMinigameFabricClient",
                "block fishingminigame:fishing_chest", "block entity type fishingminigame:fishing_chest",
                "item fishingminigame:fishing_chest", "item fishingminigame:fishing_journal", "item fishingminigame:trout",
                "menu type fishingminigame:fishing_chest", "menu type fishingminigame:big_fishing_chest",
                "Welcome to Fishing Minigame!", "Type [/fishinghelp](click: /fishinghelp) for detailed guide"}) {
            // STARTUP is captured once when Play loads, so these lines come from the single start
            // of the game, not from this test.
            assertTrue(Play.STARTUP.contains(line), line);
        }
    }

    @Test
    void fishingHelpPrintsTheWholeGuide() {
        String out = play("/fishinghelp");
        assertTrue(out.contains("🎣 FISHING MINIGAME 🎣"));
        assertTrue(out.contains("  Fishing Journal = Book + Fishing Rod"));
        assertTrue(out.contains("  Found a bug? Message me!\n\n═══"));
    }

    @Test
    void resetFishingJournalResetsOnlyTheFirstJournal() {
        assertEquals("No Fishing Journal found in inventory!\n", play("/resetfishing journal"));

        play("give fishingminigame:fishing_journal", "give fishingminigame:fishing_journal");
        // Journals with 4 and 7 catches show which of the two the command clears.
        GAME.player.method_31548().method_5438(0).method_7948().method_10569("totalCatches", 4);
        GAME.player.method_31548().method_5438(1).method_7948().method_10569("totalCatches", 7);
        assertEquals("Fishing Journal reset!\n", play("/resetfishing journal"));
        // The first journal's tag is left empty while the second keeps totalCatches:7.
        assertEquals("slot 0: Fishing Journal x1 {}\nslot 1: Fishing Journal x1 {totalCatches:7}\n", play("inv"));

        // Run directly on the dispatcher with a class_2168 built from null, the command prints
        // nothing and returns 0.
        assertEquals("", Play.output(() -> assertEquals(0, GAME.server.dispatcher.execute("resetfishing journal", new class_2168(null)))));
        // The bare literal has no command of its own, so the dispatcher's unknown-or-incomplete
        // message is printed.
        assertEquals("Unknown or incomplete command: resetfishing\n", play("/resetfishing"));
    }
}
