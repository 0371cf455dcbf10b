/*
 * Defines a food item whose eat handler grants potion effects chosen by a FishType fixed at
 * construction. All four types share the same food settings; only the switch on fishType makes
 * them differ.
 */
package com.example.fishingminigame.item;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_4174;

public class SpecialFishItem extends class_1792 {
    
    public enum FishType {
        GOLDEN_CARP,
        GOLDEN_SALMON,
        ANGLER_FISH,
        TROUT
    }
    
    private final FishType fishType;
    
    /**
     * Food properties are hard-coded with the values 4 and 0.6f plus two flag calls, so callers
     * pass only the type.
     */
    public SpecialFishItem(FishType type) {
        super(new class_1792.class_1793().method_19265(new class_4174.class_4175()
            .method_19238(4)
            .method_19237(0.6f)
            .method_19240()
            .method_19242()));
        this.fishType = type;
    }
    
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 entity) {
        // Effects are added only when method_8608 is false; the base handling below runs either
        // way and its result is returned.
        if (!world.method_8608()) {
            // Each of the four enum constants has a case, so no default is needed; a constant
            // without a case would eat normally with no effect.
            switch (fishType) {
                // Durations are in ticks at 20 per second: 2400 / 20 = 120 s, and the second
                // effect's 100 ticks last 5 s at amplifier 1, which is level II.
                case GOLDEN_CARP:
                    // 2 minutes
                    entity.method_6092(new class_1293(class_1294.field_5898, 2400, 0));
                    // Short boost
                    entity.method_6092(new class_1293(class_1294.field_5924, 100, 1));
                    break;
                // 6000 ticks is 300 s, and amplifier 2 means level III.
                case GOLDEN_SALMON:
                    // 5 minutes
                    entity.method_6092(new class_1293(class_1294.field_5910, 6000, 2));
                    break;
                // Angler fish and trout both use 12000 ticks (600 s) at amplifier 0 and differ
                // only in the effect applied.
                case ANGLER_FISH:
                    // 10 minutes
                    entity.method_6092(new class_1293(class_1294.field_5925, 12000, 0));
                    break;
                case TROUT:
                    // 10 minutes
                    entity.method_6092(new class_1293(class_1294.field_5923, 12000, 0));
                    break;
            }
        }
        
        return super.method_7861(stack, world, entity);
    }
}
