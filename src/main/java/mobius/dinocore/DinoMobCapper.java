/*
 * Caches, per world, how many dinosaurs of each category exist and answers whether another may
 * spawn. updateCounts rebuilds a world's counts by scanning its entities; the other methods read
 * the cache, so their results are only as fresh as the last updateCounts for that world.
 */
package mobius.dinocore;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_3218;

public class DinoMobCapper {
    private static final Map<class_3218, EnumMap<DinoCategory, Integer>> worldCounts = new HashMap<>();

    public static boolean canDinoSpawn(class_3218 world, DinoCategory category) {
        // A world not yet counted gets an empty map stored, so every category reads 0 and spawns
        // pass until the first refresh.
        EnumMap<DinoCategory, Integer> counts = worldCounts.computeIfAbsent(world,
                w -> new EnumMap<>(DinoCategory.class));

        int current = counts.getOrDefault(category, 0);
        // Strict less-than: with APEX_PREDATOR's cap of 5, a count of 4 allows a spawn and a count
        // of 5 blocks it.
        return current < category.getCap();
    }

    public static void updateCounts(class_3218 world) {
        EnumMap<DinoCategory, Integer> counts = new EnumMap<>(DinoCategory.class);

        for (class_1297 entity : world.method_27909()) {
            if (entity instanceof IDinosaurEntity dino) {
                counts.merge(dino.getDinoCategory(), 1, Integer::sum);
            }
        }

        // Replacing the whole map means categories with no remaining entities fall back to 0.
        worldCounts.put(world, counts);
    }

    public static int getCurrentCount(class_3218 world, DinoCategory category) {
        return worldCounts.getOrDefault(world, new EnumMap<>(DinoCategory.class))
                .getOrDefault(category, 0);
    }

    // Get cap for a category
    public static int getCap(DinoCategory category) {
        return category.getCap();
    }

    // Clear stored counts for a world
    public static void clearWorld(class_3218 world) {
        worldCounts.remove(world);
    }

    // Print current counts against caps
    public static void printCounts(class_3218 world) {
        EnumMap<DinoCategory, Integer> counts = worldCounts.get(world);
        if (counts == null) return;

        System.out.println("=== Dinosaur Mob Caps ===");
        for (DinoCategory category : DinoCategory.values()) {
            int current = counts.getOrDefault(category, 0);
            int cap = category.getCap();
            System.out.println(String.format("  %s: %d/%d", category.name(), current, cap));
        }
    }
}
