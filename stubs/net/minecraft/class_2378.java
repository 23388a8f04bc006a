// Stand-in for Minecraft's Registry: entries kept by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_5321<T>, T> entries = new HashMap<>();

    public static <T> T method_39197(class_2378<T> registry, class_5321<T> key, T entry) {
        // A repeated key overwrites here, while Minecraft's registry throws instead.
        registry.entries.put(key, entry);
        return entry;
    }

    public T get(class_5321<T> key) {
        return entries.get(key);
    }
}
