/*
 * These tests play whole fishing rounds and check what a catch gives. A cast opens the minigame
 * and damages the rod by one. Steering onto a target catches it, closes the screen, ends the cast
 * and adds to the journal, and escape ends a cast with no catch. Other tests send catch packets
 * directly through catchItem. They check how world rain, depth and a rod enchantment change the
 * loot, the iron reward on every tenth catch, the journal's text and tooltip, and the effects of
 * the special fish. The minigame screen's private fields are read by reflection to steer it.
 */
package com.example.fishingminigame;

import static com.example.fishingminigame.Play.GAME;
import static com.example.fishingminigame.Play.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.fishingminigame.client.FishingMinigameScreen;
import com.example.fishingminigame.network.ClientNetworkHandler;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.class_1536;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FishingTest {
    @BeforeEach
    void reset() {
        Play.reset();
    }

    @Test
    void castingOpensTheMinigameAndSteeringOntoATargetCatchesIt() throws Exception {
        play("give minecraft:fishing_rod", "give fishingminigame:fishing_journal");
        // The tick after use lets the client tick handler see the new hook and open the screen.
        assertTrue(play("use", "tick").endsWith("Screen: FishingMinigameScreen\n"));
        // The rod already shows Damage:1 because the damage packet goes out when the screen opens.
        assertTrue(play("inv").startsWith("slot 0: Fishing Rod x1 {Damage:1}\n"));
        class_437 first = GAME.client.field_1755;
        play("look target/minigame.png");
        assertTrue(new File("target/minigame.png").length() > 0);

        steerOntoATarget();
        play("tick 10", "look target/caught.png");
        // Seventy-one ticks after the catch are enough for the screen to close and the cast to
        // end.
        assertEquals("Screen: none\n", play("tick 61"));
        assertNull(GAME.player.field_7513);
        // The rod is in slot 0, so the journal in slot 1 records the catch and the catch itself
        // lands in slot 2.
        assertEquals(1, GAME.player.method_31548().method_5438(1).method_7969().method_10550("totalCatches"));
        String inventory = play("inv");
        assertTrue(inventory.contains("slot 2: "));
        ClientNetworkHandler.sendCatchItemPacket(new class_1799(class_1802.field_8477), 0.9f, true, false, false);
        assertEquals(inventory, play("inv"), "a catch with no cast in the water, or a spent one, gives nothing");

        assertTrue(play("use", "tick").endsWith("Screen: FishingMinigameScreen\n"));
        // A new hook object passes the handler's lastHook check, so a fresh screen opens and the
        // rod takes a second point of damage.
        assertNotSame(first, GAME.client.field_1755);
        assertTrue(play("inv").startsWith("slot 0: Fishing Rod x1 {Damage:2}\n"));
    }

    @Test
    void escapeClosesTheMinigameWithoutACatch() {
        play("give minecraft:fishing_rod", "use", "tick");
        // Escape followed by 70 ticks closes the screen and ends the cast, and the rod keeps only
        // its first point of damage.
        assertEquals("Screen: none\n", play("press esc", "tick 70"));
        assertNull(GAME.player.field_7513);
        assertEquals("slot 0: Fishing Rod x1 {Damage:1}\n", play("inv"));
    }

    @Test
    void rainInTheWorldAndDepthMultiplyTheLootAndDepthAddsOneTreasure() {
        catchItem(class_1802.field_8429, 0.5f, true, false);
        // The dry catch counts once even though rain is claimed, because only the world's weather
        // counts.
        assertEquals(1, count(class_1802.field_8429), "rain the client claims in a dry world counts for nothing");
        play("rain on");
        // The client claims no rain, yet the catch gives 2, because the world is now raining; at
        // depth 0.9 the next catch gives 4, so the totals run 1, 3, 7.
        catchItem(class_1802.field_8429, 0.66f, false, false);
        assertEquals(3, count(class_1802.field_8429));
        catchItem(class_1802.field_8429, 0.9f, false, false);
        assertEquals(7, count(class_1802.field_8429));
        // Across the three catches, exactly one of the four listed treasure items has appeared.
        assertEquals(1, count(class_1802.field_8695) + count(class_1802.field_8620) + count(class_1802.field_8477) + count(class_1802.field_8687));
    }

    @Test
    void luckOfTheSeaOnTheRodCooksCodAndSalmonOnly() {
        play("give minecraft:fishing_rod");
        // Before the enchant, a claim of luck still gives a raw cod.
        catchItem(class_1802.field_8429, 0.5f, false, true);
        play("enchant 3");
        catchItem(class_1802.field_8429, 0.5f, false, false);
        catchItem(class_1802.field_8209, 0.5f, false, false);
        catchItem(class_1802.field_8846, 0.5f, false, false);
        // After the enchant, cod and salmon come cooked while the tropical fish stays raw, each in
        // the next free slot after the rod.
        assertTrue(play("inv").endsWith("\nslot 1: Cod x1\nslot 2: Cooked Cod x1\nslot 3: Cooked Salmon x1\nslot 4: Tropical Fish x1\n"));
    }

    @Test
    void everyTenthCatchInTheJournalPaysThreeIronIngots() {
        play("give fishingminigame:fishing_journal");
        // With the journal starting at 9, the next catch is the tenth and pays three ingots, while
        // the eleventh pays nothing.
        GAME.player.method_31548().method_5438(0).method_7948().method_10569("totalCatches", 9);
        String out = catchItem(class_1802.field_8429, 0.5f, false, false);
        assertEquals("Fishing Streak Reward! +3 Iron Ingots for 10 fish!\nScreen: none\n", out);
        assertEquals(3, count(class_1802.field_8620));
        catchItem(class_1802.field_8429, 0.5f, false, false);
        assertEquals(3, count(class_1802.field_8620));
    }

    @Test
    void theJournalListsItsCatchesAndAFreshOneShowsZeros() {
        play("give fishingminigame:fishing_journal");
        assertEquals("Right-click to view\n", play("tooltip").replace("Fishing Journal\n", ""));
        assertTrue(play("use").startsWith("=== Fishing Journal ===\nTotal catches: 0\nFish streak: 0 (reward every 10)\nBest streak: 0\n"));

        catchItem(class_1802.field_8429, 0.5f, false, false);
        catchItem(com.example.fishingminigame.init.ModItems.TROUT.get(), 0.5f, false, false);
        catchItem(class_1802.field_8429, 0.5f, false, false);
        // Two cod and a trout give 3 catches, a streak of 3 and 7 fish to the reward at 10, with
        // each kind counted under Statistics.
        assertEquals("=== Fishing Journal ===\nTotal catches: 3\nFish streak: 3 (reward every 10)\nBest streak: 3\n"
                + "Next reward in: 7 fish\n--- Statistics ---\n  Cod: 2\n  Trout: 1\n", play("use"));
        assertEquals("Fishing Journal\nCatches: 3\nStreak: 3\nRight-click to view\n", play("tooltip"));
    }

    @Test
    void eatingEachSpecialFishGivesItsEffects() {
        String[][] fish = {{"golden_carp", "minecraft:absorption 1 for 2400 ticks\nminecraft:regeneration 2 for 100 ticks\n"},
                {"golden_salmon", "minecraft:strength 3 for 6000 ticks\n"}, {"angler_fish", "minecraft:night_vision 1 for 12000 ticks\n"},
                {"trout", "minecraft:water_breathing 1 for 12000 ticks\n"}};
        for (String[] f : fish) {
            // Play.reset leaves effects alone, so they are cleared here before each fish.
            GAME.player.effects.clear();
            play("give fishingminigame:" + f[0] + " 2");
            assertEquals(f[1], play("eat", "effects"));
            // Two fish are given and one is eaten, so x1 remains.
            assertTrue(play("inv").endsWith(" x1\n"));
            Play.reset();
        }
    }

    /** Casts into the water and sends the catch that the minigame would, with what the client claims of rain and luck. */
    private static String catchItem(class_1792 item, float depth, boolean rain, boolean luck) {
        // GAME.run is called inside Play.output, so the text printed by the catch and its tick is
        // the return value.
        return Play.output(() -> {
            new class_1536(GAME.player, GAME.server.world);
            ClientNetworkHandler.sendCatchItemPacket(new class_1799(item), depth, rain, true, luck);
            GAME.run("tick");
        });
    }

    private static int count(class_1792 item) {
        int total = 0;
        for (class_1799 stack : GAME.player.method_31548().field_7547) {
            // Stacks of the item are summed, because a catch can spread over several slots.
            if (stack.method_31574(item)) total += stack.method_7947();
        }
        return total;
    }

    /** Holds the keys that lead the hook towards the nearest target, a tick at a time, until it catches one. */
    private static void steerOntoATarget() throws Exception {
        FishingMinigameScreen screen = (FishingMinigameScreen) GAME.client.field_1755;
        // The loop gives up after 2000 ticks, and the assertion after it then fails if nothing was
        // caught.
        for (int tick = 0; tick < 2000 && !(boolean) field(screen, "caught"); tick++) {
            double px = (double) field(screen, "px"), py = (double) field(screen, "py");
            // The hook is always steered toward the first entry of targets.
            Object target = ((List<?>) field(screen, "targets")).get(0);
            double dx = (double) field(target, "x") - px, dy = (double) field(target, "y") - py;
            // Each axis has a dead zone of 2: a key is held only while the target is more than 2
            // away on that side, so dx = 5 holds d and releases a, while dx = 1 releases both.
            play((dx > 2 ? "press" : "release") + " d", (dx < -2 ? "press" : "release") + " a",
                    (dy > 2 ? "press" : "release") + " s", (dy < -2 ? "press" : "release") + " w", "tick");
        }
        assertTrue((boolean) field(screen, "caught"));
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the object's own class, so inherited fields cannot be
        // read this way.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
