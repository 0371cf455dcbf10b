// Stand-in for Fabric API's ServerPlayNetworking: a receiver per channel; a packet from the client reaches it with the
// joined player.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

import java.util.HashMap;
import java.util.Map;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    /**
     * Not part of Fabric API: passes the packet to the channel's receiver with the current
     * connection's player and no response sender.
     */
    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    public static void deliver(class_2960 channel, class_2540 buf) {
        MinecraftServer server = MinecraftServer.current();
        RECEIVERS.get(channel).receive(server, server.connection.field_14140, server.connection, buf, null);
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, Object responseSender);
    }
}
