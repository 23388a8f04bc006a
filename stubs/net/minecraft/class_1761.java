// Stand-in for Minecraft's ItemGroup and its builder; only the display name is kept.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

public record class_1761(class_2561 displayName) {

    public static class Builder {
        private class_2561 displayName;

        /**
         * The icon and the entries are ignored here, while Minecraft's builder keeps both.
         */
        public Builder method_47320(Supplier<class_1799> icon) {
            return this;
        }

        public Builder method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder method_47317(BiConsumer<Object, Object> entries) {
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(displayName);
        }
    }
}
