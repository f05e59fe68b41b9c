/*
 * Holds one shared instance of an empty anonymous subclass, created when the class initializes.
 */
package ir.tapsell.plus;

public abstract class SharedHolder2 {
    public static final SharedHolder2 shared = new SharedHolder2() {};
}
