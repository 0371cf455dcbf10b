/*
 * Registers two menu types, both backed by FishingChestMenu, through Fabric's
 * ExtendedScreenHandlerType, whose factory also receives the extra data sent when a screen is
 * opened.
 */
package com.example.fishingminigame.init;

import com.example.fishingminigame.FishingMinigameFabric;
import com.example.fishingminigame.block.FishingChestMenu;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public class ModMenuTypes {
    /**
     * Both types share one constructor reference, so they build the same menu class; only the
     * registered id, fishing_chest or big_fishing_chest, tells them apart.
     */
    public static final Supplier<class_3917<FishingChestMenu>> FISHING_CHEST_MENU = register("fishing_chest",
            () -> new ExtendedScreenHandlerType<>(FishingChestMenu::new));
    public static final Supplier<class_3917<FishingChestMenu>> BIG_FISHING_CHEST_MENU = register("big_fishing_chest",
            () -> new ExtendedScreenHandlerType<>(FishingChestMenu::new));

    /**
     * menuType.get() runs here during class initialization, and the returned supplier just repeats
     * that instance.
     */
    private static <T extends class_3917<?>> Supplier<T> register(String id, Supplier<T> menuType) {
        T registered = class_2378.method_10230(class_7923.field_41187, FishingMinigameFabric.id(id), menuType.get());
        return () -> registered;
    }

    // Loading the class runs the static registrations
    public static void register() {
    }
}
