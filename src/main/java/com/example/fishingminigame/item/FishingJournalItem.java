/*
 * Keeps fishing statistics in an item's tag and shows them as chat lines on use and as tooltip
 * lines. addCatch is the entry point for a new catch: it bumps the total and the streak, then
 * hands the new streak to recordCatch, which updates the best streak and a per-name count list.
 * The use handler and the tooltip only read those keys, so every write goes through the two static
 * methods.
 */
package com.example.fishingminigame.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class FishingJournalItem extends class_1792 {
    
    public FishingJournalItem(class_1792.class_1793 properties) {
        super(properties);
    }
    
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        
        if (world.method_8608()) {
            class_2487 tag = stack.method_7948();
            int totalCatches = tag.method_10550("totalCatches");
            int fishStreak = tag.method_10550("fishStreak");
            int comboRecord = tag.method_10550("comboRecord");
            
            player.method_7353(class_2561.method_43470("=== Fishing Journal ===")
                    .method_27692(class_124.field_1065), false);
            player.method_7353(class_2561.method_43470("Total catches: " + totalCatches)
                    .method_27692(class_124.field_1054), false);
            player.method_7353(class_2561.method_43470("Fish streak: " + fishStreak + " (reward every 10)")
                    .method_27692(class_124.field_1075), false);
            player.method_7353(class_2561.method_43470("Best streak: " + comboRecord)
                    .method_27692(class_124.field_1060), false);
            
            // Calculate fish until next reward
            int fishUntilReward = 10 - (fishStreak % 10);
            // A streak of 23 gives 23 % 10 = 3 and 10 - 3 = 7 fish to go; a streak that is a
            // multiple of ten gives 10 and a negative one gives more than 10, so in both cases
            // this line is skipped.
            if (fishUntilReward < 10 && fishUntilReward > 0) {
                player.method_7353(class_2561.method_43470("Next reward in: " + fishUntilReward + " fish")
                        .method_27692(class_124.field_1080), false);
            }
            
            // Show top catches
            class_2499 catches = tag.method_10554("catches", class_2520.field_33260);
            // When the list is empty, no statistics header is printed at all.
            if (!catches.isEmpty()) {
                player.method_7353(class_2561.method_43470("--- Statistics ---")
                        .method_27692(class_124.field_1065), false);
                
                // Entries are keyed by item name; if two entries carry the same name, the later
                // count replaces the earlier one rather than adding to it.
                Map<String, Integer> catchMap = new HashMap<>();
                for (int i = 0; i < catches.size(); i++) {
                    class_2487 catchTag = catches.method_10602(i);
                    String itemName = catchTag.method_10558("item");
                    int count = catchTag.method_10550("count");
                    catchMap.put(itemName, count);
                }
                
                // Sorts by count, highest first, and prints at most ten; entries with equal counts
                // come out in HashMap iteration order, which is unspecified.
                catchMap.entrySet().stream()
                        .sorted((a, b) -> b.getValue() - a.getValue())
                        .limit(10)
                        .forEach(entry -> 
                            player.method_7353(class_2561.method_43470("  " + entry.getKey() + ": " + entry.getValue())
                                    .method_27692(class_124.field_1080), false)
                        );
            }
        }
        
        return class_1271.method_29237(stack, world.method_8608());
    }
    
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 flag) {
        // Both stat lines are skipped when the stack has no tag, but the usage hint below is
        // always added.
        class_2487 tag = stack.method_7969();
        if (tag != null) {
            int totalCatches = tag.method_10550("totalCatches");
            int fishStreak = tag.method_10550("fishStreak");
            
            tooltip.add(class_2561.method_43470("Catches: " + totalCatches)
                    .method_27692(class_124.field_1075));
            tooltip.add(class_2561.method_43470("Streak: " + fishStreak)
                    .method_27692(class_124.field_1060));
        }
        
        tooltip.add(class_2561.method_43470("Right-click to view")
                .method_27692(class_124.field_1080));
    }
    
    /**
     * Public and callable on its own: it does not touch totalCatches or fishStreak and takes
     * currentStreak as given. Empty stacks and stacks that are not journals are ignored by the
     * guard.
     */
    public static void recordCatch(class_1799 journal, class_1799 caughtItem, int currentStreak) {
        if (journal.method_7960() || !(journal.method_7909() instanceof FishingJournalItem)) return;
        
        class_2487 tag = journal.method_7948();
        
        // Update combo record
        int comboRecord = tag.method_10550("comboRecord");
        // Strictly greater, so equalling the best leaves it unchanged; with a best of 7, a streak
        // of 8 stores 8.
        if (currentStreak > comboRecord) {
            tag.method_10569("comboRecord", currentStreak);
        }
        
        // Update catches
        class_2499 catches = tag.method_10554("catches", class_2520.field_33260);
        // Catches are grouped by display-name string, so items sharing a name share one entry and
        // a renamed item gets its own.
        String itemName = caughtItem.method_7964().getString();
        
        boolean found = false;
        // Linear scan; only the first entry whose name matches is incremented, then the loop
        // stops.
        for (int i = 0; i < catches.size(); i++) {
            class_2487 catchTag = catches.method_10602(i);
            if (catchTag.method_10558("item").equals(itemName)) {
                int count = catchTag.method_10550("count");
                catchTag.method_10569("count", count + 1);
                found = true;
                break;
            }
        }
        
        if (!found) {
            class_2487 newCatch = new class_2487();
            newCatch.method_10582("item", itemName);
            newCatch.method_10569("count", 1);
            catches.add(newCatch);
        }
        
        // Putting the list back under "catches" keeps it in the tag whether or not the key was
        // present before.
        tag.method_10566("catches", catches);
    }
    
    /**
     * Counts one catch: total +1 and streak +1, then records it with the new streak. From total 4
     * and streak 9 the tag ends with 5 and 10, and comboRecord becomes 10 if it was lower. Nothing
     * here resets the streak.
     */
    public static void addCatch(class_1799 journal, class_1799 caughtItem) {
        if (journal.method_7960() || !(journal.method_7909() instanceof FishingJournalItem)) return;
        
        class_2487 tag = journal.method_7948();
        
        // Update total catches
        int totalCatches = tag.method_10550("totalCatches");
        tag.method_10569("totalCatches", totalCatches + 1);
        
        // Update streak
        int fishStreak = tag.method_10550("fishStreak");
        fishStreak++;
        tag.method_10569("fishStreak", fishStreak);
        
        // Record the catch
        recordCatch(journal, caughtItem, fishStreak);
    }
}
