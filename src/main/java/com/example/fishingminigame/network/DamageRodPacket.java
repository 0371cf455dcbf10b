/*
 * Data-less request asking the server to wear down by one point the fishing rod the player holds.
 * Nothing is written to the buffer, so decode only builds a new instance, and handle does the work
 * on the server.
 */
package com.example.fishingminigame.network;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

public class DamageRodPacket {
    
    public DamageRodPacket() {
    }
    
    public static void encode(DamageRodPacket packet, class_2540 buf) {
        // Empty packet, no data to encode
    }
    
    public static DamageRodPacket decode(class_2540 buf) {
        return new DamageRodPacket();
    }
    
    public static void handle(DamageRodPacket packet, class_3222 player) {
        if (player == null) return;

        class_1799 mainHand = player.method_6047();
        class_1799 offHand = player.method_6079();

        // The main hand wins when both hands hold a rod, so only one rod takes damage; the
        // callback receives the hand that held it, for use if the damage breaks the item.
        if (mainHand.method_31574(class_1802.field_8378)) {
            mainHand.method_7956(1, player, (playerEntity) -> {
                playerEntity.method_20236(class_1268.field_5808);
            });
        } else if (offHand.method_31574(class_1802.field_8378)) {
            offHand.method_7956(1, player, (playerEntity) -> {
                playerEntity.method_20236(class_1268.field_5810);
            });
        }
    }
}
