// Stand-in for the game's BlockSoundGroup (Minecraft 1.20.1, intermediary name).
package net.minecraft;

public record class_2498(String name) {
    public static final class_2498 field_11547 = new class_2498("wood");
}
