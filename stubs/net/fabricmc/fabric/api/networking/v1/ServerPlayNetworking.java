// Stand-in for Fabric API's server networking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.*;

public final class ServerPlayNetworking {
    public static final Map<class_8710.class_9154<?>, BiConsumer<?, Context>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, BiConsumer<T, Context> receiver) {
        // Replaces; Fabric keeps the first.
        RECEIVERS.put(id, receiver);
    }

    // In single player the server's player has the client's box open.
    public record Context(class_1657 player) {}
}
