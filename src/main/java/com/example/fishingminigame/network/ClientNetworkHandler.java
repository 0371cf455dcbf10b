/*
 * Client-only helpers that build a fresh buffer, encode a packet into it and send it on the
 * channel ids that NetworkHandler listens on for the server.
 */
package com.example.fishingminigame.network;

import io.netty.buffer.Unpooled;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2540;

@Environment(EnvType.CLIENT)
public class ClientNetworkHandler {
    public static void sendCatchItemPacket(class_1799 item, float depth, boolean raining, boolean isFish, boolean hasLuckOfSea) {
        // The encode order here must match CatchItemPacket.decode, and the channel id must match
        // the server receiver, or the buffer is misread or ignored.
        class_2540 buf = new class_2540(Unpooled.buffer());
        CatchItemPacket packet = new CatchItemPacket(item, depth, raining, isFish, hasLuckOfSea);
        CatchItemPacket.encode(packet, buf);
        ClientPlayNetworking.send(NetworkHandler.CATCH_ITEM_PACKET, buf);
    }

    public static void sendDamageRodPacket() {
        class_2540 buf = new class_2540(Unpooled.buffer());
        DamageRodPacket packet = new DamageRodPacket();
        DamageRodPacket.encode(packet, buf);
        ClientPlayNetworking.send(NetworkHandler.DAMAGE_ROD_PACKET, buf);
    }
}
