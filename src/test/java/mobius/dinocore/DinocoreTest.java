package mobius.dinocore;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;

class DinocoreTest {
    @Test
    void startRegistersThePrehistoricTab() {
        new Dinocore().onInitialize();

        var key = class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("dinocore", "prehistoric"));
        assertEquals("itemGroup.dinocore.prehistoric", class_7923.field_44687.get(key).displayName().key());
    }
}
