/*
 * Mod entry point that registers the prehistoric creative tab, then prints each category's cap to
 * standard output.
 */
package mobius.dinocore;

import net.fabricmc.api.ModInitializer;

public class Dinocore implements ModInitializer {
    public static final String MOD_ID = "dinocore";

    @Override
    public void onInitialize() {
        DinoCoreTabs.initialize();

        System.out.println("DinoCore initialized!");
        System.out.println("Dinosaur mob cap system active:");
        // Caps are read from DinoCategory at startup; a newly added category would need its own
        // line here to be printed.
        System.out.println("  - PACK_HUNTER: " + DinoCategory.PACK_HUNTER.getCap());
        System.out.println("  - APEX_PREDATOR: " + DinoCategory.APEX_PREDATOR.getCap());
        System.out.println("  - HERBIVORE: " + DinoCategory.HERBIVORE.getCap());
        System.out.println("  - FLYING: " + DinoCategory.FLYING.getCap());
        System.out.println("  - AQUATIC: " + DinoCategory.AQUATIC.getCap());
    }
}
