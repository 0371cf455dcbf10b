// Stand-in for the game's MutableText (Minecraft 1.20.1, intermediary name): content, style and siblings;
// translatable keys read the language files on the classpath.
package net.minecraft;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

public class class_5250 implements class_2561 {
    private static final Map<String, Map<?, ?>> LANGUAGES = new HashMap<>();

    private final String literal;
    private final String key;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        style = style.withFormatting(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        Arrays.stream(formattings).forEach(this::method_27692);
        return this;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    @Override
    public String getString() {
        return content() + siblings.stream().map(class_2561::getString).collect(Collectors.joining());
    }

    // The chat line as shown: colour codes dropped, a click action named after its text
    public String chatLine() {
        String own = content();
        if (style.clickEvent() != null) own = "[" + own + "](click: " + style.clickEvent().value() + ")";
        String all = own + siblings.stream().map(s -> s instanceof class_5250 m ? m.chatLine() : s.getString()).collect(Collectors.joining());
        return all.replaceAll("\u00a7.", "");
    }

    private String content() {
        return literal != null ? literal : translate(key);
    }

    private static String translate(String key) {
        String[] parts = key.split("\\.");
        // For a key such as block.abc.x_y the namespace is abc, so only
        // /assets/abc/lang/en_us.json is read; the game looks keys up in one table built from all
        // loaded resource packs.
        String namespace = parts.length > 2 ? parts[1] : "minecraft";
        Map<?, ?> language = LANGUAGES.computeIfAbsent(namespace, ns -> {
            InputStream in = class_5250.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        });
        // A key missing from that file gets a name built from it, where the game shows the key
        // itself.
        if (language.get(key) instanceof String name) return name;
        // The game's own names are not here: they are made from the id
        return Arrays.stream(parts[parts.length - 1].split("_"))
                .map(w -> Character.toUpperCase(w.charAt(0)) + w.substring(1)).collect(Collectors.joining(" "));
    }
}
