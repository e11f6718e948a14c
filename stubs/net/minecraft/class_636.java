// Stand-in for Minecraft's ClientPlayerInteractionManager.
package net.minecraft;

public class class_636 {
    public void method_2906(int syncId, int slot, int button, class_1713 type, class_1657 player) {
        // Always quick-moves, whatever the type.
        player.field_7512.method_7601(player, slot);
    }
}
