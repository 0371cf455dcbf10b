// Stand-in for the game's PositionedSoundInstance (Minecraft 1.20.1, intermediary name): a sound id and its pitch.
package net.minecraft;

public record class_1109(String sound, float pitch) {
    public static class_1109 method_4758(String sound, float pitch) {
        return new class_1109(sound, pitch);
    }
}
