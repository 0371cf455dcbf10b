// Stand-in for the game's BlockPos (Minecraft 1.20.1, intermediary name): x, y, z, ordered by y, then z, then x.
package net.minecraft;

/**
 * toString gives "x y z" separated by spaces, unlike the game's BlockPos, which gives
 * BlockPos{x=…, y=…, z=…}.
 */
public record class_2338(int method_10263, int method_10264, int method_10260) implements Comparable<class_2338> {
    public class_2338 method_10069(int x, int y, int z) {
        return new class_2338(method_10263 + x, method_10264 + y, method_10260 + z);
    }

    public class_2338 method_10095() {
        return method_10069(0, 0, -1);
    }

    public class_2338 method_10072() {
        return method_10069(0, 0, 1);
    }

    public class_2338 method_10078() {
        return method_10069(1, 0, 0);
    }

    public class_2338 method_10067() {
        return method_10069(-1, 0, 0);
    }

    @Override
    public int compareTo(class_2338 other) {
        if (method_10264 != other.method_10264) return method_10264 - other.method_10264;
        if (method_10260 != other.method_10260) return method_10260 - other.method_10260;
        return method_10263 - other.method_10263;
    }

    @Override
    public String toString() {
        return method_10263 + " " + method_10264 + " " + method_10260;
    }
}
