// Replacement for Cloth Config's screen builder; it is the screen it builds.
package me.shedaniel.clothconfig2.api;

import java.util.*;
import net.minecraft.*;

public class ConfigBuilder extends class_437 {
    private final Map<class_2561, ConfigCategory> categories = new LinkedHashMap<>();
    private Runnable savingRunnable;

    private ConfigBuilder() { super(null); }

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    /**
     * Parent and title are dropped here; Cloth Config's builder stores both.
     */
    public ConfigBuilder setParentScreen(class_437 parent) { return this; }
    public ConfigBuilder setTitle(class_2561 title) { return this; }
    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) { this.savingRunnable = savingRunnable; return this; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    public ConfigCategory getOrCreateCategory(class_2561 name) { return categories.computeIfAbsent(name, n -> new ConfigCategory()); }
    public class_437 build() { return this; }
    public Map<class_2561, ConfigCategory> getCategorizedEntries() { return categories; }

    public void saveAll(boolean openOtherScreens) {
        categories.values().forEach(category -> category.forEach(AbstractConfigListEntry::save));
        savingRunnable.run();
    }
}
