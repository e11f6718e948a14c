package com.example.bettershulkers;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.bettershulkers.config.BetterShulkersConfig;
import java.nio.file.*;
import java.util.List;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.clothconfig2.api.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class BetterShulkersTest {
    /**
     * Deleted before launch, so configIsRegisteredAtClientStart only passes if client start
     * created the file.
     */
    static final Path FILE = Path.of("config/bettershulkers.json");
    /**
     * Each entry is id:count or id:count:maxCount for openBox, so the helmet and sword stack to 1.
     */
    static final String[] MIXED = {"sand:20", "iron_helmet:1:1", "sand:50", "diamond_sword:1:1", "dirt:5"};
    static BetterShulkersConfig config;

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(FILE);
        launch();
        config = AutoConfig.getConfigHolder(BetterShulkersConfig.class).getConfig();
    }

    @BeforeEach
    void defaults() throws Exception {
        // The holder keeps one config object across all tests, so each public field is reset to a
        // fresh instance's value instead of replacing the object.
        for (var field : BetterShulkersConfig.class.getFields()) field.set(config, field.get(new BetterShulkersConfig()));
    }

    @Test
    void configIsRegisteredAtClientStart() {
        assertTrue(Files.exists(FILE));
    }

    @Test
    void settingsScreenSavesForTheNextScreenAndTheBox() throws Exception {
        ConfigBuilder screen = settings();
        List<ConfigCategory> tabs = List.copyOf(screen.getCategorizedEntries().values());
        // Four tabs in insertion order, with three, three, three and two entries; the indexes used
        // below depend on this.
        assertEquals(List.of(3, 3, 3, 2), tabs.stream().map(List::size).toList());
        ((AbstractConfigListEntry) tabs.get(2).get(1)).setValue(false);
        ((AbstractConfigListEntry) tabs.get(2).get(2)).setValue(50);
        ((AbstractConfigListEntry) tabs.get(1).get(2)).setValue(tabs.get(1).get(0).getValue());
        screen.saveAll(false);
        assertTrue(Files.readString(FILE).contains("\"buttonWidth\": 50"));
        // A screen rebuilt from the holder must show the saved width, with 36 still as its
        // default.
        AbstractConfigListEntry width = List.copyOf(settings().getCategorizedEntries().values()).get(2).get(2);
        assertEquals(List.of(50, 36), List.of(width.getValue(), width.getDefaultValue()));
        class_495 box = openBox("sand:5", "dirt:1");
        // Only Empty is laid out, and its spacing matches the two-button case: 191+50+4+50+6=301,
        // the panel's right edge.
        assertEquals("[Empty x=191 y=41 width=50]", layout(box));
        assertEquals("[dirt x1, sand x5]", press(box, "340"));
    }

    @Test
    void buttonsSitRightAlignedInThePanelAsSet() {
        // Panel left is (427-176)/2=125 and top is (240-166)/2=37, so y=41 sits 4 below the top.
        // Sort ends at 259+36=295, 6 inside the right edge 301, and Empty ends 4 before Sort.
        assertEquals("[Empty x=219 y=41 width=36, Sort x=259 y=41 width=36]", layout(openBox()));
        config.showEmptyButton = false;
        assertEquals("[Sort x=259 y=41 width=36]", layout(openBox()));
        // A handled screen that is not a class_495 gets no buttons, even over a shulker box
        // handler.
        assertEquals("[]", layout(open(new class_465<>(new class_1733(2), null) {})));
    }

    @Test
    void emptyButtonMovesTheBoxIntoTheInventory() {
        // 26 dirt stacks and one sand stack fill all 27 box slots.
        String[] full = ("dirt:5 ".repeat(26) + "sand:3").split(" ");
        assertEquals("[]", press(openBox(full), "Empty"));
        assertTrue(stacks(class_310.method_1551().field_1724.field_7512, 27, 63).endsWith("dirt x5, sand x3]"));
    }

    @Test
    void sortButtonMergesAndOrdersTheBoxOnTheServer() {
        class_495 box = openBox(MIXED);
        // Taken before the press; its count must still be 50 afterwards, so sorting must not
        // change the client's stacks in place.
        var sand = box.method_17577().method_7611(2).method_7677();
        // Sand 20+50=70 merges into 64 and 6, since openBox gives sand a max of 64; the gear comes
        // ahead of dirt and sand.
        assertEquals("[diamond_sword x1, iron_helmet x1, dirt x5, sand x64, sand x6]", press(box, "Sort"));
        assertEquals(50, sand.method_7947());
    }

    @Test
    void sortRanksGearByTypeThenMaterialAndTheRestByName() {
        List<String> order = List.of("netherite_sword", "diamond_sword", "golden_sword", "iron_sword", "chainmail_sword", "copper_sword",
                "stone_sword", "leather_sword", "wooden_sword", "bone_sword", "iron_spear", "iron_pickaxe", "iron_axe", "iron_shovel",
                "iron_hoe", "iron_helmet", "iron_chestplate", "iron_leggings", "iron_boots", "apple", "stick");
        // Expected text is the ranked list with x1 after each id; the box gets the same ids in
        // alphabetical order, one of each.
        assertEquals(order.toString().replace(",", " x1,").replace("]", " x1]"), press(openBox(order.stream().sorted().map(id -> id + ":1").toArray(String[]::new)), "Sort"));
        config.sortMergeStacks = false;
        config.sortPrioritizeArmorWeapons = false;
        // With both options off, the order is by id and the two sand stacks stay apart, the 50
        // ahead of the 20.
        assertEquals("[diamond_sword x1, dirt x5, iron_helmet x1, sand x50, sand x20]", press(openBox(MIXED), "Sort"));
    }

    @Test
    void hotkeysEmptyOrSortAndOtherKeysFallThrough() {
        // Under the defaults, key 69 empties and 83 sorts; 65 is not handled, so keyPressed gives
        // false.
        assertEquals("[]", press(openBox(MIXED), "69"));
        assertTrue(press(openBox(MIXED), "83").startsWith("[diamond_sword x1"));
        assertFalse(openBox(MIXED).method_25404(new class_11908(65, 0)));
        // When both keys are equal, the Empty action is the one that runs.
        config.sortKey = config.emptyKey;
        assertEquals("[]", press(openBox(MIXED), "69"));
    }

    @Test
    void renderUnfocusesOnlyTheBoxButtons() {
        class_495 box = openBox();
        class_4185 done = class_4185.method_46430(class_2561.method_43470("Done"), b -> {}).method_46431();
        // The first two children are the box's own buttons; done comes from outside the box
        // screen.
        for (class_364 button : List.of(box.method_25396().get(0), box.method_25396().get(1), done)) {
            box.method_25395(button);
            box.method_25394(null, 0, 0, 0);
            // Render clears focus that is on a box button and keeps focus on any other element.
            assertEquals(button == done ? done : null, box.method_25399());
        }
    }
}
