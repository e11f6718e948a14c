// Stand-in for Minecraft's ShulkerBoxScreenHandler.
package net.minecraft;

public class class_1733 extends class_1703 {
    public class_1733(int syncId) {
        super(syncId);
        for (int i = 0; i < 63; i++) slots.add(new class_1735());
    }

    public class_1799 method_7601(class_1657 player, int index) {
        // Never merges into matching stacks, unlike Minecraft's quick move.
        for (int i = index < 27 ? 27 : 0; i < (index < 27 ? 63 : 27); i++) {
            if (slots.get(i).method_7677().method_7960()) {
                slots.get(i).method_7673(slots.get(index).method_7677());
                slots.get(index).method_7673(class_1799.field_8037);
                break;
            }
        }
        return class_1799.field_8037;
    }
}
