/*
 * Opens the smaller FishingChestMenu as a screen built like the big chest screen but with a
 * shorter top slice. A 71-px top slice comes from texture row 0, and the same 96-px band comes
 * from texture row 126. The render order is the same: method_25420, then the superclass render,
 * then method_2380.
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
public class FishingChestScreen extends class_465<FishingChestMenu> {
    private static final class_2960 TEXTURE = new class_2960("textures/gui/container/generic_54.png");

    public FishingChestScreen(FishingChestMenu menu, class_1661 inv, class_2561 title) {
        super(menu, inv, title);
        // 168 holds 71 px of chest area plus the 96 px band, as the big chest's 222 does 125 + 96;
        // 168 - 94 = 74 for the label offset.
        this.field_2779 = 168;
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) {
        int x = (field_22789 - field_2792) / 2;
        int y = (field_22790 - field_2779) / 2;
        graphics.method_25302(TEXTURE, x, y, 0, 0, field_2792, 71);
        // y + 54 + 17 equals y + 71, so the band sits right under the shorter top slice; texture
        // rows 71 to 125 are never drawn here.
        graphics.method_25302(TEXTURE, x, y + 54 + 17, 0, 126, field_2792, 96);
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        method_25420(graphics);
        super.method_25394(graphics, mouseX, mouseY, partialTick);
        method_2380(graphics, mouseX, mouseY);
    }
}
