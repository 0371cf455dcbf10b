// Stand-in for the game's HandledScreens (Minecraft 1.20.1, intermediary name): menu type to screen provider.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    // The screen the client opens for a menu of a registered type
    @SuppressWarnings("unchecked")
    static <M extends class_1703> class_437 create(M menu, class_1661 inventory, class_2561 title) {
        return ((class_3930<M, ?>) PROVIDERS.get(menu.method_17358())).create(menu, inventory, title);
    }

    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 inventory, class_2561 title);
    }
}
