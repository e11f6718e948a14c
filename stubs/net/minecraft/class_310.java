// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    private static final class_310 instance = new class_310();
    public final class_1657 field_1724 = new class_1657();
    public final class_636 field_1761 = new class_636();

    public static class_310 method_1551() { return instance; }
}
