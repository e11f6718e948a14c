// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

public abstract class class_1703 {
    public final int field_7763;
    protected final java.util.List<class_1735> slots = new java.util.ArrayList<>();

    protected class_1703(int syncId) { field_7763 = syncId; }

    public class_1735 method_7611(int index) { return slots.get(index); }
    public abstract class_1799 method_7601(class_1657 player, int slot);
}
