// Stand-in for the game's BlockState (Minecraft 1.20.1, intermediary name): the block placed at a position.
package net.minecraft;

public record class_2680(class_2248 method_26204) {
}
