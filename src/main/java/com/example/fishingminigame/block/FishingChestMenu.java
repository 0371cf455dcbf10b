/*
 * This menu builds its slot layout from the size of the inventory it gets. The chest rows come
 * first, then the player's three inventory rows, then the hotbar. The server passes the chest's
 * real inventory, while the client builds an empty one from the row count in the opening data.
 * Both sides must therefore agree on the number of rows for menu indexes to match. A shift-click
 * moves a stack between the chest part and the player part.
 */
package com.example.fishingminigame.block;

import com.example.fishingminigame.init.ModMenuTypes;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2540;

/**
 * Three rows for one Fishing Chest, six for a Big Fishing Chest, above the player's inventory.
 */
public class FishingChestMenu extends class_1703 {
    private final class_1263 inventory;
    private final int rows;

    // Client side: the server wrote the row count
    public FishingChestMenu(int syncId, class_1661 playerInventory, class_2540 buf) {
        // The row count written by writeScreenOpeningData is the only value in the buffer, so it
        // is read first; 6 rows give 54 slots.
        this(syncId, playerInventory, new class_1277(buf.readInt() * 9));
    }

    public FishingChestMenu(int syncId, class_1661 playerInventory, class_1263 inventory) {
        // More than 27 slots selects the big menu type, so 27 slots give the small type and 54
        // give the big one.
        super(inventory.method_5439() > FishingChestBlockEntity.ROWS * 9 ? ModMenuTypes.BIG_FISHING_CHEST_MENU.get() : ModMenuTypes.FISHING_CHEST_MENU.get(), syncId);
        this.inventory = inventory;
        this.rows = inventory.method_5439() / 9;

        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < 9; col++) {
                // Slot i of the chest goes to column i % 9 and row i / 9, 18 pixels apart from 8,
                // 18; for example, slot 10 sits at 26, 36.
                method_7621(new class_1735(inventory, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }
        // A 13-pixel gap lies below the chest rows: 18 + 54 + 13 = 85 for three rows, and 139 for
        // six.
        int inventoryY = 18 + rows * 18 + 13;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Player inventory indexes 9 to 35 form these rows. In a 27-slot menu, menu index
                // 27 is therefore player slot 9, and the hotbar added next starts at menu index
                // 54.
                method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, inventoryY + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            method_7621(new class_1735(playerInventory, col, 8 + col * 18, inventoryY + 58));
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = field_7761.get(index);
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 stack = slot.method_7677();
        class_1799 original = stack.method_7972();
        int chestSlots = rows * 9;
        // Moving from the chest part fills the player part from its far end, so in the chest test
        // the cod goes to 62, the last hotbar slot. Moving from the player part fills chest slots
        // from 0 upward.
        boolean moved = index < chestSlots
                ? method_7616(stack, chestSlots, field_7761.size(), true)
                : method_7616(stack, 0, chestSlots, false);
        // When nothing could move, the empty stack is returned; otherwise the copy taken before
        // the move is returned.
        if (!moved) return class_1799.field_8037;
        // An emptied slot is set to the empty stack, while a partly moved one is only marked
        // changed.
        if (stack.method_7960()) slot.method_7673(class_1799.field_8037);
        else slot.method_7668();
        return original;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }
}
