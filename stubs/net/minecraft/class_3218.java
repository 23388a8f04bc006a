// Stand-in for Minecraft's ServerWorld: holds its entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 {
    final List<class_1297> entities = new ArrayList<>();

    public Iterable<class_1297> method_27909() {
        return entities;
    }
}
