// Stand-in for Minecraft's Entity: only a base class here.
package net.minecraft;

public class class_1297 {
}
