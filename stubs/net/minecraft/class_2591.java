// Stand-in for the game's BlockEntityType (Minecraft 1.20.1, intermediary name): the blocks that carry it.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
    private final Set<class_2248> blocks;

    public class_2591(Set<class_2248> blocks) {
        this.blocks = blocks;
    }
}
