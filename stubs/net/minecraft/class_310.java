// Stand-in for the game's MinecraftClient (Minecraft 1.20.1, intermediary name): the one client, its player, world,
// screen (in a 640x360 window) and sounds.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_1657 field_1724;
    public class_1937 field_1687;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final class_1144 soundManager = new class_1144();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 640, 360);
    }

    public class_1144 method_1483() {
        return soundManager;
    }
}
