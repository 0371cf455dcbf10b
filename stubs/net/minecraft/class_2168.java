// Stand-in for the game's ServerCommandSource (Minecraft 1.20.1, intermediary name): who runs a command, and where its
// messages go: to that entity, or to the console when there is none.
package net.minecraft;

import java.util.function.Supplier;

public class class_2168 {
    private final class_1297 entity;

    public class_2168(class_1297 entity) {
        this.entity = entity;
    }

    public class_1297 method_9228() {
        return entity;
    }

    public void method_45068(class_2561 message) {
        if (entity != null) entity.method_43496(message);
        else System.out.println(((class_5250) message).chatLine());
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        method_45068(feedback.get());
    }

    public void method_9213(class_2561 message) {
        method_45068(class_2561.method_43470("").method_10852(message).method_27692(class_124.field_1061));
    }
}
