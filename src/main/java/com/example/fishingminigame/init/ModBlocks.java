/*
 * Creates and registers the fishing chest block during static initialization and keeps it behind a
 * supplier that the item and block entity registrations read.
 */
package com.example.fishingminigame.init;

import com.example.fishingminigame.FishingMinigameFabric;
import com.example.fishingminigame.block.FishingChestBlock;

import java.util.function.Supplier;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    public static final Supplier<class_2248> FISHING_CHEST;

    static {
        // The block's properties take 2.5F, a sound group and one further flag call; the instance
        // is built and registered immediately, not deferred.
        FISHING_CHEST = register("fishing_chest",
                () -> new FishingChestBlock(
                        class_4970.class_2251.method_9637().method_9632(2.5F).method_9626(class_2498.field_11547).method_22488()));
    }

    /**
     * block.get() is called once, here, so every later get() on the returned supplier yields that
     * one registered object rather than building a new block.
     */
    private static <T extends class_2248> Supplier<T> register(String id, Supplier<T> block) {
        T registered = class_2378.method_10230(class_7923.field_41175, FishingMinigameFabric.id(id), block.get());
        return () -> registered;
    }

    // Loading the class runs the static registrations
    public static void register() {
    }
}
