// Stand-in for Minecraft's ShulkerBoxScreen.
package net.minecraft;

public class class_495 extends class_465<class_1733> {
    public class_495(class_1733 handler, class_2561 title) { super(handler, title); }
}
