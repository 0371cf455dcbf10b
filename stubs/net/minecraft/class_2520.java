// Stand-in for the game's NbtElement (Minecraft 1.20.1, intermediary name): a compound or a list in NBT.
package net.minecraft;

public interface class_2520 {
    byte field_33260 = 10;

    class_2520 method_10707();
}
