/*
 * These tests play the chest through typed game lines. One places and opens a single chest and
 * shift-clicks a stack both ways. Another pairs two chests into one big chest that shows the same
 * slots from either half. A third sends catches to a nearby chest before the player. The last
 * saves a chest's slots through NBT and loads them into a new entity. Play.reset clears the player
 * but not the world, and each test places its chests at its own x.
 */
package com.example.fishingminigame;

import static com.example.fishingminigame.Play.GAME;
import static com.example.fishingminigame.Play.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.fishingminigame.block.FishingChestBlockEntity;
import com.example.fishingminigame.network.ClientNetworkHandler;

import net.minecraft.class_1536;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChestTest {
    @BeforeEach
    void reset() {
        Play.reset();
    }

    @Test
    void aFishingChestOpensWith27SlotsAndShiftClickMovesStacksBothWays() {
        play("give fishingminigame:fishing_chest", "give minecraft:cod 5");
        assertEquals("Placed fishingminigame:fishing_chest at 20 64 0, rendered as a model, block entity fishingminigame:fishing_chest\n",
                play("place 20 64 0"));
        // The chest item was placed, so the cod sit in the second hotbar slot, which is menu index
        // 55: 27 chest slots, 27 player slots, then the hotbar from 54.
        assertEquals("Screen: FishingChestScreen \"Fishing Chest\", 27 chest slots\nslot 55: Cod x5\n", play("open 20 64 0"));
        assertEquals("Screen: FishingChestScreen \"Fishing Chest\", 27 chest slots\nslot 0: Cod x5\n", play("shift 55"));
        // Shifting back does not return the stack to 55, because the move out of the chest fills
        // from the far end.
        assertEquals("Screen: FishingChestScreen \"Fishing Chest\", 27 chest slots\nslot 62: Cod x5\n", play("shift 0"));
        // The image of the open screen is written here; this test does not check the file.
        play("look target/chest.png");
    }

    @Test
    void twoChestsSideBySideOpenOneBigChestFromEitherHalf() {
        play("give fishingminigame:fishing_chest 2", "place 30 64 0", "place 30 64 1", "give minecraft:cod", "give minecraft:salmon");
        // Opened from the z=1 half, index 82 is the second hotbar slot (54 + 27 + 1), which holds
        // the salmon, and it lands in big-chest slot 0.
        play("open 30 64 1", "shift 82");
        String fromNorth = play("open 30 64 0", "shift 81");
        // The cod moved in from the z=0 half takes slot 1, so both halves address the same
        // combined slots.
        assertTrue(fromNorth.endsWith("Screen: BigFishingChestScreen \"Big Fishing Chest\", 54 chest slots\nslot 0: Salmon x1\nslot 1: Cod x1\n"));
        // The output starts with a screen line that has no newline before it, so indexOf finds the
        // screen printed after the shift, which is compared with a fresh opening from the z=1
        // half.
        assertEquals(fromNorth.substring(fromNorth.indexOf("\nScreen:") + 1), play("open 30 64 1"));
        FishingChestBlockEntity north = (FishingChestBlockEntity) GAME.server.world.method_8321(new class_2338(30, 64, 0));
        // The salmon moved in from the z=1 side is stored in the z=0 entity, the top half by
        // position order.
        assertTrue(north.method_5438(0).method_31574(class_1802.field_8209));
        play("look target/big_chest.png");
    }

    @Test
    void catchesGoToANearbyChestFirstAndWhatDoesNotFitToThePlayer() {
        play("give fishingminigame:fishing_chest", "place 1 64 0");
        FishingChestBlockEntity chest = (FishingChestBlockEntity) GAME.server.world.method_8321(new class_2338(1, 64, 0));
        new class_1536(GAME.player, GAME.server.world);
        // A new hook comes first so the server has a cast to accept the packet for; the arguments
        // follow FishingTest.catchItem: depth, claimed rain, true, then claimed luck.
        ClientNetworkHandler.sendCatchItemPacket(new class_1799(class_1802.field_8429), 0.5f, false, true, false);
        play("tick");
        // An empty player inventory shows the catch went into the chest at 1 64 0.
        assertEquals("", play("inv"));

        // Here 26 × 64 − 4 = 1660 fills the 26 slots left after the first catch, except for 4
        // places in slot 26.
        assertTrue(chest.addItem(new class_1799(class_1802.field_8600, 64 * 26 - 4)));
        class_1799 rest = new class_1799(class_1802.field_8600, 10);
        assertFalse(chest.addItem(rest));
        assertEquals(6, rest.method_7947());
        assertEquals(64, chest.method_5438(26).method_7947());

        new class_1536(GAME.player, GAME.server.world);
        ClientNetworkHandler.sendCatchItemPacket(new class_1799(class_1802.field_8209), 0.5f, false, true, false);
        play("tick");
        // With the chest full, the next catch goes to the player, while the chest's first catch
        // stays in chest slot 0.
        assertEquals("slot 0: Salmon x1\n", play("inv"));
        assertEquals("Cod x1", chest.method_5438(0).method_7964().getString() + " x" + chest.method_5438(0).method_7947());
    }

    @Test
    void aChestKeepsItsSlotsThroughNbt() {
        play("give fishingminigame:fishing_chest", "place 50 64 0");
        FishingChestBlockEntity chest = (FishingChestBlockEntity) GAME.server.world.method_8321(new class_2338(50, 64, 0));
        class_1799 rod = new class_1799(class_1802.field_8378);
        rod.method_7974(7);
        chest.method_5447(3, rod);
        // The damaged rod and the 70 items, split 64 and 6, give the save both a tag and several
        // counts to keep.
        chest.addItem(new class_1799(class_1802.field_8429, 70));

        // The loaded copy is never placed, so a null state is enough for it to read into.
        FishingChestBlockEntity loaded = new FishingChestBlockEntity(new class_2338(50, 64, 0), null);
        loaded.method_11014(chest.method_38244());
        for (int i = 0; i < 27; i++) {
            // The same check addItem uses for merging ignores counts, so counts are compared
            // separately.
            assertTrue(class_1799.method_31577(chest.method_5438(i), loaded.method_5438(i)), "slot " + i);
            assertEquals(chest.method_5438(i).method_7947(), loaded.method_5438(i).method_7947());
        }
        assertEquals(7, loaded.method_5438(3).method_7919());
    }
}
