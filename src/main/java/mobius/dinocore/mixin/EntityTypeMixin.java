package mobius.dinocore.mixin;

import mobius.dinocore.DinoCategory;
import mobius.dinocore.DinoMobCapper;
import mobius.dinocore.IDinosaurEntity;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1299.class)
public class EntityTypeMixin {

    /**
     * Each world has its own counter of calls to the injected method.
     */
    private static final Map<class_3218, Integer> spawnCallCounters = new WeakHashMap<>();

    @Inject(
            method = "method_47821(Lnet/minecraft/class_3218;Lnet/minecraft/class_2338;Lnet/minecraft/class_3730;)Lnet/minecraft/class_1297;",
            at = @At("HEAD"),
            cancellable = true
    )
    private void checkDinoCapBeforeSpawn(
            class_3218 world, class_2338 pos, class_3730 reason,
            CallbackInfoReturnable<class_1297> cir) {

        // Refresh counts every 20 spawn attempts
        // The refresh runs before the reason check, so every 20th call in a world rebuilds its
        // counts, whatever the spawn.
        if (spawnCallCounters.merge(world, 1, Integer::sum) >= 20) {
            spawnCallCounters.put(world, 0);
            DinoMobCapper.updateCounts(world);
        }

        // Only check natural and chunk-generation spawns
        if (reason != class_3730.field_16459 && reason != class_3730.field_16472) {
            return;
        }

        // Get the entity type and its class
        class_1299<?> type = (class_1299<?>) (Object) this;
        // The interface check is done on the entity class, since no entity instance exists yet.
        Class<?> entityClass = type.method_31794();

        // Check if it's our dinosaur
        if (IDinosaurEntity.class.isAssignableFrom(entityClass)) {
            // Get entity ID to determine category
            String entityId = class_1299.method_5890(type).toString();
            // Here the category comes from the registry id text, not from getDinoCategory, so the
            // id must contain one of the listed names.
            DinoCategory category = getDinoCategoryFromId(entityId);

            if (category != null) {
                if (!DinoMobCapper.canDinoSpawn(world, category)) {
                    // Setting a return value at the head cancels the call, so the spawn yields
                    // null.
                    cir.setReturnValue(null);
                }
            }
        }
    }

    // Helper method to determine category from entity ID
    private static DinoCategory getDinoCategoryFromId(String entityId) {
        // Pack Hunters (high cap: 30)
        if (entityId.contains("compy") ||
                entityId.contains("velociraptor") ||
                entityId.contains("deinonychus") ||
                entityId.contains("allosaurus")) {
            // Checks run in this order and the first match wins; an id containing both "trex" and
            // "compy" counts as a pack hunter.
            return DinoCategory.PACK_HUNTER;
        }

        // Apex Predators (low cap: 5)
        if (entityId.contains("trex") ||
                entityId.contains("spinosaurus") ||
                entityId.contains("giganotosaurus")) {
            return DinoCategory.APEX_PREDATOR;
        }

        // Herbivores (medium cap: 12)
        if (entityId.contains("triceratops") ||
                entityId.contains("stegosaurus") ||
                entityId.contains("brachiosaurus") ||
                entityId.contains("parasaurolophus")) {
            return DinoCategory.HERBIVORE;
        }

        // Flying (medium cap: 10)
        if (entityId.contains("pteranodon") ||
                entityId.contains("pterodactyl") ||
                entityId.contains("quetzalcoatlus")) {
            return DinoCategory.FLYING;
        }

        // Aquatic (medium cap: 12)
        if (entityId.contains("mosasaurus") ||
                entityId.contains("plesiosaur") ||
                entityId.contains("ichthyosaur")) {
            return DinoCategory.AQUATIC;
        }

        // Unknown dinosaur - no cap
        return null;
    }
}
