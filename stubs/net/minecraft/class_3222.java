// Stand-in for the game's ServerPlayerEntity (Minecraft 1.20.1, intermediary name): opens menus, the client's screen
// following as Fabric's opening packet would make it.
package net.minecraft;

import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

import java.util.OptionalInt;

public class class_3222 extends class_1657 {
    private int syncId;

    public class_3222(class_1937 world) {
        super(world);
    }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        // Ids count up without end and a null menu goes unchecked; the game cycles ids 1 to 100
        // and returns empty for null.
        field_7512 = factory.createMenu(++syncId, method_31548(), this);
        class_1703 clientMenu = field_7512;
        if (factory instanceof ExtendedScreenHandlerFactory extended && field_7512.method_17358() instanceof ExtendedScreenHandlerType<?> type) {
            class_2540 buf = new class_2540(Unpooled.buffer());
            extended.writeScreenOpeningData(this, buf);
            clientMenu = type.create(syncId, method_31548(), new class_2540(buf.copy()));
        }
        class_310.method_1551().method_1507(class_3929.create(clientMenu, method_31548(), factory.method_5476()));
        return OptionalInt.of(syncId);
    }
}
