/*
 * Registers the journal, the fishing chest's block item and four special fish in the item registry
 * when the class loads. Each field is a supplier over an already registered instance, filled in
 * source order by the static block.
 */
package com.example.fishingminigame.init;

import com.example.fishingminigame.FishingMinigameFabric;
import com.example.fishingminigame.item.FishingJournalItem;
import com.example.fishingminigame.item.SpecialFishItem;

import java.util.function.Supplier;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class ModItems {
    public static final Supplier<class_1792> FISHING_JOURNAL;
    public static final Supplier<class_1792> FISHING_CHEST;
    public static final Supplier<class_1792> GOLDEN_CARP;
    public static final Supplier<class_1792> GOLDEN_SALMON;
    public static final Supplier<class_1792> ANGLER_FISH;
    public static final Supplier<class_1792> TROUT;

    static {
        // The journal alone passes 1 to method_7889; the chest item uses default properties and
        // the fish build their own.
        FISHING_JOURNAL = register("fishing_journal",
                () -> new FishingJournalItem(new class_1792.class_1793().method_7889(1)));
        // Reading ModBlocks.FISHING_CHEST forces ModBlocks to load and register its block first,
        // so this item always wraps the registered block.
        FISHING_CHEST = register("fishing_chest",
                () -> new class_1747(ModBlocks.FISHING_CHEST.get(), new class_1792.class_1793()));
        // The four fish differ only by their FishType; SpecialFishItem builds its food properties
        // itself, so no properties object is passed here.
        GOLDEN_CARP = register("golden_carp",
                () -> new SpecialFishItem(SpecialFishItem.FishType.GOLDEN_CARP));
        GOLDEN_SALMON = register("golden_salmon",
                () -> new SpecialFishItem(SpecialFishItem.FishType.GOLDEN_SALMON));
        ANGLER_FISH = register("angler_fish",
                () -> new SpecialFishItem(SpecialFishItem.FishType.ANGLER_FISH));
        TROUT = register("trout",
                () -> new SpecialFishItem(SpecialFishItem.FishType.TROUT));
    }

    /**
     * The factory runs exactly once, here, and the returned supplier captures that result instead
     * of calling the factory again.
     */
    private static <T extends class_1792> Supplier<T> register(String id, Supplier<T> item) {
        T registered = class_2378.method_10230(class_7923.field_41178, FishingMinigameFabric.id(id), item.get());
        return () -> registered;
    }

    // Loading the class runs the static registrations
    public static void register() {
    }
}
