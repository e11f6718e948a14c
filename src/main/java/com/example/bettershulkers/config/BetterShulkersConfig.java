/*
 * Holds the user settings as public fields with their defaults, grouped into four categories and
 * stored by AutoConfig under the name bettershulkers; the settings screen and the shulker screen
 * mixin read and write these fields directly.
 */
package com.example.bettershulkers.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.clothconfig2.api.Modifier;
import me.shedaniel.clothconfig2.api.ModifierKeyCode;

import net.minecraft.class_3675;

@Config(name = "bettershulkers")
public class BetterShulkersConfig implements ConfigData {
    
    @ConfigEntry.Category("tooltip")
    public boolean enableTooltips = true;

    @ConfigEntry.Category("tooltip")
    public boolean enableCompactMode = true;

    /**
     * Percentage limited to 50 through 150, the same bounds the settings slider uses.
     */
    @ConfigEntry.Category("tooltip")
    @ConfigEntry.BoundedDiscrete(min = 50, max = 150)
    public int compactModeTextScalePercent = 80;

    /**
     * Key defaults pair a key code number with no modifier; the screen mixin skips a key that is
     * null.
     */
    @ConfigEntry.Category("hotkeys")
    public ModifierKeyCode expandKey = ModifierKeyCode.of(class_3675.class_307.field_1668.method_1447(340), Modifier.none());

    @ConfigEntry.Category("hotkeys")
    public ModifierKeyCode emptyKey = ModifierKeyCode.of(class_3675.class_307.field_1668.method_1447(69), Modifier.none());

    @ConfigEntry.Category("hotkeys")
    public ModifierKeyCode sortKey = ModifierKeyCode.of(class_3675.class_307.field_1668.method_1447(83), Modifier.none());

    @ConfigEntry.Category("buttons")
    public boolean showEmptyButton = true;

    @ConfigEntry.Category("buttons")
    public boolean showSortButton = true;

    /**
     * Used both as the width of each added button and in their spacing.
     */
    @ConfigEntry.Category("buttons")
    @ConfigEntry.BoundedDiscrete(min = 10, max = 100)
    public int buttonWidth = 36;

    @ConfigEntry.Category("sorting")
    public boolean sortMergeStacks = true;

    @ConfigEntry.Category("sorting")
    public boolean sortPrioritizeArmorWeapons = true;
}
