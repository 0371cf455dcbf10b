// Stand-in for the game's MinecraftServer (Minecraft 1.20.1): its world, commands, the joined player's connection,
// and tasks handed to its thread, which it runs at once (this stand-in runs client and server on one thread).
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_3244;

public class MinecraftServer {
    private static MinecraftServer instance;

    public final class_1937 world = new class_1937(false);
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    public class_3244 connection;

    public MinecraftServer() {
        instance = this;
    }

    public static MinecraftServer current() {
        return instance;
    }

    public void execute(Runnable task) {
        task.run();
    }
}
