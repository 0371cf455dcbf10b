// Stand-in for the game's StatusEffects (Minecraft 1.20.1, intermediary name): an effect is its id.
package net.minecraft;

public class class_1294 {
    public static final String field_5898 = "absorption";
    public static final String field_5924 = "regeneration";
    public static final String field_5910 = "strength";
    public static final String field_5925 = "night_vision";
    public static final String field_5923 = "water_breathing";
}
