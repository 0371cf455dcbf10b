/*
 * Builds a framed welcome message out of chained text pieces and sends it to the given player in
 * one call. Border pieces and content pieces alternate, so each visual row is several appended
 * segments ending in a newline. One segment, the /fishinghelp text, carries a click action that
 * submits that string as a command and a hover tip; every other segment is plain styled text.
 */
package com.example.fishingminigame.event;

import net.minecraft.class_124;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_3222;

public class PlayerJoinHandler {
    
    /**
     * Static and stateless: each call builds a fresh message object, so nothing is shared between
     * players or between calls.
     */
    public static void onPlayerJoin(class_3222 player) {
        // Starts from an empty text and appends every segment in order, so the order of the
        // method_10852 calls is the order on screen; moving one shifts a border or a newline into
        // the wrong row. The spaces around each sentence pad its row out to the right-hand ║, so
        // changing a sentence means re-padding that row.
        class_2561 welcomeMessage = class_2561.method_43470("")
            .method_10852(class_2561.method_43470("\u00a76\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2557\n").method_27692(class_124.field_1065))
            .method_10852(class_2561.method_43470("\u00a76\u2551        ").method_27692(class_124.field_1065))
            .method_10852(class_2561.method_43470("Welcome to Fishing Minigame!").method_27695(class_124.field_1075, class_124.field_1067))
            .method_10852(class_2561.method_43470("        \u2551\n").method_27692(class_124.field_1065))
            .method_10852(class_2561.method_43470("\u00a76\u2551                                      \u2551\n").method_27692(class_124.field_1065))
            .method_10852(class_2561.method_43470("\u00a76\u2551  ").method_27692(class_124.field_1065))
            .method_10852(class_2561.method_43470("Cast your fishing rod to start the game!").method_27692(class_124.field_1068))
            .method_10852(class_2561.method_43470("  \u2551\n").method_27692(class_124.field_1065))
            .method_10852(class_2561.method_43470("\u00a76\u2551  ").method_27692(class_124.field_1065))
            .method_10852(class_2561.method_43470("Type ").method_27692(class_124.field_1068))
            .method_10852(class_2561.method_43470("/fishinghelp")
                .method_27692(class_124.field_1054)
                .method_27694(style -> style
                    .method_10958(new class_2558(class_2558.class_2559.field_11750, "/fishinghelp"))
                    .method_10949(new class_2568(class_2568.class_5247.field_24342, 
                        class_2561.method_43470("Click to run command")))))
            .method_10852(class_2561.method_43470(" for detailed guide").method_27692(class_124.field_1068))
            .method_10852(class_2561.method_43470("    \u2551\n").method_27692(class_124.field_1065))
            .method_10852(class_2561.method_43470("\u00a76\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u255d").method_27692(class_124.field_1065));
        
        // The whole box goes out through this single send, so it arrives as one message rather
        // than one per row.
        player.method_43496(welcomeMessage);
    }
}
