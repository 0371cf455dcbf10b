/*
 * This is the server entrypoint, and it registers the mod's content before anything else. It
 * registers the blocks, items, block entities, menu types and network receivers, then adds the two
 * commands to command registration and a greeting to player join. The startup output that
 * CommandsTest checks lists each registered entry with its fishingminigame identifier.
 */
package com.example.fishingminigame;

import com.example.fishingminigame.command.FishingHelpCommand;
import com.example.fishingminigame.command.ResetFishingCommand;
import com.example.fishingminigame.event.PlayerJoinHandler;
import com.example.fishingminigame.init.ModBlockEntities;
import com.example.fishingminigame.init.ModBlocks;
import com.example.fishingminigame.init.ModItems;
import com.example.fishingminigame.init.ModMenuTypes;
import com.example.fishingminigame.network.NetworkHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FishingMinigameFabric implements ModInitializer {
    public static final String MOD_ID = "fishingminigame";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Every identifier of the mod pairs MOD_ID with a path, so id("fishing_chest") appears in
     * startup output as fishingminigame:fishing_chest.
     */
    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Fishing Minigame Fabric");

        ModBlocks.register();
        ModItems.register();
        ModBlockEntities.register();
        ModMenuTypes.register();
        NetworkHandler.register();

        // The dispatcher is only available inside this callback, so both commands are added to it
        // each time the callback fires.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            FishingHelpCommand.register(dispatcher);
            ResetFishingCommand.register(dispatcher);
        });
        // Each join passes handler.field_14140 to PlayerJoinHandler, whose welcome and
        // /fishinghelp link appear in the captured startup output.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> PlayerJoinHandler.onPlayerJoin(handler.field_14140));
    }
}
