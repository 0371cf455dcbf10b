// Stand-in for the game's PlayerEntity (Minecraft 1.20.1, intermediary name): inventory, fishing hook, open menu, chat.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    public class_1536 field_7513;
    public class_1703 field_7512;

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_6047() {
        return inventory.method_7391();
    }

    @Override
    public class_1799 method_6079() {
        return inventory.field_7544.get(0);
    }

    /**
     * Prints to standard output and ignores overlay; the game's shows the message in chat or the
     * action bar.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println(((class_5250) message).chatLine());
    }

    @Override
    public void method_43496(class_2561 message) {
        method_7353(message, false);
    }

    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }
}
