// Replacement for AutoConfig's Gson serializer: config/<name>.json.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.*;
import java.nio.file.*;
import me.shedaniel.autoconfig.*;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigHolder<T> {
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path path;
    private final T config;

    public GsonConfigSerializer(Config definition, Class<T> type) {
        // Resolved against the working directory here; AutoConfig uses Fabric's config folder.
        path = Path.of("config", definition.name() + ".json");
        try {
            config = Files.exists(path) ? gson.fromJson(Files.readString(path), type) : type.getConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        save();
    }

    public T getConfig() { return config; }

    public void save() {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(config));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
