// Stand-in for the game's Block (Minecraft 1.20.1, intermediary name).
package net.minecraft;

public class class_2248 extends class_4970 {
    public class_2248(class_2251 settings) {
        super(settings);
    }
}
