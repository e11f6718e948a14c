// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

public class class_4185 implements class_364 {
    private final class_7840 spec;

    private class_4185(class_7840 spec) { this.spec = spec; }

    /**
     * Width starts at 0, not Minecraft's 150.
     */
    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress, 0, 0, 0); }
    public class_2561 method_25369() { return spec.message; }
    public void method_25306() { spec.onPress.onPress(this); }
    public int method_46426() { return spec.x; }
    public int method_46427() { return spec.y; }
    public int method_25368() { return spec.width; }

    public interface class_4241 { void onPress(class_4185 button); }

    public record class_7840(class_2561 message, class_4241 onPress, int x, int y, int width) {
        /**
         * Height is dropped here; Minecraft's builder keeps it.
         */
        public class_7840 method_46434(int x, int y, int width, int height) { return new class_7840(message, onPress, x, y, width); }
        public class_4185 method_46431() { return new class_4185(this); }
    }
}
