/*
 * Starts Knot with no arguments, so only the mods' main entrypoints run, then checks the item
 * group registered under dinocore:prehistoric and its translation key.
 */
package mobius.dinocore;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class DinocoreTest {
    @Test
    void startRegistersThePrehistoricTab() throws Exception {
        Knot.main(new String[0]);

        var key = class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("dinocore", "prehistoric"));
        assertEquals("itemGroup.dinocore.prehistoric", class_7923.field_44687.get(key).displayName().key());
    }
}
