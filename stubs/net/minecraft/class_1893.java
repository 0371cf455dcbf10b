// Stand-in for the game's Enchantments (Minecraft 1.20.1, intermediary name): an enchantment is its id.
package net.minecraft;

public class class_1893 {
    public static final String field_9114 = "minecraft:luck_of_the_sea";
}
