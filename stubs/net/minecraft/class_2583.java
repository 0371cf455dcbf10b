// Stand-in for the game's Style (Minecraft 1.20.1, intermediary name): formattings, click and hover events.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2583(List<class_124> formattings, class_2558 clickEvent, class_2568 hoverEvent) {
    public static final class_2583 field_24360 = new class_2583(List.of(), null, null);

    public class_2583 withFormatting(class_124 formatting) {
        // Formattings only pile up here; in the game's Style, a later colour replaces the earlier
        // one.
        List<class_124> all = new ArrayList<>(formattings);
        all.add(formatting);
        return new class_2583(all, clickEvent, hoverEvent);
    }

    public class_2583 method_10958(class_2558 clickEvent) {
        return new class_2583(formattings, clickEvent, hoverEvent);
    }

    public class_2583 method_10949(class_2568 hoverEvent) {
        return new class_2583(formattings, clickEvent, hoverEvent);
    }
}
