// Stand-in for the game's Entity (Minecraft 1.20.1, intermediary name): world, block position, water, removal.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    protected class_2338 blockPos = new class_2338(0, 64, 0);
    protected boolean touchingWater;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_2338 method_24515() {
        return blockPos;
    }

    public boolean method_5799() {
        return touchingWater;
    }

    // No entity list is kept here, so removal is the subclass's own cleanup
    public void method_31472() {
    }

    public void method_43496(class_2561 message) {
    }
}
