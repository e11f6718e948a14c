// Replacement for Cloth Config's key modifier.
package me.shedaniel.clothconfig2.api;

public final class Modifier {
    public static Modifier none() { return new Modifier(); }
}
