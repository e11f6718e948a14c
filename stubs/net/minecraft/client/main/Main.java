// Stand-in for Minecraft's client main.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.util.*;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.fabricmc.api.*;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;

public class Main {
    public static <T> List<T> entrypoints(String key) throws Exception {
        List<T> instances = new ArrayList<>();
        for (JsonElement name : StandInLoader.mod().getAsJsonObject("entrypoints").getAsJsonArray(key)) instances.add((T) Class.forName(name.getAsString()).getConstructor().newInstance());
        return instances;
    }

    public static void launch() throws Exception {
        for (ModInitializer mod : Main.<ModInitializer>entrypoints("main")) mod.onInitialize();
        for (ClientModInitializer mod : Main.<ClientModInitializer>entrypoints("client")) mod.onInitializeClient();
    }

    public static ConfigBuilder settings() throws Exception {
        return (ConfigBuilder) Main.<ModMenuApi>entrypoints("modmenu").get(0).getModConfigScreenFactory().create(null);
    }

    public static <S extends class_465<?>> S open(S screen) {
        class_310.method_1551().field_1724.field_7512 = screen.method_17577();
        screen.field_22789 = 427;
        screen.field_22790 = 240;
        screen.method_25426();
        return screen;
    }

    public static class_495 openBox(String... items) {
        class_1733 handler = new class_1733(1);
        for (int i = 0; i < items.length; i++) {
            // Appending :64 supplies a default max count: sand:20 splits into sand, 20, 64, while
            // iron_helmet:1:1 keeps a max of 1.
            String[] part = (items[i] + ":64").split(":");
            handler.method_7611(i).method_7673(new class_1799(new class_1792("minecraft:" + part[0], Integer.parseInt(part[2])), Integer.parseInt(part[1])));
        }
        return open(new class_495(handler, null));
    }

    public static String layout(class_437 screen) {
        return screen.method_25396().stream().map(class_4185.class::cast)
                .map(b -> b.method_25369().getString() + " x=" + b.method_46426() + " y=" + b.method_46427() + " width=" + b.method_25368()).toList().toString();
    }

    public static String stacks(class_1703 handler, int from, int to) {
        // substring(10) drops the minecraft: prefix that openBox adds.
        return java.util.stream.IntStream.range(from, to).mapToObj(i -> handler.method_7611(i).method_7677()).filter(s -> !s.method_7960()).map(s -> s.toString().substring(10)).toList().toString();
    }

    // Presses the button with this label, or the key with this code, and gives the box afterwards.
    public static String press(class_495 screen, String what) {
        // A number is sent as a key press; any button with that label is then pressed as well.
        if (what.matches("\\d+")) screen.method_25404(new class_11908(Integer.parseInt(what), 0));
        for (class_364 b : screen.method_25396()) if (((class_4185) b).method_25369().getString().equals(what)) ((class_4185) b).method_25306();
        return stacks(screen.method_17577(), 0, 27);
    }

    public static void main(String[] args) throws Exception {
        launch();
        class_495 screen = openBox(args);
        System.out.println("Box: " + stacks(screen.method_17577(), 0, 27) + "\nButtons (panel x=125): " + layout(screen));
        System.out.println("After Sort: " + press(screen, "Sort"));
        System.out.println("After the Empty key (69): box " + press(screen, "69") + ", inventory " + stacks(screen.method_17577(), 27, 63));
        settings().getCategorizedEntries().forEach((tab, entries) -> {
            System.out.println(tab.getString());
            entries.forEach(e -> System.out.println("  " + e.getFieldName().getString() + " = " + e.getValue() + " (default " + e.getDefaultValue() + ")"));
        });
    }
}
