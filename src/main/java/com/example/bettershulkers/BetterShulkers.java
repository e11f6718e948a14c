/*
 * Registers the sort payload for client-to-server play, and a server receiver that writes the
 * payload's stacks into the player's open shulker box.
 */
package com.example.bettershulkers;

import com.example.bettershulkers.network.ShulkerSortPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1733;
import net.minecraft.class_1799;

public class BetterShulkers implements ModInitializer {

    @Override
    public void onInitialize() {
        PayloadTypeRegistry.playC2S().register(ShulkerSortPayload.ID, ShulkerSortPayload.CODEC);
        // The client only sends the order: its stacks fill the open box from slot 0, the rest empty.
        ServerPlayNetworking.registerGlobalReceiver(ShulkerSortPayload.ID, (payload, context) -> {
            // Any other open handler leaves the payload unused.
            if (context.player().field_7512 instanceof class_1733 box) {
                for (int i = 0; i < 27; i++) {
                    // A payload of 3 stacks fills slots 0-2 and sets 3-26 to field_8037; stacks
                    // past index 26 are never read.
                    box.method_7611(i).method_7673(i < payload.stacks().size() ? payload.stacks().get(i) : class_1799.field_8037);
                }
            }
        });
    }
}
