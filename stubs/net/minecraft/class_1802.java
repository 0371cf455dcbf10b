// Stand-in for the game's Items (Minecraft 1.20.1, intermediary name): the vanilla items the mod names, each registered
// under its id. The fishing rod casts a bobber, or reels it in, as the game's does.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8378 = register("fishing_rod", new class_1792(new class_1792.class_1793().method_7895(64)) {
        @Override
        public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
            // Unlike the game's rod, reeling in costs no durability, no sounds play, and the
            // bobber ignores Lure and Luck of the Sea.
            if (!world.method_8608()) {
                if (user.field_7513 != null) user.field_7513.method_31472();
                else new class_1536(user, world);
            }
            return class_1271.method_29237(user.method_5998(hand), world.method_8608());
        }
    });
    /**
     * These fish, the cooked fish and rotten flesh are registered without food settings, so they
     * are not food here, unlike in the game.
     */
    public static final class_1792 field_8429 = register("cod");
    public static final class_1792 field_8209 = register("salmon");
    public static final class_1792 field_8846 = register("tropical_fish");
    public static final class_1792 field_8323 = register("pufferfish");
    public static final class_1792 field_8373 = register("cooked_cod");
    public static final class_1792 field_8509 = register("cooked_salmon");
    public static final class_1792 field_17524 = register("lily_pad");
    public static final class_1792 field_8428 = register("bowl");
    public static final class_1792 field_8745 = register("leather");
    public static final class_1792 field_8370 = register("leather_boots", new class_1792(new class_1792.class_1793().method_7895(65)));
    public static final class_1792 field_8511 = register("rotten_flesh");
    public static final class_1792 field_8600 = register("stick");
    public static final class_1792 field_8276 = register("string");
    public static final class_1792 field_8574 = register("potion", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8606 = register("bone");
    public static final class_1792 field_8794 = register("ink_sac");
    public static final class_1792 field_8366 = register("tripwire_hook");
    public static final class_1792 field_8102 = register("bow", new class_1792(new class_1792.class_1793().method_7895(384)));
    public static final class_1792 field_8529 = register("book");
    public static final class_1792 field_8598 = register("enchanted_book", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8864 = register("nautilus_shell");
    public static final class_1792 field_8448 = register("name_tag");
    public static final class_1792 field_8175 = register("saddle", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8695 = register("gold_ingot");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_8662 = register("prismarine_shard");
    public static final class_1792 field_8207 = register("heart_of_the_sea");
    public static final class_1792 field_8547 = register("trident", new class_1792(new class_1792.class_1793().method_7895(250)));
    public static final class_1792 field_8106 = register("chest");

    private static class_1792 register(String id) {
        return register(id, new class_1792(new class_1792.class_1793()));
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), item);
    }
}
