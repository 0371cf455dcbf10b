/*
 * Registers /resetfishing journal for players. It walks the player's inventory from slot 0 and
 * stops at the first stack whose item is ModItems.FISHING_JOURNAL. That stack gets a new empty
 * class_2487 through method_7980, a confirmation is sent and the command returns 1. Any later
 * journals are left untouched. A player with no journal gets an error message and 0.
 */
package com.example.fishingminigame.command;

import com.example.fishingminigame.init.ModItems;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class ResetFishingCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("resetfishing")
            .then(class_2170.method_9247("journal")
                .executes(ctx -> {
                    class_2168 source = ctx.getSource();
                    class_1297 entity = source.method_9228();
                    
                    // When the entity is null or is not a class_3222, the scan and both messages
                    // are skipped and the handler falls through to return 0.
                    if (entity instanceof class_3222 player) {
                        for (int i = 0; i < player.method_31548().method_5439(); i++) {
                            class_1799 stack = player.method_31548().method_5438(i);
                            if (stack.method_7909() == ModItems.FISHING_JOURNAL.get()) {
                                // Each run passes a freshly made class_2487, so no tag instance is
                                // ever shared between stacks.
                                stack.method_7980(new class_2487());
                                
                                source.method_9226(
                                    () -> class_2561.method_43470("Fishing Journal reset!"), 
                                    false
                                );
                                // Returning here ends the loop, so at most one journal is reset
                                // per run.
                                return 1;
                            }
                        }
                        
                        // This error only fires after every slot up to method_5439 has been
                        // checked without a match.
                        source.method_9213(
                            class_2561.method_43470("No Fishing Journal found in inventory!")
                        );
                    }
                    
                    return 0;
                }))
        );
    }
}
