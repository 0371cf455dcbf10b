// Stand-in for the game's PotionUtil (Minecraft 1.20.1, intermediary name): the potion is the stack's Potion tag.
package net.minecraft;

public class class_1844 {
    public static class_1799 method_8061(class_1799 stack, String potion) {
        stack.method_7948().method_10582("Potion", potion);
        return stack;
    }
}
