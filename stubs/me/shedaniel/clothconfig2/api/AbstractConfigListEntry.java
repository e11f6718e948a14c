// Replacement for Cloth Config's entries and their builders.
package me.shedaniel.clothconfig2.api;

import java.util.function.*;
import net.minecraft.class_2561;

public class AbstractConfigListEntry<T> {
    private final class_2561 fieldName;
    private final UnaryOperator<T> bound;
    private T value, defaultValue;
    private Consumer<T> saveConsumer;

    AbstractConfigListEntry(class_2561 fieldName, T value, UnaryOperator<T> bound) {
        this.fieldName = fieldName;
        this.bound = bound;
        setValue(value);
    }

    public AbstractConfigListEntry<T> setDefaultValue(T defaultValue) { this.defaultValue = defaultValue; return this; }
    public AbstractConfigListEntry<T> setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return this; }
    public AbstractConfigListEntry<T> setModifierSaveConsumer(Consumer<T> saveConsumer) { return setSaveConsumer(saveConsumer); }
    public AbstractConfigListEntry<T> build() { return this; }
    public class_2561 getFieldName() { return fieldName; }
    public T getValue() { return value; }
    public void setValue(T value) { this.value = bound.apply(value); }
    public T getDefaultValue() { return defaultValue; }
    void save() { saveConsumer.accept(value); }
}
