// Stand-in for Minecraft's SpawnReason.
package net.minecraft;

public enum class_3730 {
    /** Natural spawn. */
    field_16459,
    /** Chunk generation. */
    field_16472,
    /** Any reason that is neither natural nor chunk generation, such as a command. */
    OTHER
}
