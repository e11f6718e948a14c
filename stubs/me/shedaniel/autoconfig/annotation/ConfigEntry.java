// Replacement for AutoConfig's field annotations.
package me.shedaniel.autoconfig.annotation;

/**
 * These lack AutoConfig's runtime retention.
 */
public class ConfigEntry {
    public @interface Category { String value(); }

    public @interface BoundedDiscrete { long min(); long max(); }
}
