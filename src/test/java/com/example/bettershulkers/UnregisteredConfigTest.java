package com.example.bettershulkers;

import com.example.bettershulkers.config.BetterShulkersConfig;
import me.shedaniel.autoconfig.AutoConfig;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

// No entrypoint has run: the settings screen registers the config.
class UnregisteredConfigTest {
    @Test
    void settingsScreenRegistersTheConfig() throws Exception {
        Main.settings();
        // Throws if still unregistered, so this call is the assertion.
        AutoConfig.getConfigHolder(BetterShulkersConfig.class);
    }
}
