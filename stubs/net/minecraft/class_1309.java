// Stand-in for the game's LivingEntity (Minecraft 1.20.1, intermediary name): hands and status effects.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public final Map<String, class_1293> effects = new LinkedHashMap<>();

    public class_1309(class_1937 world) {
        super(world);
    }

    /**
     * Replaces any same effect and returns true; the game's may refuse the effect or merge it.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.type(), effect);
        return true;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? method_6047() : method_6079();
    }

    public class_1799 method_6047() {
        return class_1799.field_8037;
    }

    public class_1799 method_6079() {
        return class_1799.field_8037;
    }

    public void method_20236(class_1268 hand) {
        method_43496(class_2561.method_43470("[the item in " + hand + " broke]"));
    }
}
