/*
 * Checked on each client tick, this opens the minigame screen once for each new hook when
 * method_5799 holds and no screen is open, and sends the rod-damage packet in the same step.
 */
package com.example.fishingminigame;

import com.example.fishingminigame.client.FishingMinigameScreen;
import com.example.fishingminigame.network.ClientNetworkHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1536;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class FishingEventHandler {
    // The cast that already opened a minigame, so each cast opens it once
    private static class_1536 lastHook;

    public static void onClientTick(class_310 client) {
        class_1536 hook = client.field_1724.field_7513;
        // The identity check against lastHook keeps a hook that already opened the screen from
        // opening it again after it is closed, while any new hook object passes.
        if (hook != null && hook != lastHook && hook.method_5799() && client.field_1755 == null) {
            lastHook = hook;
            client.method_1507(new FishingMinigameScreen(hook));
            ClientNetworkHandler.sendDamageRodPacket();
        }
    }
}
