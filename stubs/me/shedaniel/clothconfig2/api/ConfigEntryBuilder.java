// Replacement for Cloth Config's entry builder.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public AbstractConfigListEntry<Boolean> startBooleanToggle(class_2561 name, boolean value) { return new AbstractConfigListEntry<>(name, value, v -> v); }
    public AbstractConfigListEntry<Integer> startIntSlider(class_2561 name, int value, int min, int max) { return new AbstractConfigListEntry<>(name, value, v -> Math.max(min, Math.min(max, v))); }
    public AbstractConfigListEntry<ModifierKeyCode> startModifierKeyCodeField(class_2561 name, ModifierKeyCode value) { return new AbstractConfigListEntry<>(name, value, v -> v); }
}
