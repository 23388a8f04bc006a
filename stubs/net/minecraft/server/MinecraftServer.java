// Stand-in for Minecraft's server; method_3735 loads the world, which the stand-in has nothing of.
package net.minecraft.server;

public class MinecraftServer {
    public void method_3735() {
    }
}
