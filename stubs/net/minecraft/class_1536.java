// Stand-in for the game's FishingBobberEntity (Minecraft 1.20.1, intermediary name): cast by a player into the water
// (no physics here: it lands at once); removing it clears the owner's hook.
package net.minecraft;

public class class_1536 extends class_1297 {
    private final class_1657 owner;

    public class_1536(class_1657 owner, class_1937 world) {
        super(world);
        this.owner = owner;
        this.touchingWater = true;
        owner.field_7513 = this;
    }

    @Override
    public void method_31472() {
        super.method_31472();
        if (owner.field_7513 == this) owner.field_7513 = null;
    }
}
