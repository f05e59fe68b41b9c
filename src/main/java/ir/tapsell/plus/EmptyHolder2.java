/*
 * Declares a final class with no fields or methods beyond the default constructor.
 */
package ir.tapsell.plus;

public final class EmptyHolder2 {}
