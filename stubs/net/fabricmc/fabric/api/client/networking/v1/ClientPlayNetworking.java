// Stand-in for Fabric API's client networking, delivering in-process.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;

public final class ClientPlayNetworking {
    public static void send(class_8710 payload) {
        if (!PayloadTypeRegistry.playC2S().ids.contains(payload.method_56479())) throw new IllegalArgumentException("Unregistered " + payload);
        var receiver = (BiConsumer<class_8710, ServerPlayNetworking.Context>) ServerPlayNetworking.RECEIVERS.get(payload.method_56479());
        // Skips the codec; the receiver gets this very payload object.
        if (receiver != null) receiver.accept(payload, new ServerPlayNetworking.Context(class_310.method_1551().field_1724));
    }
}
