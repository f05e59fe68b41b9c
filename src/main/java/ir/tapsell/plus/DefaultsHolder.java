/*
 * Holds one shared Defaults instance, created when this class initialises.
 */
package ir.tapsell.plus;

public abstract class DefaultsHolder {
    public static final Defaults defaults = new Defaults();
}
