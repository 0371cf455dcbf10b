/*
 * Registers /fishinghelp, a command with no arguments that sends the caller a fixed block of
 * colored chat lines and returns 1. Each line is literal text built through colored. Lines that
 * mix colors start from one colored piece and append more pieces with method_10852. The handler
 * reads nothing from the game or the source apart from sending messages, so every caller gets the
 * same output.
 */
package com.example.fishingminigame.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class FishingHelpCommand {
    /**
     * The literal node has no argument nodes and no requirement attached, so the only path is the
     * bare command and its single executes handler.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("fishinghelp")
            .executes(ctx -> {
                // The source is fetched once and each method_45068 call sends one message, so the
                // call order here is the order the lines appear in.
                class_2168 src = ctx.getSource();

                // Each section ends with this same empty-literal message, which keeps the spacing
                // between sections uniform.
                src.method_45068(class_2561.method_43470(""));
                // The escaped strings on this line and on 143 bracket the title line and use the
                // same field_1065 color as the title's outer pieces.
                src.method_45068(colored("\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2557", class_124.field_1065));
                // Three pieces are appended left to right: both outer pieces share the border
                // color and the middle piece uses field_1075.
                src.method_45068(colored("║       ", class_124.field_1065).method_10852(colored("🎣 FISHING MINIGAME 🎣", class_124.field_1075)).method_10852(colored("       ║", class_124.field_1065)));
                src.method_45068(colored("\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u255d", class_124.field_1065));
                src.method_45068(class_2561.method_43470(""));

                // Every section follows this pattern: a header in field_1054, then body lines
                // indented by two spaces.
                src.method_45068(colored("▶ HOW TO PLAY", class_124.field_1054));
                src.method_45068(colored("  Cast your fishing rod into water", class_124.field_1068));
                src.method_45068(colored("  A minigame will open automatically", class_124.field_1068));
                // Five pieces are joined so that only the two key names take field_1060, while the
                // connecting words keep field_1068.
                src.method_45068(colored("  Use ", class_124.field_1068).method_10852(colored("WASD", class_124.field_1060)).method_10852(colored(" or ", class_124.field_1068)).method_10852(colored("Arrow Keys", class_124.field_1060)).method_10852(colored(" to move hook", class_124.field_1068)));
                src.method_45068(colored("  Catch fish and treasures with your hook!", class_124.field_1068));
                src.method_45068(class_2561.method_43470(""));

                src.method_45068(colored("▶ DEPTH ZONES", class_124.field_1054));
                // In each zone line the bullet and zone name carry the zone's own color, and the
                // description after it always uses field_1080.
                src.method_45068(colored("  ● Shallow ", class_124.field_1060).method_10852(colored("- Common fish, basic loot", class_124.field_1080)));
                src.method_45068(colored("  ● Medium ", class_124.field_1054).method_10852(colored("- Better fish, more treasures", class_124.field_1080)));
                src.method_45068(colored("  ● Deep ", class_124.field_1061).method_10852(colored("- Rare loot, x2 bonus, special items!", class_124.field_1080)));
                src.method_45068(class_2561.method_43470(""));

                src.method_45068(colored("▶ BONUSES & ENCHANTMENTS", class_124.field_1054));
                // These multipliers and effects are plain text; this command computes or checks
                // none of them.
                src.method_45068(colored("  ☔ Rain ", class_124.field_1075).method_10852(colored("- x2 loot multiplier", class_124.field_1068)));
                src.method_45068(colored("  ✨ Luck of the Sea ", class_124.field_1076).method_10852(colored("- Auto-cook fish!", class_124.field_1068)));
                src.method_45068(colored("  🔥 10 Fish Streak ", class_124.field_1065).method_10852(colored("- Bonus +3 Iron Ingots", class_124.field_1068)));
                src.method_45068(colored("  🎯 Deep Zone ", class_124.field_1061).method_10852(colored("- x2 loot + rare treasures", class_124.field_1068)));
                src.method_45068(class_2561.method_43470(""));

                // Each fish name is colored individually, and its effect text uses field_1080.
                src.method_45068(colored("▶ SPECIAL FISH", class_124.field_1054));
                src.method_45068(colored("  🐟 Golden Carp ", class_124.field_1065).method_10852(colored("- Absorption + Regen II", class_124.field_1080)));
                src.method_45068(colored("  🐟 Golden Salmon ", class_124.field_1065).method_10852(colored("- Strength III (5 min)", class_124.field_1080)));
                src.method_45068(colored("  🐟 Angler Fish ", class_124.field_1062).method_10852(colored("- Night Vision (10 min)", class_124.field_1080)));
                src.method_45068(colored("  🐟 Trout ", class_124.field_1078).method_10852(colored("- Water Breathing (10 min)", class_124.field_1080)));
                src.method_45068(class_2561.method_43470(""));

                src.method_45068(colored("▶ DEEP WATER TREASURES", class_124.field_1054));
                src.method_45068(colored("  💎 Diamond, Emerald, Gold, Iron", class_124.field_1075));
                src.method_45068(colored("  🐚 Nautilus Shell, Prismarine Shards", class_124.field_1075));
                src.method_45068(colored("  💙 Heart of the Sea, Trident!", class_124.field_1076));
                src.method_45068(class_2561.method_43470(""));

                // The last line of this section is indented further and has no name piece, so it
                // reads as a note under the chest entries.
                src.method_45068(colored("▶ MOD ITEMS", class_124.field_1054));
                src.method_45068(colored("  📖 Fishing Journal ", class_124.field_1060).method_10852(colored("- Track all your catches", class_124.field_1080)));
                src.method_45068(colored("  📦 Fishing Chest ", class_124.field_1060).method_10852(colored("- Auto-collect loot nearby", class_124.field_1080)));
                src.method_45068(colored("  📦 Big Fishing Chest ", class_124.field_1060).method_10852(colored("- Place 2 chests together!", class_124.field_1080)));
                src.method_45068(colored("     Works with hoppers for automation", class_124.field_1063));
                src.method_45068(class_2561.method_43470(""));

                // The recipes here are printed as fixed text only.
                src.method_45068(colored("▶ CRAFTING", class_124.field_1054));
                src.method_45068(colored("  Check JEI/REI for all recipes!", class_124.field_1080));
                src.method_45068(colored("  Fishing Chest = Chest + Fishing Rod", class_124.field_1080));
                src.method_45068(colored("  Fishing Journal = Book + Fishing Rod", class_124.field_1080));
                src.method_45068(class_2561.method_43470(""));

                src.method_45068(colored("▶ COMMANDS", class_124.field_1054));
                src.method_45068(colored("  /fishinghelp ", class_124.field_1060).method_10852(colored("- Show this help", class_124.field_1080)));
                // This line names the path registered by ResetFishingCommand, so the text needs
                // updating if that literal path changes.
                src.method_45068(colored("  /resetfishing journal ", class_124.field_1060).method_10852(colored("- Reset your journal", class_124.field_1080)));
                src.method_45068(class_2561.method_43470(""));

                src.method_45068(colored("▶ TIPS", class_124.field_1054));
                src.method_45068(colored("  • Fish during rain for double loot!", class_124.field_1080));
                src.method_45068(colored("  • Go deep for rare treasures", class_124.field_1080));
                src.method_45068(colored("  • Enchant rod with Luck of the Sea", class_124.field_1080));
                src.method_45068(colored("  • Use Fishing Chest for auto-collection", class_124.field_1080));
                src.method_45068(class_2561.method_43470(""));

                src.method_45068(colored("▶ SUPPORT", class_124.field_1054));
                src.method_45068(colored("  Discord: ", class_124.field_1068).method_10852(colored("example_user", class_124.field_1075)));
                src.method_45068(colored("  Found a bug? Message me!", class_124.field_1080));
                src.method_45068(class_2561.method_43470(""));

                // The closing escaped string uses the same color as the header border.
                src.method_45068(colored("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550", class_124.field_1065));

                // The handler returns 1 on every run, because no line can end it early.
                return 1;
            }));
    }

    /**
     * Wraps the text in a literal, passes the color to method_27692 and returns a class_5250,
     * which callers extend further with method_10852.
     */
    private static class_5250 colored(String text, class_124 color) {
        return class_2561.method_43470(text).method_27692(color);
    }
}
