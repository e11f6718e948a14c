/*
 * Builds the settings screen that the mod menu opens for this mod, using Cloth Config. The factory
 * first obtains a BetterShulkersConfig, then adds toggle, slider and key entries in four
 * categories. Each entry is seeded from a config field and writes its edited value back into that
 * same object through a save consumer. A saving runnable then asks the AutoConfig holder to
 * persist the config.
 */
package com.example.bettershulkers.client;

import com.example.bettershulkers.config.BetterShulkersConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import me.shedaniel.clothconfig2.api.Modifier;
import me.shedaniel.clothconfig2.api.ModifierKeyCode;

import net.minecraft.class_2561;
import net.minecraft.class_3675;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Runs each time the screen is requested; parent is the screen to return to when this one
        // closes.
        return parent -> {
            BetterShulkersConfig temp;
            // Lookup order is an existing holder, then registering one with the Gson serializer
            // and looking again, then a fresh default instance, so the screen still opens when
            // both lookups throw.
            try {
                temp = AutoConfig.getConfigHolder(BetterShulkersConfig.class).getConfig();
            } catch (Throwable t) {
                try {
                    AutoConfig.register(BetterShulkersConfig.class, GsonConfigSerializer::new);
                    temp = AutoConfig.getConfigHolder(BetterShulkersConfig.class).getConfig();
                } catch (Throwable t2) {
                    temp = new BetterShulkersConfig();
                }
            }
            // Copied into a final local because the save-consumer lambdas below can only capture
            // an effectively final variable, and temp is assigned in three branches.
            final BetterShulkersConfig config = temp;
            
            var builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43471("text.autoconfig.bettershulkers.title"));

            ConfigEntryBuilder entryBuilder = builder.entryBuilder();

            // Tooltip Category
            var tooltipCategory = builder.getOrCreateCategory(class_2561.method_43471("text.autoconfig.bettershulkers.category.tooltip"));
            // Each entry starts from the field's current value, its default mirrors the field
            // initializer in BetterShulkersConfig, and its save consumer assigns straight back
            // into config.
            tooltipCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("text.autoconfig.bettershulkers.option.enableTooltips"), config.enableTooltips)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> config.enableTooltips = newValue)
                    .build());

            tooltipCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("text.autoconfig.bettershulkers.option.enableCompactMode"), config.enableCompactMode)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> config.enableCompactMode = newValue)
                    .build());

            // Slider bounds 50 to 150 match the BoundedDiscrete range on
            // compactModeTextScalePercent, so the screen cannot store a value outside it.
            tooltipCategory.addEntry(entryBuilder.startIntSlider(class_2561.method_43471("text.autoconfig.bettershulkers.option.compactModeTextScalePercent"), config.compactModeTextScalePercent, 50, 150)
                    .setDefaultValue(80)
                    .setSaveConsumer(newValue -> config.compactModeTextScalePercent = newValue)
                    .build());

            // Hotkeys Category
            var hotkeysCategory = builder.getOrCreateCategory(class_2561.method_43471("text.autoconfig.bettershulkers.category.hotkeys"));
            // Key fields use setModifierSaveConsumer so the stored value is a ModifierKeyCode
            // holding both key and modifier; the defaults use the same key numbers as the field
            // initializers.
            hotkeysCategory.addEntry(entryBuilder.startModifierKeyCodeField(class_2561.method_43471("text.autoconfig.bettershulkers.option.expandKey"), config.expandKey)
                    .setDefaultValue(ModifierKeyCode.of(class_3675.class_307.field_1668.method_1447(340), Modifier.none()))
                    .setModifierSaveConsumer(newValue -> config.expandKey = newValue)
                    .build());

            hotkeysCategory.addEntry(entryBuilder.startModifierKeyCodeField(class_2561.method_43471("text.autoconfig.bettershulkers.option.emptyKey"), config.emptyKey)
                    .setDefaultValue(ModifierKeyCode.of(class_3675.class_307.field_1668.method_1447(69), Modifier.none()))
                    .setModifierSaveConsumer(newValue -> config.emptyKey = newValue)
                    .build());

            hotkeysCategory.addEntry(entryBuilder.startModifierKeyCodeField(class_2561.method_43471("text.autoconfig.bettershulkers.option.sortKey"), config.sortKey)
                    .setDefaultValue(ModifierKeyCode.of(class_3675.class_307.field_1668.method_1447(83), Modifier.none()))
                    .setModifierSaveConsumer(newValue -> config.sortKey = newValue)
                    .build());

            // UI Buttons Category
            var buttonsCategory = builder.getOrCreateCategory(class_2561.method_43471("text.autoconfig.bettershulkers.category.buttons"));
            buttonsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("text.autoconfig.bettershulkers.option.showEmptyButton"), config.showEmptyButton)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> config.showEmptyButton = newValue)
                    .build());

            buttonsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("text.autoconfig.bettershulkers.option.showSortButton"), config.showSortButton)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> config.showSortButton = newValue)
                    .build());

            // Bounds 10 to 100 match the BoundedDiscrete range on buttonWidth, which the shulker
            // screen uses for both button width and spacing.
            buttonsCategory.addEntry(entryBuilder.startIntSlider(class_2561.method_43471("text.autoconfig.bettershulkers.option.buttonWidth"), config.buttonWidth, 10, 100)
                    .setDefaultValue(36)
                    .setSaveConsumer(newValue -> config.buttonWidth = newValue)
                    .build());

            // Sorting Logic Category
            var sortingCategory = builder.getOrCreateCategory(class_2561.method_43471("text.autoconfig.bettershulkers.category.sorting"));
            sortingCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("text.autoconfig.bettershulkers.option.sortMergeStacks"), config.sortMergeStacks)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> config.sortMergeStacks = newValue)
                    .build());

            sortingCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("text.autoconfig.bettershulkers.option.sortPrioritizeArmorWeapons"), config.sortPrioritizeArmorWeapons)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> config.sortPrioritizeArmorWeapons = newValue)
                    .build());

            // Saving goes through the holder rather than the local config reference, and any error
            // is swallowed so closing the screen is not interrupted.
            builder.setSavingRunnable(() -> {
                try {
                    AutoConfig.getConfigHolder(BetterShulkersConfig.class).save();
                } catch (Throwable ignored) {}
            });

            // A new builder is created on every call, so no entry state is shared between separate
            // openings of the screen.
            return builder.build();
        };
    }
}
