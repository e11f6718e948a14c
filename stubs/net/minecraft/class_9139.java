// Stand-in for Minecraft's PacketCodec.
package net.minecraft;

public interface class_9139<B, V> {
    static <B, C, T> class_9139<B, C> method_56434(class_9139<B, T> codec, java.util.function.Function<C, T> from, java.util.function.Function<T, C> to) {
        // Ignores both mapping functions.
        return new class_9139<>() {};
    }
}
