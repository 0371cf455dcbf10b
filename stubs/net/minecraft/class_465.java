// Stand-in for the game's HandledScreen (Minecraft 1.20.1, intermediary name): its background, the slots' items and
// its two labels.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    public final T field_2797;
    protected final class_2561 field_29347 = class_2561.method_43471("container.inventory");
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25270 = field_2779 - 94;
    protected int field_2776;
    protected int field_2800;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Labels are drawn directly here; the game's HandledScreen draws them in an overridable
        // drawForeground and also draws slot highlights and the cursor's stack.
        method_2389(context, delta, mouseX, mouseY);
        for (class_1735 slot : field_2797.field_7761) {
            context.method_51427(slot.method_7677(), field_2776 + slot.field_7873, field_2800 + slot.field_7872);
        }
        context.method_51433(field_22793, field_22785.getString(), field_2776 + 8, field_2800 + 6, 0x404040, false);
        context.method_51433(field_22793, field_29347.getString(), field_2776 + 8, field_2800 + field_25270, 0x404040, false);
    }

    // Nothing is under the mouse here
    protected void method_2380(class_332 context, int x, int y) {
    }
}
