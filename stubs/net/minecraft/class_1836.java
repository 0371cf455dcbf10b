// Stand-in for the game's TooltipContext (Minecraft 1.20.1, intermediary name).
package net.minecraft;

public interface class_1836 {
    class_1836 field_41070 = new class_1836() {
    };
}
