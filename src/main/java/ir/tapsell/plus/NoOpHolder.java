/*
 * Final class with no members beyond the implicit default constructor.
 */
package ir.tapsell.plus;

public final class NoOpHolder {
}
