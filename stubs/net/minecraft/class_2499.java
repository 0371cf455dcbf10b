// Stand-in for the game's NbtList (Minecraft 1.20.1, intermediary name): a list of NBT elements.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> items = new ArrayList<>();

    public class_2487 method_10602(int index) {
        // An index out of range throws here; the game's NbtList gives an empty compound.
        return items.get(index) instanceof class_2487 compound ? compound : new class_2487();
    }

    @Override
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        items.forEach(e -> copy.add(e.method_10707()));
        return copy;
    }

    @Override
    public class_2520 get(int index) {
        return items.get(index);
    }

    @Override
    public void add(int index, class_2520 element) {
        items.add(index, element);
    }

    @Override
    public int size() {
        return items.size();
    }
}
