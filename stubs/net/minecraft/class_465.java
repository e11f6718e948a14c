// Stand-in for Minecraft's HandledScreen.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2776, field_2800, field_2792 = 176, field_2779 = 166;
    protected final T field_2797;

    protected class_465(T handler, class_2561 title) {
        super(title);
        field_2797 = handler;
    }

    public T method_17577() { return field_2797; }

    public void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    /**
     * Always false here; Minecraft handles Escape and the inventory key.
     */
    public boolean method_25404(class_11908 input) { return false; }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}
}
