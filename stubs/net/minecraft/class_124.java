// Stand-in for the game's Formatting (Minecraft 1.20.1, intermediary name): the colours and styles the mod uses.
package net.minecraft;

public enum class_124 {
    field_1065, field_1075, field_1067, field_1068, field_1054, field_1060, field_1080, field_1061, field_1076,
    field_1062, field_1078, field_1063
}
