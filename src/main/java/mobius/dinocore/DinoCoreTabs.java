/*
 * Builds a creative item group with Fabric's builder and registers it under the
 * dinocore:prehistoric key when initialize runs, which Dinocore.onInitialize does at mod startup.
 */
package mobius.dinocore;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class DinoCoreTabs {

    public static final class_5321<class_1761> PREHISTORIC_TAB_KEY = class_5321.method_29179(
            class_7924.field_44688,
            class_2960.method_60655(Dinocore.MOD_ID, "prehistoric")
    );

    public static final class_1761 PREHISTORIC_TAB = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(class_1802.field_8606))
            .method_47321(class_2561.method_43471("itemGroup.dinocore.prehistoric"))
            .method_47317((displayContext, entries) -> {
            })
            .method_47324();

    public static void initialize() {

        class_2378.method_39197(
                class_7923.field_44687,
                PREHISTORIC_TAB_KEY,
                PREHISTORIC_TAB
        );
    }
}
