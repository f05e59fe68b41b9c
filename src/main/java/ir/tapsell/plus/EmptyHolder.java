/*
 * Declares a final class with no fields or methods, so instances carry no state.
 */
package ir.tapsell.plus;

public final class EmptyHolder {
}
