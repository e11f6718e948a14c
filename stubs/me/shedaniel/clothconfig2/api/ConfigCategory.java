// Replacement for Cloth Config's ConfigCategory.
package me.shedaniel.clothconfig2.api;

public class ConfigCategory extends java.util.ArrayList<AbstractConfigListEntry<?>> {
    public ConfigCategory addEntry(AbstractConfigListEntry<?> entry) { add(entry); return this; }
}
