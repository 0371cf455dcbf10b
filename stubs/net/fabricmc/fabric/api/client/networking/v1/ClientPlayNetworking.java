// Stand-in for Fabric API's ClientPlayNetworking: the packet's bytes go to the server's receiver of that channel.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public final class ClientPlayNetworking {
    public static void send(class_2960 channel, class_2540 buf) {
        ServerPlayNetworking.deliver(channel, new class_2540(buf.copy()));
    }
}
