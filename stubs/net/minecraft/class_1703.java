// Stand-in for the game's ScreenHandler (Minecraft 1.20.1, intermediary name): a menu's type, slots and stack moves.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    private final class_3917<?> type;
    public final int field_7763;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() {
        return type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    // Merges into matching stacks in the range, then puts the rest into the first empty slot
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < endIndex - startIndex && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - n : startIndex + n);
                class_1799 held = slot.method_7677();
                if (pass == 0 && !held.method_7960() && class_1799.method_31577(held, stack)) {
                    int amount = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
                    held.method_7933(amount);
                    stack.method_7934(amount);
                    slot.method_7668();
                    moved |= amount > 0;
                } else if (pass == 1 && held.method_7960()) {
                    // Unlike the game's insertItem, this ignores the slot's insert check and its
                    // count limit, so the whole rest goes in.
                    slot.method_7673(stack.method_7971(stack.method_7947()));
                    return true;
                }
            }
        }
        return moved;
    }
}
