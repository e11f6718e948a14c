// Stand-in for Fabric API's payload type registry.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.*;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry playC2S = new PayloadTypeRegistry();
    public final java.util.Set<class_8710.class_9154<?>> ids = new java.util.HashSet<>();

    public static PayloadTypeRegistry playC2S() { return playC2S; }
    /**
     * The codec is discarded; only the id is kept.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<class_9129, T> codec) { ids.add(id); }
}
