/*
 * Carries a caught item stack and its catch conditions from client to server, and on the server
 * turns a valid catch into loot. encode and decode must write and read the fields in the same
 * order (item, depth, raining, isFish, hasLuckOfSea), because the buffer holds no field markers.
 * handle spends the player's active hook and scales the catch by weather and depth. It sends each
 * resulting stack to the first fishing chest found nearby, or to the player's inventory, then
 * updates the first journal in the inventory.
 */
package com.example.fishingminigame.network;

import com.example.fishingminigame.block.FishingChestBlockEntity;
import com.example.fishingminigame.init.ModItems;
import com.example.fishingminigame.item.FishingJournalItem;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_3222;

public class CatchItemPacket {
    
    private final class_1799 item;
    /**
     * handle compares this against 0.66; above that it doubles the copies and adds one bonus item.
     */
    private final float depth;
    private final boolean raining;
    private final boolean isFish;
    private final boolean hasLuckOfSea;
    
    public CatchItemPacket(class_1799 item, float depth, boolean raining, boolean isFish, boolean hasLuckOfSea) {
        this.item = item;
        this.depth = depth;
        this.raining = raining;
        this.isFish = isFish;
        this.hasLuckOfSea = hasLuckOfSea;
    }
    
    public static void encode(CatchItemPacket packet, class_2540 buf) {
        buf.method_10793(packet.item);
        buf.writeFloat(packet.depth);
        buf.writeBoolean(packet.raining);
        buf.writeBoolean(packet.isFish);
        buf.writeBoolean(packet.hasLuckOfSea);
    }
    
    public static CatchItemPacket decode(class_2540 buf) {
        return new CatchItemPacket(
            buf.method_10819(),
            buf.readFloat(),
            buf.readBoolean(),
            buf.readBoolean(),
            buf.readBoolean()
        );
    }
    
    public static void handle(CatchItemPacket packet, class_3222 player) {
        // A catch needs the player's own cast in the water, and spends it
        if (player == null || packet.item.method_7960() || player.field_7513 == null || !player.field_7513.method_5799()) return;
        // The hook is checked and then discarded before any loot is given, so a second packet for
        // the same cast finds no hook and returns early.
        player.field_7513.method_31472();

        class_1937 level = player.method_37908();
        class_1799 rod = player.method_6047();
        // The off hand is used only when the main hand holds no fishing rod; if neither hand has
        // one, the off-hand stack is checked for the enchantment anyway.
        if (!rod.method_31574(class_1802.field_8378)) rod = player.method_6079();
        boolean hasLuckOfSea = class_1890.method_8225(class_1893.field_9114, rod) > 0;
        // Example: rain with depth 0.8 gives 1 × 2 × 2 = 4 copies, while depth exactly 0.66 adds
        // nothing because the test is strictly greater.
        int lootMultiplier = 1;
        if (level.method_8419()) lootMultiplier *= 2;
        if (packet.depth > 0.66f) lootMultiplier *= 2;

        // Find the first fishing chest near the player
        FishingChestBlockEntity nearbyChest = null;
        class_2338 playerPos = player.method_24515();
        // Scans a 21 × 11 × 21 box (4,851 positions) in x, then y, then z order and keeps the
        // first chest hit, which need not be the nearest; the two outer breaks carry the stop out
        // of every loop.
        for (int x = -10; x <= 10; x++) {
            for (int y = -5; y <= 5; y++) {
                for (int z = -10; z <= 10; z++) {
                    class_2338 checkPos = playerPos.method_10069(x, y, z);
                    class_2586 be = level.method_8321(checkPos);
                    if (be instanceof FishingChestBlockEntity chest) {
                        nearbyChest = chest;
                        break;
                    }
                }
                if (nearbyChest != null) break;
            }
            if (nearbyChest != null) break;
        }

        for (int i = 0; i < lootMultiplier; i++) {
            // Each pass copies the stack so that no chest or inventory slot shares one instance
            // with another.
            class_1799 itemToAdd = packet.item.method_7972();
            // Swaps two specific fish for replacement stacks of count one, using the server's own
            // enchantment check together with the packet's fish flag.
            if (hasLuckOfSea && packet.isFish) {
                if (itemToAdd.method_31574(class_1802.field_8429)) {
                    itemToAdd = new class_1799(class_1802.field_8373);
                } else if (itemToAdd.method_31574(class_1802.field_8209)) {
                    itemToAdd = new class_1799(class_1802.field_8509);
                }
            }
            // A chest that refuses the stack sends it to the inventory, and with no chest every
            // stack goes straight to the inventory.
            if (nearbyChest != null && !nearbyChest.addItem(itemToAdd)) {
                player.method_31548().method_7394(itemToAdd);
            } else if (nearbyChest == null) {
                player.method_31548().method_7394(itemToAdd);
            }
        }

        if (packet.depth > 0.66f) {
            // One uniform roll over four items gives exactly one bonus per deep catch, whatever
            // the multiplier is.
            class_1799 bonus = switch (level.field_9229.method_43048(4)) {
                case 0 -> new class_1799(class_1802.field_8695);
                case 1 -> new class_1799(class_1802.field_8620);
                case 2 -> new class_1799(class_1802.field_8477);
                default -> new class_1799(class_1802.field_8687);
            };
            if (nearbyChest != null && !nearbyChest.addItem(bonus)) {
                player.method_31548().method_7394(bonus);
            } else if (nearbyChest == null) {
                player.method_31548().method_7394(bonus);
            }
        }

        // Journal streak logic
        for (class_1799 stack : player.method_31548().field_7547) {
            // Because of the break below, only the first journal in the main inventory list is
            // updated.
            if (stack.method_7909() == ModItems.FISHING_JOURNAL.get()) {
                FishingJournalItem.addCatch(stack, packet.item);
                class_2487 tag = stack.method_7948();
                int totalCatches = tag.method_10550("totalCatches");
                // The count is read after addCatch, so totals of 10, 20, 30 and so on each grant
                // three ingots, delivered the same way as the catch.
                if (totalCatches > 0 && totalCatches % 10 == 0) {
                    class_1799 reward = new class_1799(class_1802.field_8620, 3);
                    if (nearbyChest != null && !nearbyChest.addItem(reward)) {
                        player.method_31548().method_7394(reward);
                    } else if (nearbyChest == null) {
                        player.method_31548().method_7394(reward);
                    }
                    player.method_43496(class_2561.method_43470("§6Fishing Streak Reward! §f+3 Iron Ingots for " + totalCatches + " fish!"));
                }
                break;
            }
        }
    }
}
