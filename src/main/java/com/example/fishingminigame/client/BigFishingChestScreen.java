/*
 * Opens the larger FishingChestMenu as a screen drawn from two slices of the generic_54 texture: a
 * 125-px top slice from texture row 0 and a 96-px band from texture row 126. The constructor sets
 * field_2779 to 222 and derives field_25270 from it, and the render method wraps the superclass
 * render between two extra calls.
 */
package com.example.fishingminigame.client;

import com.example.fishingminigame.block.FishingChestMenu;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class BigFishingChestScreen extends class_465<FishingChestMenu> {
    private static final class_2960 TEXTURE = new class_2960("textures/gui/container/generic_54.png");

    public BigFishingChestScreen(FishingChestMenu menu, class_1661 inv, class_2561 title) {
        super(menu, inv, title);
        this.field_2779 = 222;
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) {
        int x = (field_22789 - field_2792) / 2;
        int y = (field_22790 - field_2779) / 2;
        graphics.method_25302(TEXTURE, x, y, 0, 0, field_2792, 125);
        // y + 108 + 17 equals y + 125, so the band starts directly under the 125-px top slice.
        graphics.method_25302(TEXTURE, x, y + 108 + 17, 0, 126, field_2792, 96);
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        method_25420(graphics);
        super.method_25394(graphics, mouseX, mouseY, partialTick);
        method_2380(graphics, mouseX, mouseY);
    }
}
