// Stand-in for Minecraft's Screen.
package net.minecraft;

public class class_437 {
    public int field_22789, field_22790;
    private final java.util.List<class_364> children = new java.util.ArrayList<>();
    private class_364 focused;

    protected class_437(class_2561 title) {}

    /**
     * Only records the child; Minecraft also renders it.
     */
    protected <T extends class_364> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public java.util.List<class_364> method_25396() { return children; }
    public class_364 method_25399() { return focused; }
    public void method_25395(class_364 focused) { this.focused = focused; }
}
