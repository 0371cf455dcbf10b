// Stand-in for the game's HoverEvent (Minecraft 1.20.1, intermediary name): an action and what it shows.
package net.minecraft;

public class class_2568 {
    private final class_5247<?> action;
    private final Object contents;

    public <T> class_2568(class_5247<T> action, T contents) {
        this.action = action;
        this.contents = contents;
    }

    public static class class_5247<T> {
        public static final class_5247<class_2561> field_24342 = new class_5247<>(); // show text
    }
}
