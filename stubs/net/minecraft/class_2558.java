// Stand-in for the game's ClickEvent (Minecraft 1.20.1, intermediary name): an action and its value.
package net.minecraft;

public record class_2558(class_2559 action, String value) {
    public enum class_2559 {
        field_11750 // run a command
    }
}
