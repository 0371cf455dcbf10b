// Stand-in for the game's Potions (Minecraft 1.20.1, intermediary name): a potion is its id.
package net.minecraft;

public class class_1847 {
    public static final String field_8991 = "minecraft:water";
}
