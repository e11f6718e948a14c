package com.example.bettershulkers.client;

import com.example.bettershulkers.config.BetterShulkersConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;
import net.minecraft.class_1713;

public class BetterShulkersClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Registered at start, so the saved settings apply from the first screen on.
        AutoConfig.register(BetterShulkersConfig.class, GsonConfigSerializer::new);
    }

    // Quick-moves a slot of the open handler as a normal click; slot -1 means every box slot.
    public static void sendAction(int slot, int button) {
        class_310 client = class_310.method_1551();
        // Slot 5 clicks only slot 5; -1 clicks 0 to 26; other negatives click nothing.
        for (int i = Math.max(slot, 0); i <= (slot == -1 ? 26 : slot); i++) {
            // Clicks go to the handler open at call time, by its sync id.
            client.field_1761.method_2906(client.field_1724.field_7512.field_7763, i, button, class_1713.field_7794, client.field_1724);
        }
    }
}
