// The stand-in game: loads the mod through fabric.mod.json as Fabric does, starts a server and a client with one
// player, and plays the lines typed on standard input. The tests drive it the same way.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.lwjgl.glfw.GLFW;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Game {
    private static final Map<String, Integer> KEYS = Map.of("w", GLFW.GLFW_KEY_W, "a", GLFW.GLFW_KEY_A, "s", GLFW.GLFW_KEY_S,
            "d", GLFW.GLFW_KEY_D, "up", GLFW.GLFW_KEY_UP, "down", GLFW.GLFW_KEY_DOWN, "left", GLFW.GLFW_KEY_LEFT,
            "right", GLFW.GLFW_KEY_RIGHT, "esc", GLFW.GLFW_KEY_ESCAPE);

    public final MinecraftServer server = new MinecraftServer();
    public final class_310 client = new class_310();
    public final class_3222 player = new class_3222(server.world);

    public Game() throws Exception {
        Class.forName(class_1802.class.getName()); // the game's own items come first
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(
                Game.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        System.out.println("Loading mod " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
        for (String side : List.of("main", "client")) {
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                System.out.println("Entrypoint " + side + ": " + entrypoint.getAsString());
                // Fabric's default language adapter also accepts entrypoints that name a static
                // field or method, as "Class::member"; here every entry must be a class with a
                // no-argument constructor, or loading throws.
                Object instance = Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
                if (instance instanceof ModInitializer main) main.onInitialize();
                else ((ClientModInitializer) instance).onInitializeClient();
            }
        }
        Map<String, class_2378<?>> registries = Map.of("block", class_7923.field_41175, "item", class_7923.field_41178,
                "block entity type", class_7923.field_41181, "menu type", class_7923.field_41187);
        registries.forEach((kind, registry) -> registry.method_10235().stream().filter(id -> !id.method_12836().equals("minecraft"))
                .forEach(id -> System.out.println("Registered " + kind + " " + id)));
        // Listeners get null for the registry access and the environment, which Fabric always
        // passes as real values; a listener that reads either will throw here.
        CommandRegistrationCallback.EVENT.listeners().forEach(c -> c.register(server.dispatcher, null, null));
        client.field_1724 = player;
        client.field_1687 = new class_1937(true);
        server.connection = new class_3244(player);
        System.out.println("Player joined");
        // Join listeners get null as the packet sender, where Fabric passes a working sender; a
        // listener that sends through it will throw here.
        ServerPlayConnectionEvents.JOIN.listeners().forEach(j -> j.onPlayReady(server.connection, null, server));
    }

    public void run(String line) throws Exception {
        String[] word = line.trim().split("\\s+");
        class_1661 inventory = player.method_31548();
        class_1799 held = player.method_6047();
        switch (word[0]) {
            case "give" -> {
                class_1792 item = class_7923.field_41178.method_10223(new class_2960(word[1]));
                if (item == null) System.out.println("Unknown item " + word[1]);
                else inventory.method_7394(new class_1799(item, word.length > 2 ? Integer.parseInt(word[2]) : 1));
            }
            case "select" -> inventory.field_7545 = Integer.parseInt(word[1]);
            case "inv" -> {
                for (int i = 0; i < inventory.method_5439(); i++) {
                    if (!inventory.method_5438(i).method_7960()) System.out.println("slot " + i + ": " + describe(inventory.method_5438(i)));
                }
            }
            case "effects" -> player.effects.values().forEach(e ->
                    System.out.println("minecraft:" + e.type() + " " + (e.amplifier() + 1) + " for " + e.duration() + " ticks"));
            case "rain" -> server.world.raining = client.field_1687.raining = word[1].equals("on");
            case "enchant" -> held.method_7978(class_1893.field_9114, Integer.parseInt(word[1]));
            case "use" -> {
                held.method_7909().method_7836(client.field_1687, player, class_1268.field_5808);
                held.method_7909().method_7836(server.world, player, class_1268.field_5808);
            }
            case "eat" -> {
                if (!held.method_7909().method_19263()) System.out.println("That can't be eaten");
                else inventory.field_7547.set(inventory.field_7545, held.method_7909().method_7861(held, server.world, player));
            }
            case "tooltip" -> {
                List<class_2561> tooltip = new ArrayList<>(List.of(held.method_7964()));
                held.method_7909().method_7851(held, client.field_1687, tooltip, class_1836.field_41070);
                tooltip.forEach(t -> System.out.println(t.getString()));
            }
            case "place" -> {
                if (!(held.method_7909() instanceof class_1747 blockItem)) {
                    System.out.println("That is not a block");
                    return;
                }
                class_2338 pos = position(word);
                class_2680 state = new class_2680(blockItem.method_7711());
                server.world.method_8652(pos, state, 3);
                held.method_7934(1);
                class_2586 blockEntity = server.world.method_8321(pos);
                System.out.println("Placed " + class_7923.field_41175.method_10221(state.method_26204()) + " at " + pos
                        + ", rendered as " + (state.method_26204().method_9604(state) == class_2464.field_11458 ? "a model" : "nothing")
                        + (blockEntity == null ? "" : ", block entity " + class_7923.field_41181.method_10221(blockEntity.method_11017())));
            }
            case "open" -> {
                class_2338 pos = position(word);
                class_2680 state = server.world.method_8320(pos);
                if (state == null) {
                    System.out.println("Nothing there");
                    return;
                }
                state.method_26204().method_9534(state, client.field_1687, pos, player, class_1268.field_5808, null);
                state.method_26204().method_9534(state, server.world, pos, player, class_1268.field_5808, null);
                printMenu();
            }
            case "shift" -> {
                player.field_7512.method_7601(player, Integer.parseInt(word[1]));
                printMenu();
            }
            case "press" -> client.field_1755.method_25404(KEYS.get(word[1]), 0, 0);
            case "release" -> client.field_1755.method_16803(KEYS.get(word[1]), 0, 0);
            case "tick" -> {
                for (int n = word.length > 1 ? Integer.parseInt(word[1]) : 1; n > 0; n--) {
                    if (client.field_1755 != null) client.field_1755.method_25393();
                    ClientTickEvents.END_CLIENT_TICK.listeners().forEach(t -> t.onEndTick(client));
                }
                System.out.println("Screen: " + (client.field_1755 == null ? "none" : client.field_1755.getClass().getSimpleName()));
            }
            case "look" -> {
                BufferedImage image = new BufferedImage(640, 360, BufferedImage.TYPE_INT_ARGB);
                if (client.field_1755 != null) client.field_1755.method_25394(new class_332(image), 0, 0, 0);
                ImageIO.write(image, "png", new File(word[1]));
                System.out.println("Painted " + word[1]);
            }
            default -> {
                if (!line.startsWith("/")) {
                    System.out.println("Unknown line: " + line);
                    return;
                }
                try {
                    server.dispatcher.execute(line.substring(1), new class_2168(player));
                } catch (IllegalArgumentException e) {
                    player.method_43496(class_2561.method_43470(e.getMessage()));
                }
            }
        }
    }

    // The open screen's title and its menu's non-empty slots, as the server last set them
    private void printMenu() {
        if (!(client.field_1755 instanceof class_465<?> screen)) return;
        List<class_1735> shown = screen.field_2797.field_7761;
        for (int i = 0; i < shown.size(); i++) {
            if (!(shown.get(i).field_7871 instanceof class_1661)) shown.get(i).method_7673(player.field_7512.field_7761.get(i).method_7677().method_7972());
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " \"" + screen.method_25440().getString() + "\", "
                + (shown.size() - 36) + " chest slots");
        for (class_1735 slot : shown) {
            if (slot.method_7681()) System.out.println("slot " + slot.field_7874 + ": " + describe(slot.method_7677()));
        }
    }

    private static String describe(class_1799 stack) {
        return stack.method_7964().getString() + " x" + stack.method_7947()
                + (stack.method_7969() == null ? "" : " " + stack.method_7969());
    }

    private static class_2338 position(String[] word) {
        return new class_2338(Integer.parseInt(word[1]), Integer.parseInt(word[2]), Integer.parseInt(word[3]));
    }

    public static void main(String[] args) throws Exception {
        Game game = new Game();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                if (!line.isBlank()) game.run(line);
            } catch (RuntimeException e) {
                System.out.println("Can't do that: " + e);
            }
        }
    }
}
