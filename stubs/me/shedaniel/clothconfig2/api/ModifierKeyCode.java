// Replacement for Cloth Config's ModifierKeyCode.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_3675;

public class ModifierKeyCode {
    private final class_3675.class_306 keyCode;

    private ModifierKeyCode(class_3675.class_306 keyCode) { this.keyCode = keyCode; }

    public static ModifierKeyCode of(class_3675.class_306 keyCode, Modifier modifier) { return new ModifierKeyCode(keyCode); }

    /**
     * Matches on the key code alone, unlike Cloth Config.
     */
    public boolean matchesKey(int keyCode, int scanCode) { return this.keyCode.method_1444() == keyCode; }
    public String toString() { return "key " + keyCode.method_1444(); }
}
