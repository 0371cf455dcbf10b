// Stand-in for the game's SoundEvents (Minecraft 1.20.1, intermediary name): a sound is its id.
package net.minecraft;

public class class_3417 {
    public static final String field_14660 = "minecraft:entity.fishing_bobber.splash";
    public static final String field_15093 = "minecraft:entity.fishing_bobber.retrieve";
    public static final String field_14709 = "minecraft:entity.player.levelup";
}
