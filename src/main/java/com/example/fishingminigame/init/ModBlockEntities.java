/*
 * Registers the block entity type for the fishing chest, tying FishingChestBlockEntity's
 * constructor to the fishing chest block, and exposes it as a supplier.
 */
package com.example.fishingminigame.init;

import com.example.fishingminigame.FishingMinigameFabric;
import com.example.fishingminigame.block.FishingChestBlockEntity;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * Calling ModBlocks.FISHING_CHEST.get() here loads ModBlocks first, so the block is registered
     * before the type that refers to it.
     */
    public static final Supplier<class_2591<FishingChestBlockEntity>> FISHING_CHEST = register("fishing_chest",
            () -> FabricBlockEntityTypeBuilder.create(FishingChestBlockEntity::new, ModBlocks.FISHING_CHEST.get()).build());

    /**
     * Runs the factory at once, registers the result under the mod's id and returns a supplier
     * that always hands back that same instance.
     */
    private static <T extends class_2591<?>> Supplier<T> register(String id, Supplier<T> type) {
        T registered = class_2378.method_10230(class_7923.field_41181, FishingMinigameFabric.id(id), type.get());
        return () -> registered;
    }

    // Loading the class runs the static registrations
    public static void register() {
    }
}
