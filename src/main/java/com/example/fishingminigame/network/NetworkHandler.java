/*
 * Declares the two channel ids shared by client and server and registers the server receivers for
 * them. Each receiver decodes on the networking thread, then passes handling to the server thread
 * through server.execute, so world and inventory changes happen there.
 */
package com.example.fishingminigame.network;

import com.example.fishingminigame.FishingMinigameFabric;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;

public class NetworkHandler {
    public static final class_2960 CATCH_ITEM_PACKET = FishingMinigameFabric.id("catch_item");
    public static final class_2960 DAMAGE_ROD_PACKET = FishingMinigameFabric.id("damage_rod");

    public static void register() {
        ServerPlayNetworking.registerGlobalReceiver(CATCH_ITEM_PACKET, (server, player, handler, buf, responseSender) -> {
            CatchItemPacket packet = CatchItemPacket.decode(buf);
            // Only the decoded packet is captured by the queued task, not the buffer itself.
            server.execute(() -> CatchItemPacket.handle(packet, player));
        });

        ServerPlayNetworking.registerGlobalReceiver(DAMAGE_ROD_PACKET, (server, player, handler, buf, responseSender) -> {
            DamageRodPacket packet = DamageRodPacket.decode(buf);
            server.execute(() -> DamageRodPacket.handle(packet, player));
        });
    }

    public static void registerClient() {}
}
