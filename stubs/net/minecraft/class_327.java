// Stand-in for the game's TextRenderer (Minecraft 1.20.1, intermediary name): 6 px a character.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        return text.length() * 6;
    }
}
