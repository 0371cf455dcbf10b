// Stand-in for the game's BlockRenderType (Minecraft 1.20.1, intermediary name).
package net.minecraft;

public enum class_2464 {
    field_11455, // INVISIBLE
    field_11458 // MODEL
}
