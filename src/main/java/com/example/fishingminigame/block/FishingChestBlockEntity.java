/*
 * This entity holds the items of one fishing chest as a fixed list of 27 slots. It implements the
 * game's inventory methods over that list and saves and loads it through NBT. It also opens its
 * own three-row menu, with itself as the menu's inventory. addItem adds a two-pass insert that
 * first merges a stack into matching slots, then puts the rest into empty ones.
 */
package com.example.fishingminigame.block;

import com.example.fishingminigame.init.ModBlockEntities;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

/**
 * The chest's 27 slots; as the game's Inventory, hoppers fill and empty it.
 */
public class FishingChestBlockEntity extends class_2586 implements class_1263, ExtendedScreenHandlerFactory {
    public static final int ROWS = 3;

    /**
     * Here ROWS * 9 = 27 slots each start as the empty stack; nothing in this class adds or
     * removes slots, so indexes 0 to 26 stay valid.
     */
    private final class_2371<class_1799> items = class_2371.method_10213(ROWS * 9, class_1799.field_8037);

    public FishingChestBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.FISHING_CHEST.get(), pos, state);
    }

    /**
     * Merges into matching stacks first, then fills empty slots; what does not fit stays in the
     * given stack. Returns true when nothing is left.
     */
    public boolean addItem(class_1799 stack) {
        // Pass 0 tops up only non-empty slots that hold the same item and tag, and pass 1 only
        // fills empty slots, so a merge is always tried before a new slot is taken. In the chest
        // test one slot already holds a catch, so 1660 items fill the other 26 as 25 stacks of 64
        // and one of 60. Adding 10 more then moves 4 in pass 0, pass 1 finds no empty slot, 6
        // remain and false is returned.
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int i = 0; i < items.size() && !stack.method_7960(); i++) {
                class_1799 slot = items.get(i);
                if (pass == 0 && !slot.method_7960() && class_1799.method_31577(slot, stack)) {
                    // The amount moved is capped by both what is left and the room in the slot, so
                    // no slot goes over its maximum count.
                    int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                    slot.method_7933(moved);
                    stack.method_7934(moved);
                } else if (pass == 1 && slot.method_7960()) {
                    // An empty slot takes at most one full stack, split off from the given one, so
                    // 70 items fill one slot with 64 and the next empty one with 6.
                    items.set(i, stack.method_7971(Math.min(stack.method_7947(), stack.method_7914())));
                }
            }
        }
        method_5431();
        return stack.method_7960();
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        class_1262.method_5429(nbt, items);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        // Writing and the read above go over the same slot list. A save and load therefore give
        // back each slot's item, count and tag, as the NBT test checks with a damaged rod and a
        // 70-item stack.
        class_1262.method_5426(nbt, items);
    }

    @Override
    public int method_5439() {
        return items.size();
    }

    @Override
    public boolean method_5442() {
        return items.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 removed = class_1262.method_5430(items, slot, amount);
        // The change is signalled only when something was actually taken from the slot.
        if (!removed.method_7960()) method_5431();
        return removed;
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(items, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        items.set(slot, stack);
        method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // The result is true for every player, so the menu's method_7597, which asks this method,
        // never closes the menu on its own.
        return true;
    }

    @Override
    public void method_5448() {
        items.clear();
    }

    @Override
    public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
        // Three rows reach the client, which builds 27 empty slots and so picks the small menu
        // type.
        buf.writeInt(ROWS);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("container.fishingminigame.fishing_chest");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // The entity itself is the menu's inventory, so moves in the menu write straight into
        // items.
        return new FishingChestMenu(syncId, playerInventory, this);
    }
}
