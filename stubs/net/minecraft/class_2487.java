// Stand-in for the game's NbtCompound (Minecraft 1.20.1, intermediary name): named bytes, ints, strings, lists and compounds.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class class_2487 implements class_2520 {
    final Map<String, Object> values = new LinkedHashMap<>();

    public int method_10550(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public byte method_10571(String key) {
        return values.get(key) instanceof Number n ? n.byteValue() : 0;
    }

    public void method_10567(String key, byte value) {
        values.put(key, value);
    }

    public String method_10558(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return (class_2520) values.put(key, element);
    }

    /**
     * The type argument is ignored, so any list under the key is returned; the game's NbtCompound
     * gives an empty list when the element type differs.
     */
    public class_2499 method_10554(String key, int type) {
        return values.get(key) instanceof class_2499 list ? list : new class_2499();
    }

    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2520 e ? e.method_10707() : v));
        return copy;
    }

    @Override
    public class_2487 method_10707() {
        return method_10553();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && values.equals(other.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        // Bytes print without the b suffix that the game's SNBT text adds.
        return values.entrySet().stream()
                .map(e -> e.getKey() + ":" + (e.getValue() instanceof String s ? "\"" + s + "\"" : e.getValue()))
                .collect(Collectors.joining(",", "{", "}"));
    }
}
