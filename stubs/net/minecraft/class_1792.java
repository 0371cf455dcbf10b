// Stand-in for the game's Item (Minecraft 1.20.1, intermediary name): max count, durability, food, use, eating, tooltip.
package net.minecraft;

import java.util.List;

public class class_1792 {
    private final int maxCount;
    final int field_8012;
    private final class_4174 foodComponent;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.field_8012 = settings.maxDamage;
        this.foodComponent = settings.foodComponent;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Always passes here; the game's starts eating when the item is food and the user can eat.
        return class_1271.method_22430(user.method_5998(hand));
    }

    // A food eats one
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Only shrinks the stack; the game's also feeds the user and applies the food's effects.
        if (method_19263()) stack.method_7934(1);
        return stack;
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public boolean method_19263() {
        return foodComponent != null;
    }

    public int method_7882() {
        return maxCount;
    }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832();
    }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_4174 foodComponent;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_19265(class_4174 foodComponent) {
            this.foodComponent = foodComponent;
            return this;
        }
    }
}
