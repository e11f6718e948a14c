// Replacement for AutoConfig.
package me.shedaniel.autoconfig;

import java.util.*;
import java.util.function.BiFunction;
import me.shedaniel.autoconfig.annotation.Config;

public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> holders = new HashMap<>();

    public static <T extends ConfigData> void register(Class<T> type, BiFunction<Config, Class<T>, ConfigHolder<T>> serializer) {
        // A second registration replaces the holder here, whereas AutoConfig throws.
        holders.put(type, serializer.apply(type.getAnnotation(Config.class), type));
    }

    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) {
        if (!holders.containsKey(type)) throw new IllegalStateException("Config not registered: " + type);
        return (ConfigHolder<T>) holders.get(type);
    }
}
