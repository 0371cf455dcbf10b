/*
 * Runs once at client start-up and does three things. It maps each of the two menu types to a
 * factory for its screen class, and it registers the client's network handlers. It also hooks the
 * end of every client tick so that FishingEventHandler.onClientTick is called.
 */
package com.example.fishingminigame.client;

import com.example.fishingminigame.FishingEventHandler;
import com.example.fishingminigame.init.ModMenuTypes;
import com.example.fishingminigame.network.NetworkHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_3929;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class FishingMinigameFabricClient implements ClientModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("fishingminigame-client");

    @Override
    public void onInitializeClient() {
        LOGGER.info("Initializing Fishing Minigame Fabric Client");

        // Регистрация экранов меню
        class_3929.method_17542(ModMenuTypes.FISHING_CHEST_MENU.get(),
                (menu, inv, title) -> new FishingChestScreen(menu, inv, title));
        // The menu types are read through get() here, so ModMenuTypes must be able to supply them
        // by the time this initializer runs.
        class_3929.method_17542(ModMenuTypes.BIG_FISHING_CHEST_MENU.get(),
                (menu, inv, title) -> new BigFishingChestScreen(menu, inv, title));

        // Регистрация сетевых обработчиков клиента
        NetworkHandler.registerClient();

        // Тики клиента
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // On ticks where client.field_1724 is null the handler is skipped entirely, so
            // onClientTick only ever receives a client whose field_1724 is set.
            if (client.field_1724 != null) {
                FishingEventHandler.onClientTick(client);
            }
        });

        LOGGER.info("Fishing Minigame Fabric Client initialized successfully");
    }
}
