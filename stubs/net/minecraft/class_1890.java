// Stand-in for the game's EnchantmentHelper (Minecraft 1.20.1, intermediary name): reads and adds enchantments in a
// stack's NBT.
package net.minecraft;

public class class_1890 {
    private static final String[] ENCHANTMENTS = {"minecraft:unbreaking", "minecraft:luck_of_the_sea", "minecraft:lure", "minecraft:power"};

    public static int method_8225(String enchantment, class_1799 stack) {
        if (stack.method_7969() == null) return 0;
        class_2499 list = stack.method_7969().method_10554("Enchantments", class_2520.field_33260);
        for (int i = 0; i < list.size(); i++) {
            if (list.method_10602(i).method_10558("id").equals(enchantment)) return list.method_10602(i).method_10550("lvl");
        }
        return 0;
    }

    // One enchantment, stronger as the level rises; treasure adds mending to the choice
    public static class_1799 method_8233(class_5819 random, class_1799 stack, int level, boolean treasureAllowed) {
        int choice = random.method_43048(ENCHANTMENTS.length + (treasureAllowed ? 1 : 0));
        stack.method_7978(choice < ENCHANTMENTS.length ? ENCHANTMENTS[choice] : "minecraft:mending", 1 + random.method_43048(1 + level / 10));
        return stack;
    }
}
