/*
 * Declares an abstract class with no members, so it cannot be instantiated directly.
 */
package ir.tapsell.plus;

public abstract class BaseMarker {
}
