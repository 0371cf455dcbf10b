/*
 * This is a chest block whose block entity is a FishingChestBlockEntity. Using it on the server
 * opens that entity's own three-row menu. If another fishing chest stands at one of four
 * neighbouring positions, it opens a six-row menu over both instead. The pair is ordered by
 * position, so either half opens the same layout. The row count reaches the client through the
 * opening data, where FishingChestMenu rebuilds a matching slot list.
 */
package com.example.fishingminigame.block;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1258;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

public class FishingChestBlock extends class_2237 {

    public FishingChestBlock(class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new FishingChestBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // The chest test reports this choice as "rendered as a model".
        return class_2464.field_11458;
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Menus are opened only on the server; the client skips straight to the final return.
        if (!world.method_8608() && world.method_8321(pos) instanceof FishingChestBlockEntity chest) {
            // The four neighbours are checked in array order and the first fishing chest found is
            // used, so a chest between two others pairs with the one found first.
            for (class_2338 side : new class_2338[] {pos.method_10095(), pos.method_10072(), pos.method_10078(), pos.method_10067()}) {
                if (world.method_8321(side) instanceof FishingChestBlockEntity other) {
                    // The lower position is always the top half, so both halves show the same order
                    boolean first = pos.compareTo(side) < 0;
                    // With chests at 30 64 0 and 30 64 1, the z=0 chest is the top half from
                    // either side, so its slot 0 is slot 0 of the big menu, as the chest test
                    // checks.
                    player.method_17355(bigChest(first ? chest : other, first ? other : chest));
                    // Returning here keeps the single-chest menu below from opening as well.
                    return class_1269.field_21466;
                }
            }
            player.method_17355(chest);
        }
        return class_1269.method_29236(world.method_8608());
    }

    /**
     * A new factory is made for each opening and holds only the combined 54-slot inventory, with
     * top's slots first.
     */
    private static ExtendedScreenHandlerFactory bigChest(class_1263 top, class_1263 bottom) {
        class_1263 inventory = new class_1258(top, bottom);
        return new ExtendedScreenHandlerFactory() {
            @Override
            public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
                // Six rows reach the client, whose FishingChestMenu builds 6 × 9 = 54 slots and so
                // picks the big menu type.
                buf.writeInt(6);
            }

            @Override
            public class_2561 method_5476() {
                return class_2561.method_43471("container.fishingminigame.big_fishing_chest");
            }

            @Override
            public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
                return new FishingChestMenu(syncId, playerInventory, inventory);
            }
        };
    }
}
