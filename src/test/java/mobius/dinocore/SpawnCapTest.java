/*
 * Tests the dinosaur spawn cap in EntityType's spawn method. Natural and chunk-generation spawns
 * are refused once the category named in the entity id has reached its cap, as of the last
 * updateCounts. Counting, by contrast, uses each entity's own getDinoCategory. Dino takes its
 * category from the static Dino.next when it is constructed, so next must be set before each
 * spawn. fill spawns with OTHER, which is never capped.
 */
package mobius.dinocore;

import static mobius.dinocore.DinoCategory.*;
import static net.minecraft.class_3730.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Spawns go through EntityType's spawn method, where Knot has woven EntityTypeMixin. */
class SpawnCapTest {
    /** A dinosaur of the category set when it was made. */
    public static class Dino extends class_1297 implements IDinosaurEntity {
        /**
         * Read by each new Dino's field initializer and shared by all tests, so it keeps whatever
         * the last test set until it is set again.
         */
        static DinoCategory next;
        private final DinoCategory category = next;

        public DinoCategory getDinoCategory() {
            return category;
        }
    }

    public static class Plain extends class_1297 {
    }

    /**
     * Makes a new type under test:id and spawns with no position. The id's name picks the capped
     * category, and the class decides whether the entity counts as a dinosaur.
     */
    static class_1297 spawn(String id, Class<? extends class_1297> entityClass, class_3218 world, class_3730 reason) {
        return new class_1299<>(class_2960.method_60655("test", id), entityClass).method_47821(world, null, reason);
    }

    /** Adds dinosaurs of the category by a reason that is never capped, then counts. */
    static void fill(class_3218 world, DinoCategory category, int count) {
        Dino.next = category;
        for (int i = 0; i < count; i++) {
            spawn("filler", Dino.class, world, OTHER);
        }
        DinoMobCapper.updateCounts(world);
    }

    @Test
    void naturalAndChunkSpawnsStopAtTheCapOfTheIdsCategory() {
        class_3218 world = new class_3218();
        for (DinoCategory category : DinoCategory.values()) {
            // Each category ends exactly at its cap, so all of them are full.
            fill(world, category, category.getCap());
        }
        for (String id : List.of("compy", "trex", "triceratops", "pteranodon", "mosasaurus")) {
            // Every category is full, so each id is refused for both capped reasons, whatever
            // Dino.next holds now.
            assertNull(spawn(id, Dino.class, world, field_16459), id);
            assertNull(spawn(id, Dino.class, world, field_16472), id);
        }
        // Never capped: another reason, a type that is no dinosaur, a dinosaur id naming no category.
        assertNotNull(spawn("trex", Dino.class, world, OTHER));
        assertNotNull(spawn("trex", Plain.class, world, field_16459));
        assertNotNull(spawn("dodo", Dino.class, world, field_16459));
    }

    @Test
    void spawnsPassBelowTheCapAndTheFirstCategoryNamedInTheIdWins() {
        class_3218 world = new class_3218();
        fill(world, APEX_PREDATOR, APEX_PREDATOR.getCap() - 1);
        // One below the cap, the first trex passes. It is counted only at the next updateCounts,
        // after which a second trex is refused.
        assertNotNull(spawn("trex", Dino.class, world, field_16459));
        DinoMobCapper.updateCounts(world);
        assertNull(spawn("trex", Dino.class, world, field_16459));
        // trex_compy passes although APEX_PREDATOR is full, so with both names in the id the
        // chosen category is not trex's.
        assertNotNull(spawn("trex_compy", Dino.class, world, field_16459));
    }

    @Test
    void updateCountsTalliesEachEntityUnderItsOwnCategory() {
        class_3218 world = new class_3218();
        Dino.next = HERBIVORE;
        spawn("trex", Dino.class, world, OTHER);
        spawn("compy", Plain.class, world, OTHER);
        // The trex is tallied under HERBIVORE, its own category rather than the one its id names,
        // and the Plain entity is skipped.
        DinoMobCapper.updateCounts(world);
        assertEquals(1, DinoMobCapper.getCurrentCount(world, HERBIVORE));
        assertEquals(0, DinoMobCapper.getCurrentCount(world, APEX_PREDATOR));
    }

    @Test
    void aWorldNeverCountedOrClearedReadsZeroAndPrintsNothing() {
        class_3218 world = new class_3218();
        // No tally exists yet, so the count reads 0 and printCounts writes nothing.
        assertEquals(0, DinoMobCapper.getCurrentCount(world, AQUATIC));
        assertEquals("", printed(world));
        fill(world, AQUATIC, 2);
        // Each category prints on its own indented line as name: count/cap, with FLYING before
        // AQUATIC.
        assertTrue(printed(world).contains("  FLYING: 0/10\n  AQUATIC: 2/12"));
        // clearWorld drops the tally, so the world reads as never counted again.
        DinoMobCapper.clearWorld(world);
        assertEquals(0, DinoMobCapper.getCurrentCount(world, AQUATIC));
        assertEquals("", printed(world));
    }

    /**
     * Swaps System.out for a buffer around printCounts, then restores the console.
     */
    private static String printed(class_3218 world) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        DinoMobCapper.printCounts(world);
        System.setOut(console);
        return out.toString();
    }
}
