// Stand-in for the game's PlayerInventory (Minecraft 1.20.1, intermediary name): 36 main slots, hotbar first, and the off hand.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    /**
     * There are no armor slots here, so the size is 37 rather than the game's 41, and the off hand
     * is slot 36.
     */
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public final class_1657 field_7546;
    public int field_7545;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public class_1799 method_7391() {
        return field_7547.get(field_7545);
    }

    // Merges into matching stacks, then fills empty slots; what does not fit stays in the stack
    public boolean method_7394(class_1799 stack) {
        // Only main slots are searched, in index order; the game's tries the selected slot and the
        // off hand first.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
                class_1799 slot = field_7547.get(i);
                if (pass == 0 && !slot.method_7960() && class_1799.method_31577(slot, stack)) {
                    int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                    slot.method_7933(moved);
                    stack.method_7934(moved);
                } else if (pass == 1 && slot.method_7960()) {
                    field_7547.set(i, stack.method_7971(stack.method_7914()));
                }
            }
        }
        return stack.method_7960();
    }

    @Override
    public int method_5439() {
        return field_7547.size() + field_7544.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot < field_7547.size() ? field_7547.get(slot) : field_7544.get(slot - field_7547.size());
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (slot < field_7547.size()) field_7547.set(slot, stack);
        else field_7544.set(slot - field_7547.size(), stack);
    }
}
