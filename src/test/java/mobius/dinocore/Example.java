/*
 * Runs as the class Knot.main names in its arguments: it tries 60 natural spawns of a pack-hunter
 * velociraptor at one spot in a fresh world, prints how many returned an entity, then has
 * DinoMobCapper tally and print the world's dinosaurs.
 */
package mobius.dinocore;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/** The server's part, started by Knot: a dinosaur mod's velociraptor spawns naturally 60 times. */
public class Example {
    public static class Velociraptor extends class_1297 implements IDinosaurEntity {
        public DinoCategory getDinoCategory() {
            return DinoCategory.PACK_HUNTER;
        }
    }

    public static void main(String[] args) {
        new MinecraftServer().method_3735();
        class_3218 world = new class_3218();
        var velociraptor = new class_1299<>(class_2960.method_60655("example", "velociraptor"), Velociraptor.class);
        int spawned = 0;
        for (int i = 0; i < 60; i++) {
            if (velociraptor.method_47821(world, new class_2338(0, 64, 0), class_3730.field_16459) != null) {
                spawned++;
            }
        }
        System.out.println("Spawned " + spawned + " of 60 velociraptors");
        // printCounts shows only what updateCounts last tallied, and a world never counted prints
        // nothing, so the update must come first.
        DinoMobCapper.updateCounts(world);
        DinoMobCapper.printCounts(world);
    }
}
